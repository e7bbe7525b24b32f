package com.elmetor.modmain.ble

import android.os.ParcelUuid

/**
 * Filter that checks if the device's advertised service UUIDs include the specified UUID.
 *
 * @param uuid The UUID to check against the device's advertised service UUIDs.
 */
data class WithServiceUuid(val uuid: ParcelUuid) : Filter({ result ->
    result.lastScanResult?.scanRecord?.serviceUuids?.contains(uuid) ?: false
})
