/*
 * Feeds scan results into Robolectric's shadow BluetoothLeScanner and checks how the flow from
 * BleScanner.scan ends. It can end with ScanningTimeoutException once its time-out passes. It can
 * also end with ScanningFailedException carrying the platform's failure code. Each result is built
 * from a raw advertising record, so name filters see a real device name.
 */
package com.elmetor.libble.scanner

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.elmetor.libble.scanner.errors.ScanFailedError
import com.elmetor.libble.scanner.errors.ScanningFailedException
import com.elmetor.libble.scanner.errors.ScanningTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanFilter
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScannerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's scanner over the platform BluetoothLeScanner. */
@RunWith(RobolectricTestRunner::class)
class BleScannerTest {
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val scanner = BleScanner(RuntimeEnvironment.getApplication())
    private val settings = BleScannerSettings(includeStoredBondedDevices = false)

    @Before
    fun bluetoothOn() {
        shadowOf(adapter).setEnabled(true)
    }

    /** A result advertising [name] as its complete local name. */
    private fun advertising(name: String, address: String): ScanResult {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        // The record is one AD structure: a length byte that counts the type byte plus the name,
        // type 0x09, then the name. For "SOLDAFEN-RGB176" that is 16, 0x09 and 15 bytes.
        // name.length counts chars, which equal bytes only for ASCII names.
        val bytes = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        // parseFromBytes is a hidden static method of ScanRecord, so it is reached by reflection
        // with a null receiver.
        val record = ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, bytes) as ScanRecord
        // -60 is the RSSI and 0L the timestamp.
        return ScanResult(device, record, -60, 0L)
    }

    @Test
    fun nameFilterPassesOnlyThatLightUntilTheTimeOut() {
        shadowOf(adapter.bluetoothLeScanner).addScanResult(advertising("NW-20200015&FFFFFFFF", "AA:BB:CC:DD:EE:01"))
        shadowOf(adapter.bluetoothLeScanner).addScanResult(advertising("SOLDAFEN-RGB176", "AA:BB:CC:DD:EE:02"))
        val found = mutableListOf<String?>()

        // The scan ends by throwing, so runCatching keeps the exception for the checks below.
        val end = runCatching {
            runBlocking {
                scanner.scan(listOf(BleScanFilter(deviceName = "NW-20200015&FFFFFFFF")), settings, 200)
                    .collect { found += it.device.name }
            }
        }.exceptionOrNull()

        assertTrue(end is ScanningTimeoutException)
        assertEquals(listOf("NW-20200015&FFFFFFFF"), found)
        // With no callback left registered, the scan was stopped when the time-out ended the flow.
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty())
    }

    @Test
    fun platformFailureEndsTheScanWithItsCode() {
        val end = runCatching {
            runBlocking {
                // runBlocking runs on one thread, so this child runs only once scan suspends. The
                // 50 ms delay gives the scan time to register the single callback that single()
                // requires.
                launch {
                    delay(50)
                    // Code 2 is ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED.
                    shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanFailed(2)
                }
                // The 10-second time-out is far longer than the 50 ms delay, so the failure, not
                // the time-out, ends this scan.
                scanner.scan(emptyList(), settings, 10_000).collect { }
            }
        }.exceptionOrNull()

        assertEquals(ScanFailedError.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED, (end as ScanningFailedException).errorCode)
    }
}
