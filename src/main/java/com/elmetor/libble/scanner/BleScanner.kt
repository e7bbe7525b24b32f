/*
 * Wraps the platform LE scan callbacks in a cold Flow. Each collection looks up the adapter,
 * optionally emits the bonded devices, starts a scan with converted filters and settings, and arms
 * a timer. Results and errors go into the callbackFlow channel. Closing the channel, whether by
 * failure, time-out or cancellation, runs awaitClose, which stops the scan with the same callback.
 */
package com.elmetor.libble.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.elmetor.libble.scanner.errors.ScanFailedError
import com.elmetor.libble.scanner.errors.ScanningFailedException
import com.elmetor.libble.scanner.errors.ScanningTimeoutException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import no.nordicsemi.android.kotlin.ble.core.RealServerDevice
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanFilter
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScannerSettings

/**
 * Scans with the platform BluetoothLeScanner. Each result comes out as a [BleScanResult]; the
 * flow ends with [ScanningFailedException] when the scanner fails and with
 * [ScanningTimeoutException] once the time-out has passed. The scan stops when the flow ends or
 * its collector is cancelled.
 */
class BleScanner(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun scan(
        filters: List<BleScanFilter>,
        settings: BleScannerSettings,
        timeout: Long
    ): Flow<BleScanResult> = callbackFlow {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        if (settings.includeStoredBondedDevices) {
            // Bonded devices are emitted before scanning starts, whether or not they are in range.
            adapter.bondedDevices.forEach { trySend(BleScanResult(RealServerDevice(it))) }
        }
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // trySend never suspends; if the collector lags and the channel buffer is full,
                // the result is dropped.
                trySend(result.toScanItem())
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                results.forEach { trySend(it.toScanItem()) }
            }

            override fun onScanFailed(errorCode: Int) {
                close(ScanningFailedException(ScanFailedError.create(errorCode)))
            }
        }
        // bluetoothLeScanner is null while Bluetooth is off. The channel is closed before
        // returning, as callbackFlow requires when awaitClose is never reached.
        val scanner = adapter.bluetoothLeScanner ?: run {
            close(ScanningFailedException(ScanFailedError.create(ScanCallback.SCAN_FAILED_INTERNAL_ERROR)))
            return@callbackFlow
        }
        // No filter means no platform filter at all (an empty list would mean the same).
        scanner.startScan(filters.map { it.toNative() }.ifEmpty { null }, settings.toNative(), callback)
        launch {
            // delay returns at once for a zero or negative time-out, ending the flow immediately.
            // This job is a child of the flow's scope, so cancelling the collector cancels it too.
            delay(timeout)
            close(ScanningTimeoutException())
        }
        awaitClose { scanner.stopScan(callback) }
    }

    private fun BleScanFilter.toNative(): ScanFilter = ScanFilter.Builder().apply {
        // Null criteria are left unset, so a filter with none of them set matches every device.
        deviceName?.let { setDeviceName(it) }
        deviceAddress?.let { setDeviceAddress(it) }
        serviceUuid?.let { setServiceUuid(it.uuid, it.mask) }
    }.build()

    /**
     * A report delay above zero makes the platform deliver results in batches through
     * onBatchScanResults.
     */
    private fun BleScannerSettings.toNative(): ScanSettings = ScanSettings.Builder()
        .setScanMode(scanMode.value)
        .setReportDelay(reportDelay)
        .build()
}
