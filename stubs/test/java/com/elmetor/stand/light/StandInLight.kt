/*
 * Stand-in for the Bluetooth light (a host of the app), for tests under Robolectric 4.18.1. It plays
 * the radio and the light, nothing of the app: it advertises its name to the scans the app runs
 * through Robolectric's BluetoothLeScanner shadow, serves the light's GATT service (write and
 * notify characteristics) through the BluetoothDevice/BluetoothGatt shadows, records every write
 * and every frame (78 cmd len payload checksum; two length bytes for 0xCF and 0xBF) in order,
 * keeps the light's state from the frames whose checksum holds, and answers queries with one frame
 * per notification. All stand-in lights of one test are in 2.4G range of one another: a wireless
 * light that the app connects (the master) relays commands addressed by MAC or by network id +
 * channel, and answers for the lights behind it on its own connection.
 * Use: StandInLight("AA:BB:CC:DD:EE:01", "SOLDAFEN-RGB176") for a Bluetooth light, or
 * StandInLight(mac, StandInLight.wirelessName("20200015", networkId)) for a 2.4G light; the
 * test enables the adapter (shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)) and
 * drives the main looper with StandInLight.runUntil { ... }.
 */
package com.elmetor.stand.light

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Collections
import java.util.UUID

class StandInLight(val mac: String, name: String) {
    /** The advertised name, which is what BluetoothDevice.getName() returns to the app. */
    var name = name
        private set
    /** A 2.4G light: its name carries a network id after '&'; it relays when it is the master. */
    val wireless = name.contains('&')
    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
    val macBytes = ByteArray(6) { mac.split(':')[it].toInt(16).toByte() }

    // The radio link, as the app set it up.
    var gatt: BluetoothGatt? = null
        private set
    var connected = false
        private set
    var mtu = 23
        private set
    var notifying = false
        private set
    /** Powered and within reach: it advertises, accepts connections and hears relayed frames. */
    var inRange = true
        set(value) {
            field = value
            if (value) advertise() else gatt?.let { shadowOf(it).notifyDisconnection(mac) }
        }

