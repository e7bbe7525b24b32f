/*
 * Drives the app's BLE stack against StandInLight, a light each test builds from a MAC and a name.
 * BleScanner finds the light, BleConnections connects to it and writes frames, and notifications
 * come back as whole frames. Every test watches the shared deviceStateFlow and
 * deviceNotifyResultFlow through collectors started in setUp. Each test then polls with runUntil
 * until the expected state or frame appears. tearDown releases the connections and then cancels
 * the scope.
 */
package com.elmetor.libble

import android.Manifest
import android.bluetooth.BluetoothAdapter
import com.elmetor.libble.scanner.BleScanner
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.stand.light.StandInLight
import com.elmetor.stand.light.StandInLight.Companion.runUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScannerSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** The app's scanner, BleConnections and BleConnectionImpl against the stand-in light. */
@RunWith(RobolectricTestRunner::class)
class BleLightConnectionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * IO threads let the collectors and writes run off the test thread. SupervisorJob keeps one
     * failed child from cancelling the other collectors.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Copy-on-write lists are used because the collectors add entries from IO threads while the
     * test thread reads them. Each entry pairs a MAC with a state or a frame.
     */
    private val states = CopyOnWriteArrayList<Pair<String, BleConnectionApi.State>>()
    private val notified = CopyOnWriteArrayList<Pair<String, ByteArray>>()

    @Before
    fun setUp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        AppHelper.init(app, false)
        scope.launch { BleConnections.deviceStateFlow.collect { states += it } }
        scope.launch { BleConnections.deviceNotifyResultFlow.collect { notified += it } }
    }

    @After
    fun tearDown() {
        // BleConnections is reached as a shared object, so releasing it here keeps one test's
        // connections out of the next test.
        BleConnections.release()
        scope.cancel()
    }

    private fun hex(b: ByteArray) = b.joinToString(" ") { "%02X".format(it) }

    private fun connect(light: StandInLight) {
        BleConnections.addDeviceConnect(scope, light.mac)
        // The light counts as connected only once a CONNECTED entry for its MAC reaches the state
        // list; the test fails if runUntil gives up first.
        assertTrue(runUntil { states.contains(light.mac to BleConnectionApi.State.CONNECTED) })
    }

    @Test
    fun scanConnectAndSwitchOn() {
        val light = StandInLight("AA:BB:CC:DD:EE:01", "SOLDAFEN-RGB176")
        val found = CopyOnWriteArrayList<String>()
        scope.launch {
            // An empty filter list lets every advertiser through. The last argument is the scan's
            // time-out.
            BleScanner(app).scan(emptyList(), BleScannerSettings(includeStoredBondedDevices = false), 3000)
                .collect { found += "${it.device.address} ${it.device.name}" }
        }
        assertTrue(runUntil { "AA:BB:CC:DD:EE:01 SOLDAFEN-RGB176" in found })

        connect(light)
        // Once connected, the light has been asked for an MTU of 512 and has notifications on.
        assertEquals(512, light.mtu)
        assertTrue(light.notifying)
        scope.launch {
            val connection = BleConnections.getConnection(light.mac)!!
            // Each write ends in the low byte of the sum of the bytes before it:
            // 0x78+0x81+0x01+0x01 = 251 = 0xFB, and 0x78+0x85+0x00 = 253 = 0xFD.
            connection.write(byteArrayOf(0x78, 0x81.toByte(), 0x01, 0x01, 0xFB.toByte()))
            connection.write(byteArrayOf(0x78, 0x85.toByte(), 0x00, 0xFD.toByte()))
        }
        assertTrue(runUntil { notified.isNotEmpty() })

        assertTrue(light.power)
        assertEquals(listOf("78 81 01 01 FB", "78 85 00 FD"), light.frames.map(::hex))
        assertEquals(light.mac, notified[0].first)
        // The reply follows the same rule: 0x78+0x02+0x01+0x01 = 124 = 0x7C.
        assertEquals("78 02 01 01 7C", hex(notified[0].second))
    }

    @Test
    fun aFrameSplitOverNotificationsIsJoinedAndAStrayPacketDropped() {
        val light = StandInLight("AA:BB:CC:DD:EE:02", "SOLDAFEN-RGB176")
        connect(light)
        // The third byte, 0x09, is the payload length. AA BB CC here plus DD EE 02 4B 00 00 in the
        // tail make nine bytes. The whole frame is 3 + 9 + 1 = 13 bytes, split over two
        // notifications.
        val head = byteArrayOf(0x78, 0x12, 0x09, 0xAA.toByte(), 0xBB.toByte(), 0xCC.toByte())
        val tail = byteArrayOf(0xDD.toByte(), 0xEE.toByte(), 0x02, 0x4B, 0x00, 0x00)
        val sum = (head + tail).sumOf { it.toInt() and 0xFF }.toByte()
        // This packet comes first and does not start with 0x78; it must not show up in notified.
        light.notify(byteArrayOf(0x01, 0x02, 0x03, 0x04))
        light.notify(head)
        light.notify(tail + sum)
        assertTrue(runUntil { notified.isNotEmpty() })
        // Waits 300 ms with no exit condition, so a late second emission would break the
        // single-entry check below.
        runUntil(300) { false }

        assertEquals(listOf(hex(head + tail + sum)), notified.map { hex(it.second) })
    }

    @Test
    fun aFrameOf128PayloadBytesIsJoinedWhole() {
        val light = StandInLight("AA:BB:CC:DD:EE:03", "SOLDAFEN-RGB176")
        connect(light)
        // The length byte 0x80 is -128 as a signed Byte, so the frame comes out whole only if the
        // length is read as 128. That gives 3 header bytes, 128 payload bytes and the sum, 132
        // bytes in all, sent as 20 bytes and then 112.
        val body = byteArrayOf(0x78, 0x12, 0x80.toByte()) + ByteArray(128) { it.toByte() }
        val frame = body + body.sumOf { it.toInt() and 0xFF }.toByte()
        light.notify(frame.copyOfRange(0, 20))
        light.notify(frame.copyOfRange(20, frame.size))
        assertTrue(runUntil { notified.isNotEmpty() })
        runUntil(300) { false }

        assertEquals(listOf(hex(frame)), notified.map { hex(it.second) })
    }

    @Test
    fun aLightOutOfReachEndsNotAvailableWithTheConnectError() {
        val light = StandInLight("AA:BB:CC:DD:EE:03", "SOLDAFEN-RGB176").apply { inRange = false }
        val errors = CopyOnWriteArrayList<Pair<String, Exception>>()
        scope.launch { BleConnections.deviceConnectExceptionFlow.collect { errors += it } }
        BleConnections.addDeviceConnect(scope, light.mac)

        // This wait is much longer than in the other tests, giving the connect attempt time to
        // give up and emit on deviceConnectExceptionFlow.
        assertTrue(runUntil(30_000) { errors.isNotEmpty() })
        assertEquals(light.mac, errors[0].first)
        // The last state for this MAC, not the first, must be NOT_AVAILABLE.
        assertEquals(BleConnectionApi.State.NOT_AVAILABLE, states.last { it.first == light.mac }.second)
        assertFalse(BleConnections.isConnect(light.mac))
    }
}
