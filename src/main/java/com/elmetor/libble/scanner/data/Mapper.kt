/*
 * Converts platform BLE scan results into the library's scan result and record types, wrapping
 * every raw byte array in DataByteArray. The public ScanResult mapping calls the private
 * ScanRecord mapping only when a record is present, so a result without a record keeps a null
 * scanRecord.
 */
package com.elmetor.libble.scanner.data

import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.util.SparseArray
import no.nordicsemi.android.kotlin.ble.core.data.util.DataByteArray
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanRecord
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResultData

/**
 * The signal strength, time and advertising record of a platform scan result.
 */
fun ScanResult.toDomain(): BleScanResultData = BleScanResultData(
    rssi = rssi,
    timestampNanos = timestampNanos,
    scanRecord = scanRecord?.toDomain()
)

private fun ScanRecord.toDomain(): BleScanRecord {
    val manufacturerData = SparseArray<DataByteArray>()
    val platformData = manufacturerSpecificData
    // When the record has no manufacturer data, the range is 0 until 0 and the result is an empty
    // SparseArray. Because of that, the !! below is only reached when platformData is not null.
    for (i in 0 until (platformData?.size() ?: 0)) {
        manufacturerData.put(platformData!!.keyAt(i), DataByteArray(platformData.valueAt(i)))
    }
    return BleScanRecord(
        advertiseFlag = advertiseFlags,
        serviceUuids = serviceUuids,
        serviceData = serviceData.mapValues { DataByteArray(it.value) },
        serviceSolicitationUuids = serviceSolicitationUuids,
        deviceName = deviceName,
        txPowerLevel = txPowerLevel,
        bytes = bytes?.let { DataByteArray(it) },
        manufacturerSpecificData = manufacturerData
    )
}
