/*
 * Converts an Android platform scan result into the Nordic BLE library's scan result type.
 */
package com.elmetor.libble.scanner

import android.bluetooth.le.ScanResult
import com.elmetor.libble.scanner.data.toDomain
import no.nordicsemi.android.kotlin.ble.core.RealServerDevice
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult

internal fun ScanResult.toScanItem() = BleScanResult(
    device = RealServerDevice(device),
    data = this.toDomain()
)
