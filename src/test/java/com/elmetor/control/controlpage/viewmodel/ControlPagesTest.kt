package com.elmetor.control.controlpage.viewmodel

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.elmetor.control.bean.scene.Scene17Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.controlpage.contorlunit.MusicFxMapBean
import com.elmetor.control.controlpage.contorlunit.XyBean
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.elmetor.control_bean.HSIJson
import com.elmetor.libcommon.elmetor.control_bean.RGBCWJson
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.ConfigInfoDataBase
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.stand.light.StandInLight
import com.elmetor.stand.light.StandInLight.Companion.runUntil
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

/** The frames the control pages send to a Bluetooth light, and through a master to a 2.4G light. */
@RunWith(RobolectricTestRunner::class)
class ControlPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val states = CopyOnWriteArrayList<Pair<String, BleConnectionApi.State>>()

    @Before
    fun setUp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        AppHelper.init(app, false)
        MMKV.initialize(app)
        UserKV.userEmail = "user@mail.example"
        FlowManager.init(FlowConfig.Builder(app).build())
        DeviceConfigInfoUtil.initDeviceConfigInfo()
        val done = CountDownLatch(1)
        FlowManager.getDatabase(ConfigInfoDataBase::class.java).beginTransactionAsync { }.success { done.countDown() }.execute()
        while (!done.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        scope.launch { BleConnections.deviceStateFlow.collect { states += it } }
    }

    @After
    fun tearDown() {
        BleConnections.release()
        scope.cancel()
        FlowManager.destroy()
    }

    private fun hex(vararg v: Int) = v.joinToString(" ") { "%02X".format(it) }
    private fun hex(b: ByteArray) = b.joinToString(" ") { "%02X".format(it) }

    /** A light of the given type stored for the account, made the current device and connected. */
    private fun light(mac: String, name: String, type: Int, connect: Boolean = true): Pair<StandInLight, SoldafenDevice> {
        val light = StandInLight(mac, name)
        val device = SoldafenDevice(UserKV.userEmail, name, mac, type)
        device.save()
        if (connect) {
            BleConnections.addDeviceConnect(scope, mac)
            assertTrue(runUntil { states.contains(mac to BleConnectionApi.State.CONNECTED) })
        }
        return light to device
    }

    private fun lastFrame(light: StandInLight): String {
        assertTrue(runUntil { light.frames.isNotEmpty() })
        return hex(light.frames.last())
    }

    @Test
    fun hsiAndCctPagesSetTheLight() {
        val (light, device) = light("AA:BB:CC:DD:EE:01", "SOLDAFEN-RGB176", 5)
        AppKV.currentDeviceMac = light.mac

        val hsi = HsiViewModel()
        hsi.currentDevice = device
        hsi.hsiJson = HSIJson().apply { hue = 300; saturation = 100; brightness = 50; decimalBrightness = 0 }
        hsi.setDataToMcu()
        assertEquals(hex(0x78, 0x86, 0x05, 0x2C, 0x01, 0x64, 0x32, 0x00, 0xC6), lastFrame(light))
        assertEquals(300, light.hue)

        light.frames.clear()
        val cct = CctViewModel()
        cct.currentDevice = device
        cct.cctJson = CCTJson().apply { brightness = 50; this.cct = 44; gm = 50; dimmingCurveType = 0; decimalBrightness = 0 }
        cct.sendData()
        assertEquals(hex(0x78, 0x87, 0x05, 0x32, 0x2C, 0x32, 0x00, 0x00, 0x94), lastFrame(light))
        assertEquals("CCT", light.mode)
    }

    @Test
    fun xyGelAndRgbcwPagesSetTheLight() {
        val (light, device) = light("AA:BB:CC:DD:EE:02", "SOLDAFEN-RGB176", 5)
        AppKV.currentDeviceMac = light.mac
        val xy = ColorCoordinateViewModel()
        xy.currentDevice = device
        xy.intLiveData = 80
        xy.xyRang.value = XyBean(0.3127f, 0.329f)
        xy.setDataToMcu()
        assertTrue(runUntil { light.mode == "XY" })
        // the four digits after "0." of each coordinate
        assertArrayEquals(intArrayOf(3127, 3290), light.xy)
        assertEquals(80, light.brightness)

        val gel = GelViewModel()
        gel.setGelJson(GELSJson(number = "036", hue = 300, saturation = 90, brand = "ROSCO", brightness = 40))
        gel.setDataToMcu()
        assertTrue(runUntil { light.mode == "GEL" })
        // brand ROSCO is 1, LEE 2; the number is the gel's place in the brand's list
        assertArrayEquals(intArrayOf(1, 2), light.gel)
        assertEquals(300, light.hue)

        val rgbcw = RgbCwViewModel()
        rgbcw.currentDevice = device
        rgbcw.rgbcwJson = RGBCWJson(30, 255, 0, 10, 20, 40, 0, 5, false)
        rgbcw.setDataToMcu()
        assertTrue(runUntil { light.mode == "RGBCW" })
        assertEquals(hex(0x78, 0xA8, 0x07, 0x1E, 0xFF, 0x00, 0x0A, 0x14, 0x28, 0x05, 0x8F), hex(light.frames.last()))
    }

    @Test
    fun effectPagesSendNewEffectsAs8BAndOldSlotsAs88() {
        val (light, device) = light("AA:BB:CC:DD:EE:03", "SOLDAFEN-RGB168", 16)
        val effects = EffectSystemViewModel()
        effects.currentDevice = device
        effects.sceneJson = SceneJson(sceneSpecialType = SceneJson.SCENE_SPECIAL_TYPE_17, sceneIdx = 16,
            scene17Model = Scene17Model(60, 2, 7))
        runBlocking { effects.sendData(effects.sceneTypeData(effects.sceneJson)) }
        assertEquals(hex(0x78, 0x8B, 0x04, 0x11, 0x3C, 0x02, 0x07, 0x5D), lastFrame(light))

        light.frames.clear()
        effects.sceneJson = SceneJson(sceneSpecialType = SceneJson.SCENE_SPECIAL_TYPE_OLD, sceneIdx = 4,
            sceneOld5Model = SceneOld5Model(70))
        runBlocking { effects.sendData(effects.oldSceneTypeData(effects.sceneJson)) }
        assertEquals(hex(0x78, 0x88, 0x02, 0x05, 0x46, 0x4D), lastFrame(light))
        assertEquals(hex(0x05, 0x46), hex(light.effect))
    }

    @Test
    fun effectForA24GLightGoesThroughTheMasterWithItsMac() {
        val (master, _) = light("AA:BB:CC:DD:EE:10", StandInLight.wirelessName("SL90"), 14)
        val (far, device) = light("AA:BB:CC:DD:EE:11", StandInLight.wirelessName("SL90"), 14, connect = false)
        AppKV.masterDeviceMac = master.mac
        val effects = EffectSystemViewModel()
        effects.currentDevice = device
        effects.sceneJson = SceneJson(sceneSpecialType = SceneJson.SCENE_SPECIAL_TYPE_18, sceneIdx = 16,
            scene17Model = Scene17Model(60, 2, 7))
        runBlocking { effects.sendData(effects.sceneTypeData(effects.sceneJson)) }
        assertEquals(hex(0x78, 0x91, 0x0B, 0xAA, 0xBB, 0xCC, 0xDD, 0xEE, 0x11, 0x8B, 0x11, 0x3C, 0x02, 0x07, 0x02), lastFrame(master))
        assertTrue(runUntil { far.mode == "EFFECT" })
        assertEquals(hex(0x11, 0x3C, 0x02, 0x07), hex(far.effect))
    }

    /** A mono 16-bit WAV file at 44.1 kHz of sine passages (Hz, amplitude, seconds). */
    private fun wav(vararg passages: Triple<Int, Int, Double>): File {
        val samples = passages.flatMap { (hz, amplitude, seconds) ->
            List((seconds * 44100).toInt()) { (amplitude * sin(2 * PI * hz * it / 44100)).toInt() }
        }
        val b = ByteBuffer.allocate(44 + 2 * samples.size).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + 2 * samples.size).put("WAVEfmt ".toByteArray()).putInt(16)
            .putInt(0x0001_0001).putInt(44100).putInt(88200).putInt(0x0010_0002) // PCM, 1 channel; 2-byte frames, 16 bits
            .put("data".toByteArray()).putInt(2 * samples.size)
        samples.forEach { b.putShort(it.toShort()) }
        return File.createTempFile("mic", ".wav").apply { deleteOnExit(); writeBytes(b.array()) }
    }

    @Test
    fun musicPageDrivesTheLightFromTheMicrophone() {
        val (light, device) = light("AA:BB:CC:DD:EE:04", "SOLDAFEN-RGB176", 5)
        AppKV.currentDeviceMac = light.mac
        // the microphone hears 440 Hz loud, then 1000 Hz quiet, then silence
        System.setProperty("mic.wav", wav(Triple(440, 20000, 0.8), Triple(1000, 4000, 0.8)).path)
        val music = MusicFXControlViewModel()
        music.currentDevice = device
        music.initData()
        // 200..2000 Hz onto CCT 32..56; the loudness sets the brightness
        val map = MusicFxMapBean(MusicFxMapBean.CCT_RANGE_MODE, intArrayOf(20, 200), null, intArrayOf(32, 56), intArrayOf(0, 360), 0, 44, 50, 100)
        music.btnPlayOnClick(true, map)
        // (brightness, CCT) of the light's music frames (78 87 03 brightness cct gm checksum), in order
        fun heard(vararg passages: Pair<Int, Int>): Boolean {
            var rest = light.frames.toList().filter { it[1] == 0x87.toByte() }.map { it[3].toInt() to it[4].toInt() }
            for (p in passages) rest = rest.dropWhile { it != p }.ifEmpty { return false }
            return true
        }
        assertTrue(runUntil { heard(80 to 35, 20 to 42, 0 to 32) })
        music.btnPlayOnClick(false, map)
        Thread.sleep(100)
        light.frames.clear()
        runUntil(300) { false }
        assertTrue(light.frames.isEmpty())
    }
}