    /** Every write of the app as it came (chunks), the frames assembled from them, in order. */
    val writes: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
    val frames: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
    /** Frames whose checksum did not hold: recorded, not obeyed. */
    val badFrames: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
    /** Every frame notified to the app, in order. */
    val sent: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())

    // What the light keeps.
    var power = false
    var brightness = 0
    var decimalBrightness = 0
    /** The colour mode set last: CCT, HSI, RGBCW, GEL, XY or EFFECT. */
    var mode = ""
    var cct = 0
    var gm = 0
    var dimmingCurve = 0
    var hue = 0
    var saturation = 0
    var rgbcw = IntArray(5)
    /** Gel brand (1 ROSCO, 2 LEE) and number; its hue and saturation are in hue/saturation. */
    var gel = IntArray(2)
    var xy = IntArray(2)
    var effect = ByteArray(0)
    /** The streamer effect downloaded (0xBF: effect number, colour blocks) and the play frame (0xC0). */
    var streamer = ByteArray(0)
    var streamerPlay = ByteArray(0)
    var dmx = 0
    var fanMode = 0
    var booster = 0
    var doubleLight = 0
    var finds = 0
    var temperature = 25
    var overheated = false
    /** 0 not connected, 1 connecting, 2 connected. */
    var wifi = 0
    /** Firmware version: major, minor and the three code parts; then kernel and update type. */
    var version = byteArrayOf(1, 0, 1, 0, 5)
    var kernel = 0
    var updateType = "OTA"
    /** 0: 128-byte packets (0x97); 1: 4096-byte packets (0xCF). */
    var otaMode = 0
    val effectSlots = BooleanArray(10)
    var networkId = if (wireless) le32(hexBytes(name.substringAfter('&')).copyOf(4), 0) else 0
        private set
    var channel = 0
        private set

    private val main = Handler(Looper.getMainLooper())
    private val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val notifyCh = BluetoothGattCharacteristic(
        NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
    )
    private var pending = ByteArray(0)
    private var ota: Transfer? = null
    private var download: Transfer? = null
    private val advertiser = Runnable { advertiseOnce() }

    init {
        notifyCh.addDescriptor(
            BluetoothGattDescriptor(
                CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )
        service.addCharacteristic(
            BluetoothGattCharacteristic(
                WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE
            )
        )
        service.addCharacteristic(notifyCh)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        air() += this
        advertise()
    }

    /** Sends one frame to the app as one notification (after what is already queued). */
    fun notify(frame: ByteArray) {
        main.post {
            val g = gatt
            if (g != null && connected && notifying) {
                sent += frame
                notifyCh.value = frame
                shadowOf(g).gattCallback.onCharacteristicChanged(g, notifyCh, frame)
            }
        }
    }

    private fun reply(id: Int, payload: ByteArray) {
        val head = b(0x78, id, payload.size) + payload
        notify(head + b(head.sumOf { it.u }))
    }

    private fun advertise() {
        main.removeCallbacks(advertiser)
        main.post(advertiser)
    }

    /** One advertising event to every scan running now; repeated while not connected. */
    private fun advertiseOnce() {
        if (connected || !inRange) return
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        if (scanner != null) {
            val nameBytes = name.toByteArray()
            val record = ScanRecord.parseFromBytes(b(2, 1, 6, nameBytes.size + 1, 9) + nameBytes)
            val result = ScanResult(device, 0x11, 1, 0, 255, 127, -50, 0, record, SystemClock.elapsedRealtimeNanos())
            shadowOf(scanner).activeScans.toList().forEach { scan ->
                val filters = scan.scanFilters()
                if (filters.isNullOrEmpty() || filters.any { it.matches(result) }) {
                    scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                }
            }
        }
        main.postDelayed(advertiser, ADVERTISING_INTERVAL_MS)
    }

    /** The app called connectGatt: serve the service and complete the connection. */
    private fun accept(g: BluetoothGatt) {
        val sg = shadowOf(g)
        sg.addDiscoverableService(service)
        sg.allowCharacteristicNotification(notifyCh)
        sg.gattCallback = Link(sg.gattCallback)
        gatt = g
        main.post { if (inRange && gatt === g && !sg.isClosed) sg.notifyConnection(mac) }
    }

    /** Assembles frames from the app's writes (a frame may come in several writes). */
    private fun received(chunk: ByteArray) {
        writes += chunk
        pending += chunk
        while (pending.size >= 4) {
            if (pending[0].u != 0x78 && pending[0].u != 0x85) {
                pending = ByteArray(0)
                return
            }
            val total = if (pending[1].u in LONG) (pending[2].u or (pending[3].u shl 8)) + 4 else pending[2].u + 4
            if (pending.size < total) return
            val frame = pending.copyOf(total)
            pending = pending.copyOfRange(total, pending.size)
            frames += frame
            handle(frame)
        }
    }

    private fun handle(f: ByteArray) {
        val cmd = f[1].u
        val p = f.copyOfRange(if (cmd in LONG) 4 else 3, f.size - 1)
        if ((f.sumOf { it.u } - f.last().u) and 0xFF != f.last().u) {
            badFrames += f
            when (cmd) {
                0x97, 0xCF -> reply(0x06, b(1))
                0xA2 -> reply(0x0A, b(1))
            }
            return
        }
        when (cmd) {
            0x80 -> reply(0x00, versionInfo())
            0x85 -> reply(0x02, b(onOff))
            0x8A -> reply(0x03, b(wifi))
            0x89 -> wifi = if (String(p) == "++++") 0 else 2
            0xD0 -> reply(0x1A, b(otaMode))
            0x96 -> {
                val codes = p.copyOf(3)
                ota = Transfer(be32(p, 3), be32(p, 7).toLong() and 0xFFFFFFFFL, 0xFFFFFFFFL) {
                    version = version.copyOf(2) + codes
                    ota = null
                }
                reply(0x06, b(0))
            }
            0x97, 0xCF -> ota?.let { reply(0x06, b(it.take(p))) }
            0x9F -> reach(p)?.let { it.join(le32(p, 8), p[7].u); reply(0x7F, it.macBytes + b(0x9F, 0)) }
            0x9B -> reach(p)?.let { it.join(-1, 0); reply(0x7F, it.macBytes + b(0x9B, 0)) }
            0x8C -> reach(p)?.join(le32(p, 7), p[6].u)
            0x8E -> reach(p)?.let { reply(0x04, it.macBytes + b(0x85, it.onOff)) }
            0x9E -> reach(p)?.let { reply(0x08, it.macBytes + it.versionInfo()) }
            0xB3 -> reach(p)?.let {
                reply(0x12, it.macBytes + b(it.temperature + 50, it.fanMode, if (it.overheated) 1 else 0))
            }
            0xB4 -> reach(p)?.fanMode = p[6].u
            0xAB -> reach(p)?.booster = p[6].u
            0xAC -> reach(p)?.let { reply(0x11, it.macBytes + b(it.booster)) }
            0xBE -> reach(p)?.doubleLight = p[6].u
            0xBD -> reach(p)?.let { reply(0x13, it.macBytes + b(it.doubleLight)) }
            0x99 -> reach(p)?.let { it.finds++ }
            0xA0 -> reach(p)?.let { t -> reply(0x09, t.macBytes + ByteArray(10) { if (t.effectSlots[it]) 0 else -1 }) }
            0xA1 -> reach(p)?.let { t ->
                if (p[6].u != 2) return@let t.set(0xA1, p.copyOfRange(6, p.size))
                val slot = p[7].u - 1
                download = Transfer(le16(p, 8), le16(p, 10).toLong(), 0xFFFFL) {
                    t.effectSlots[slot] = true
                    download = null
                }
                reply(0x0A, b(0))
            }
            0xA2 -> download?.let { reply(0x0A, b(it.take(p))) }
            0xBF -> {
                // Step one (count, colours), a 10-byte entry per light (index, amount, start, MAC), then the effect.
                val n = p[0].u
                (0 until n).mapNotNull { reach(p.copyOfRange(9 + 10 * it, 15 + 10 * it)) }.forEach {
                    it.streamer = p.copyOfRange(5 + 10 * n, p.size)
                    notify(b(0x78, 0x14, 7, 0) + it.macBytes) // as the app reads it: byte[2] + 3 bytes, the MAC from [4]
                }
            }
            0xC0 -> group(p).forEach { it.streamerPlay = p.copyOfRange(5, p.size) }
            0x8D, 0x8F, 0x90, 0x91, 0xA9 -> reach(p)?.set(p[6].u, p.copyOfRange(7, p.size))
            0xAD, 0xB0, 0xB7 -> reach(p)?.set(BY_MAC.getValue(cmd), p.copyOfRange(6, p.size))
            0x98, 0x92, 0x93, 0x94, 0xAA -> group(p).forEach { it.set(p[5].u, p.copyOfRange(6, p.size)) }
            0xAE, 0xB1, 0xB8 -> group(p).forEach { it.set(BY_CHANNEL.getValue(cmd), p.copyOfRange(5, p.size)) }
            else -> set(cmd, p)
        }
    }

    /** A command that sets the light's own state (directly or relayed to it). */
    private fun set(cmd: Int, p: ByteArray) {
        fun at(i: Int) = p.getOrNull(i)?.u
        when (cmd) {
            0x81 -> power = p[0].u == 1
            0xA5 -> power = false
            0x82 -> brightness = p[0].u
            0x83 -> { cct = p[0].u; mode = "CCT" }
            0x86 -> {
                hue = p[0].u or (p[1].u shl 8); saturation = p[2].u; brightness = p[3].u
                decimalBrightness = at(4) ?: 0; mode = "HSI"
            }
            0x87 -> {
                brightness = p[0].u; cct = p[1].u; at(2)?.let { gm = it }; at(3)?.let { dimmingCurve = it }
                decimalBrightness = at(4) ?: 0; mode = "CCT"
            }
            0xA8 -> { brightness = p[0].u; rgbcw = IntArray(5) { p[it + 1].u }; decimalBrightness = p[6].u; mode = "RGBCW" }
            0xAF -> {
                hue = p[0].u or (p[1].u shl 8); saturation = p[2].u; brightness = p[3].u; decimalBrightness = p[4].u
                gel = intArrayOf(p[5].u, p[6].u); mode = "GEL"
            }
            0xB9 -> {
                brightness = p[0].u; xy = intArrayOf(le16(p, 1), le16(p, 3)); decimalBrightness = p[5].u; mode = "XY"
            }
            0x88, 0x8B, 0xB2, 0xA1 -> { effect = p; mode = "EFFECT" }
            0xC9 -> dmx = p[0].u
        }
    }

    private val onOff get() = if (power) 1 else 2

    private fun versionInfo() = version + b(kernel) + updateType.toByteArray()

    /** The light addressed by the MAC at the start of [p]: itself, or one it reaches over 2.4G. */
    private fun reach(p: ByteArray) = heard().firstOrNull { it.macBytes.contentEquals(p.copyOf(6)) }

    /** The lights in the network id + channel at the start of [p]. */
    private fun group(p: ByteArray) = heard().filter { it.networkId == le32(p, 0) && it.channel == p[4].u }

    private fun heard() = air().filter { it === this || wireless && it.wireless && it.inRange }

    private fun join(id: Int, ch: Int) {
        networkId = id
        channel = ch
        if (wireless) {
            name = name.substringBefore('&') + '&' + hexLe(id)
            shadowOf(device).setName(name)
        }
    }

    /** A transfer in packets (firmware, effect file): answers 0 next, 3 done, 2 again from the first. */
    private class Transfer(val size: Int, val sum: Long, val mask: Long, val done: () -> Unit) {
        var got = 0
        var acc = 0L

        fun take(p: ByteArray): Int {
            got += p.size
            acc += p.sumOf { it.u }
            return when {
                got < size -> 0
                acc and mask == sum -> { done(); 3 }
                else -> { got = 0; acc = 0; 2 }
            }
        }
    }

    /** Sits between the shadow GATT and the app's callback: sees the app's set-up and writes. */
    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            connected = newState == BluetoothProfile.STATE_CONNECTED
            if (!connected) {
                notifying = false
                pending = ByteArray(0)
                advertise()
            }
            app.onConnectionStateChange(g, status, newState)
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)

        override fun onMtuChanged(g: BluetoothGatt, value: Int, status: Int) {
            mtu = value
            app.onMtuChanged(g, value, status)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            if (d.uuid == CCCD) notifying = d.value?.firstOrNull()?.toInt() == 1
            app.onDescriptorWrite(g, d, status)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            if (c.uuid == WRITE) received(c.value.copyOf())
            app.onCharacteristicWrite(g, c, status)
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) =
            app.onCharacteristicChanged(g, c, value)

        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            app.onCharacteristicRead(g, c, value, status)

        override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(g, rssi, status)
        override fun onPhyUpdate(g: BluetoothGatt, tx: Int, rx: Int, status: Int) = app.onPhyUpdate(g, tx, rx, status)
        override fun onPhyRead(g: BluetoothGatt, tx: Int, rx: Int, status: Int) = app.onPhyRead(g, tx, rx, status)
        override fun onReliableWriteCompleted(g: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(g, status)
        override fun onServiceChanged(g: BluetoothGatt) = app.onServiceChanged(g)
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("69400001-B5A3-F393-E0A9-E50E24DCCA99")
        val WRITE: UUID = UUID.fromString("69400002-B5A3-F393-E0A9-E50E24DCCA99")
        val NOTIFY: UUID = UUID.fromString("69400003-B5A3-F393-E0A9-E50E24DCCA99")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val ADVERTISING_INTERVAL_MS = 100L
        /** Frames whose length takes two bytes, low first: OTA 4096 packets and the streamer download. */
        private val LONG = setOf(0xCF, 0xBF)
        private val BY_MAC = mapOf(0xAD to 0xAF, 0xB0 to 0xB2, 0xB7 to 0xB9)
        private val BY_CHANNEL = mapOf(0xAE to 0xAF, 0xB1 to 0xB2, 0xB8 to 0xB9)

        /** A 2.4G light's name: "NW-<project>&" and the network id in hex, low byte first (-1: none). */
        fun wirelessName(project: String, networkId: Int = -1) = "NW-$project&" + hexLe(networkId)

        /**
         * Runs the main looper (where the radio's callbacks and the light's answers are delivered)
         * in 10 ms steps until [done] holds or [timeoutMs] of real time pass; the app's coroutines
         * run on real threads meanwhile. Returns whether [done] held.
         */
        fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                if (System.currentTimeMillis() > end) return false
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(2)
            }
            return true
        }

        // The lights of the running test (Robolectric gives each test a new application).
        private val lights = mutableListOf<StandInLight>()
        private var lightsOf: Any? = null

        private fun air(): MutableList<StandInLight> {
            val app = RuntimeEnvironment.getApplication()
            if (lightsOf !== app) {
                lights.clear()
                lightsOf = app
            }
            return lights
        }

        private fun hexLe(id: Int) = (0..3).joinToString("") { "%02X".format((id shr (8 * it)) and 0xFF) }
        private fun hexBytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        private fun le16(p: ByteArray, i: Int) = p[i].u or (p[i + 1].u shl 8)
        private fun le32(p: ByteArray, i: Int) = le16(p, i) or (le16(p, i + 2) shl 16)
        private fun be32(p: ByteArray, i: Int) = (p[i].u shl 24) or (p[i + 1].u shl 16) or (p[i + 2].u shl 8) or p[i + 3].u
        private fun b(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }
        private val Byte.u get() = toInt() and 0xFF
    }
}
