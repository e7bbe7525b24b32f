/*
 * Drives the control pages and their view models under Robolectric against StandInLight devices,
 * and checks either the exact frames sent or the state the light holds after decoding them. setUp
 * enables Bluetooth, grants its permissions, starts MMKV and DBFlow, fills the device catalogue
 * and records every connection state. light() then saves a device and waits for CONNECTED in that
 * record. Frames checked byte for byte start with 0x78, then a command byte, a payload length and
 * the payload, and end with the low byte of the sum of all earlier bytes. runUntil waits for a
 * condition, or, given one that never holds, just lets a set time pass.
 */
package com.elmetor.control.controlpage.viewmodel

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elmetor.control.R
import com.elmetor.control.bean.scene.Scene17Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.controlpage.contorlunit.MusicFxMapBean
import com.elmetor.control.controlpage.dialog.ListDisplayDialog
import com.elmetor.control.controlpage.fragment.CctFragment
import com.elmetor.control.controlpage.fragment.ColorCameraPickFragment
import com.elmetor.control.controlpage.fragment.ColorCoordinateFragment
import com.elmetor.control.controlpage.fragment.LightSourceLibFragment
import com.elmetor.control.controlpage.fragment.MusicFXControlFragment
import com.elmetor.control.databinding.FragmentColorCameraPickerBinding
import com.elmetor.control.databinding.FragmentXyBinding
import com.elmetor.control.view.LightEffectPickupView
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.constant.BUS_ELMETOR_REFRESH_MUSIC_FX_UI
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.elmetor.control_bean.HSIJson
import com.elmetor.libcommon.elmetor.control_bean.RGBCWJson
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.view.proview.picker.CameraColorPickerPreview
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.ConfigInfoDataBase
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.bus.FlowBus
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

/** The frames the control pages send to a Bluetooth light, and through a master to a 2.4G light. */
@RunWith(RobolectricTestRunner::class)
class ControlPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The IO scope has a SupervisorJob, so one failing connection coroutine does not cancel the
     * others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Holds every (MAC, state) pair the connection flow emits. It is copy-on-write because the
     * collector appends on an IO thread while test code reads it.
     */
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
        // An empty async transaction on the catalogue database; its success callback opens the
        // latch.
        FlowManager.getDatabase(ConfigInfoDataBase::class.java).beginTransactionAsync { }.success { done.countDown() }.execute()
        // A plain await could hang if that callback is posted to the main looper, so the loop
        // idles the main looper every 10 ms until the latch opens.
        while (!done.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        scope.launch { BleConnections.deviceStateFlow.collect { states += it } }
    }

    @After
    fun tearDown() {
        // Connections are released before the scope they run in is cancelled. DBFlow is then
        // destroyed so the next test starts from a fresh init.
        BleConnections.release()
        scope.cancel()
        FlowManager.destroy()
    }

    /**
     * Both overloads print two uppercase hex digits per byte, separated by spaces, so an expected
     * frame and a captured ByteArray compare as equal strings; for example, hex(0x78, 0x86) is "78
     * 86".
     */
    private fun hex(vararg v: Int) = v.joinToString(" ") { "%02X".format(it) }
    private fun hex(b: ByteArray) = b.joinToString(" ") { "%02X".format(it) }

    /** A light of the given type stored for the account, made the current device and connected. */
    private fun light(mac: String, name: String, type: Int, connect: Boolean = true): Pair<StandInLight, SoldafenDevice> {
        val light = StandInLight(mac, name)
        val device = SoldafenDevice(UserKV.userEmail, name, mac, type)
        // Saved under UserKV.userEmail, the account setUp sets.
        device.save()
        if (connect) {
            // With connect = false the device is only stored, with no Bluetooth link, as for a
            // light reached only through a master.
            BleConnections.addDeviceConnect(scope, mac)
            assertTrue(runUntil { states.contains(mac to BleConnectionApi.State.CONNECTED) })
        }
        return light to device
    }

    private fun lastFrame(light: StandInLight): String {
        // Fails if no frame arrives in time. Otherwise it returns only the newest frame, so
        // callers clear frames when an earlier send could still be the last one.
        assertTrue(runUntil { light.frames.isNotEmpty() })
        return hex(light.frames.last())
    }

    /** The page of [light] as the main screen shows it: the current device's fragment, on screen. */
    private fun <F : Fragment> page(fragment: F, light: StandInLight): F {
        // The control model and MAC are set before the fragment starts, so the page treats this
        // light as its device from the start.
        AppKV.currentControlModel = "control_device"
        AppKV.currentDeviceMac = light.mac
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.elmetor.neewerproapp.R.style.Theme_elmetorApp) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The condition never holds, so this only lets 1.5 s pass for the page's startup work and
        // first sends.
        runUntil(1500) { false }
        return fragment
    }

    /** The phone's camera sees one colour: [frames] NV21 frames of luma [y] and chroma [v], [u]. */
    private fun camera(preview: CameraColorPickerPreview, y: Int, v: Int, u: Int, frames: Int = 1) {
        val camera = Camera.open(0)
        val size = camera.parameters.previewSize
        // Uses the NV21 layout: width*height luma bytes of y, then width*height/2 bytes of
        // interleaved chroma with v at even offsets and u at odd ones. A 640x480 preview, for
        // example, gives 460800 bytes.
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) y.toByte() else if ((it - size.width * size.height) % 2 == 0) v.toByte() else u.toByte() }
        // Each frame goes straight to the preview callback, followed by 150 ms for the preview to
        // handle it.
        repeat(frames) { preview.onPreviewFrame(frame, camera); runUntil(150) { false } }
    }

    @Test
    fun hsiAndCctPagesSetTheLight() {
        val (light, device) = light("AA:BB:CC:DD:EE:01", "SOLDAFEN-RGB176", 5)
        AppKV.currentDeviceMac = light.mac

        val hsi = HsiViewModel()
        hsi.currentDevice = device
        // Expected frame: 78 86 05, then hue 300 = 0x012C low byte first (2C 01), saturation 100
        // (64), brightness 50 (32) and decimal 00. The checksum is C6, the low byte of the sum 454
        // = 0x1C6.
        hsi.hsiJson = HSIJson().apply { hue = 300; saturation = 100; brightness = 50; decimalBrightness = 0 }
        hsi.setDataToMcu()
        assertEquals(hex(0x78, 0x86, 0x05, 0x2C, 0x01, 0x64, 0x32, 0x00, 0xC6), lastFrame(light))
        assertEquals(300, light.hue)

        // Cleared so that lastFrame cannot return the HSI frame.
        light.frames.clear()
        val cct = CctViewModel()
        cct.currentDevice = device
        // Expected frame: 78 87 05, then brightness 50 (32), CCT 44 (2C), GM 50 (32) and two zero
        // bytes. The sum 120+135+5+50+44+50 = 404 = 0x194 gives the checksum 94.
        cct.cctJson = CCTJson().apply { brightness = 50; this.cct = 44; gm = 50; dimmingCurveType = 0; decimalBrightness = 0 }
        cct.sendData()
        assertEquals(hex(0x78, 0x87, 0x05, 0x32, 0x2C, 0x32, 0x00, 0x00, 0x94), lastFrame(light))
        assertEquals("CCT", light.mode)
    }

    @Test
    fun cctPageSendsAgainWhenItsViewIsRebuilt() {
        val (light) = light("AA:BB:CC:DD:EE:21", "SOLDAFEN-RGB176", 5)
        val cct = page(CctFragment(), light)
        light.frames.clear()
        // Detach then attach destroys and rebuilds the fragment's view without removing the
        // fragment. After the rebuild a new 0x87 CCT frame must be sent.
        cct.parentFragmentManager.beginTransaction().detach(cct).commitNow()
        cct.parentFragmentManager.beginTransaction().attach(cct).commitNow()
        assertTrue(runUntil { light.frames.any { it[1] == 0x87.toByte() } })
    }

    @Test
    fun musicPageReportsItsVisibilityWhenItsViewIsRebuilt() {
        val (light) = light("AA:BB:CC:DD:EE:22", "SOLDAFEN-RGB176", 5)
        val music = page(MusicFXControlFragment(), light)
        music.parentFragmentManager.beginTransaction().detach(music).commitNow()
        music.parentFragmentManager.beginTransaction().attach(music).commitNow()
        val seen = mutableListOf<Boolean>()
        // Registered after the rebuild and before hide, so only the report caused by hiding is
        // collected, and it must be false.
        FlowBus.with<Boolean>(BUS_ELMETOR_REFRESH_MUSIC_FX_UI).register(music.requireActivity()) { seen.add(it) }
        music.parentFragmentManager.beginTransaction().hide(music).commitNow()
        assertTrue(runUntil { false in seen })
    }

    /** The light-source list opened from the arc's arrow outlives a rotation and closes with its own arrow. */
    @Test
    fun lightSourceListSurvivesARotationAndCloses() {
        val (light) = light("AA:BB:CC:DD:EE:23", "SOLDAFEN-RGB176", 5)
        AppKV.currentControlModel = "control_device"
        AppKV.currentDeviceMac = light.mac
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.elmetor.neewerproapp.R.style.Theme_elmetorApp) }.setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, LightSourceLibFragment()).commitNow()
        runUntil(1500) { false }
        // The arrow sits below the arc's lower line, at the right edge.
        val arc = screen.get().findViewById<View>(R.id.sliding_vertical_arc_bg)
        // The arc is drawn once into a 1x1 bitmap before the touch, as a view on screen would be.
        arc.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        val dp = arc.resources.displayMetrics.density
        arc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, arc.width - 40 * dp, arc.height / 2 + 56 * dp + 11, 0))
        runUntil(300) { false }
        // recreate destroys and rebuilds the activity as a rotation does. The page and its dialog
        // come back from saved state, so both are looked up again rather than reused.
        screen.recreate()
        runUntil(300) { false }
        val page = screen.get().supportFragmentManager.findFragmentById(android.R.id.content)!!
        // The list dialog belongs to the page's child fragment manager and is found there by its
        // tag.
        val list = page.childFragmentManager.findFragmentByTag("ListDisplayDialog") as ListDisplayDialog<*>
        list.requireDialog().findViewById<View>(R.id.iv_arrow).performClick()
        assertTrue(runUntil { page.childFragmentManager.findFragmentByTag("ListDisplayDialog") == null })
    }

    @Test
    fun ctoCtbLightSourceAndRgbPagesSetTheLight() {
        val (light, device) = light("AA:BB:CC:DD:EE:04", "SOLDAFEN-RGB176", 5)
        AppKV.currentDeviceMac = light.mac
        val ctoCtb = CctColorViewModel()
        ctoCtb.currentDevice = device
        ctoCtb.cctJson = CCTJson().apply { brightness = 30; cct = 32; gm = 50; dimmingCurveType = 0; decimalBrightness = 0 }
        // Only the decoded state is checked here: CCT mode with CCT 32 at brightness 30.
        ctoCtb.sendData()
        assertTrue(runUntil { light.mode == "CCT" && light.cct == 32 && light.brightness == 30 })

        val source = LightSourceLibViewModel()
        source.currentDevice = device
        source.cctJson = CCTJson().apply { brightness = 40; cct = 56; gm = 50; dimmingCurveType = 0; decimalBrightness = 0 }
        source.sendData()
        assertTrue(runUntil { light.cct == 56 && light.brightness == 40 })

        // Pure blue (0, 0, 255) must reach the light as HSI with hue 240.
        RgbViewModel().apply { currentDevice = device }.setDataToMcu(0, 0, 255)
        assertTrue(runUntil { light.mode == "HSI" && light.hue == 240 })
    }

    /** Coordinates typed into the XY page reach the light at once, and the fields show them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun xyPageSendsTypedCoordinatesAtOnce() {
        val (light, _) = light("AA:BB:CC:DD:EE:02", "SOLDAFEN-RGB176", 5)
        val xy = page(ColorCoordinateFragment(), light).mBinding as FragmentXyBinding
        // The person sees the chart (its gamut) before typing.
        xy.appElmetorControlColorpicker.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        xy.tvCoordinateX.setText("0.4500")
        // The 300 ms gap lets the X value be handled before Y is typed.
        runUntil(300) { false }
        xy.tvCoordinateY.setText("0.4000")
        // the four digits after "0." of each coordinate
        assertTrue(runUntil { light.mode == "XY" && light.xy.contentEquals(intArrayOf(4500, 4000)) })
        // The Y field keeps the typed value, which reads back as 0.4.
        assertEquals(0.4f, xy.tvCoordinateY.text.toString().toFloat())
    }

    @Test
    fun gelAndRgbcwPagesSetTheLight() {
        val (light, device) = light("AA:BB:CC:DD:EE:02", "SOLDAFEN-RGB176", 5)
        AppKV.currentDeviceMac = light.mac

        val gel = GelViewModel()
        gel.setGelJson(GELSJson(number = "036", hue = 300, saturation = 90, brand = "ROSCO", brightness = 40))
        gel.setDataToMcu()
        assertTrue(runUntil { light.mode == "GEL" })
        // brand ROSCO is 1, LEE 2; the number is the gel's place in the brand's list
        assertArrayEquals(intArrayOf(1, 2), light.gel)
        assertEquals(300, light.hue)

        val rgbcw = RgbCwViewModel()
        rgbcw.currentDevice = device
        // After 78 A8 07 the frame carries 30, 255, 0, 10, 20, 40 and 5 in that order; the seventh
        // and ninth arguments add no byte. The sum 655 = 0x28F gives the checksum 8F.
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
        // sceneIdx 16 goes out as effect byte 0x11 = 17, followed by the model's 60, 2, 7 (3C 02
        // 07). The sum 349 = 0x15D gives the checksum 5D.
        effects.sceneJson = SceneJson(sceneSpecialType = SceneJson.SCENE_SPECIAL_TYPE_17, sceneIdx = 16,
            scene17Model = Scene17Model(60, 2, 7))
        runBlocking { effects.sendData(effects.sceneTypeData(effects.sceneJson)) }
        assertEquals(hex(0x78, 0x8B, 0x04, 0x11, 0x3C, 0x02, 0x07, 0x5D), lastFrame(light))

        light.frames.clear()
        // The old form uses command 88: sceneIdx 4 becomes 05 and the model's 70 becomes 46. The
        // light keeps these two bytes as its effect.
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
        // The frame on the master is 78 91 with length 0B, covering the far light's 6 MAC bytes
        // plus the 5-byte inner 8B effect. The sum 1538 = 0x602 gives the checksum 02.
        effects.sceneJson = SceneJson(sceneSpecialType = SceneJson.SCENE_SPECIAL_TYPE_18, sceneIdx = 16,
            scene17Model = Scene17Model(60, 2, 7))
        runBlocking { effects.sendData(effects.sceneTypeData(effects.sceneJson)) }
        assertEquals(hex(0x78, 0x91, 0x0B, 0xAA, 0xBB, 0xCC, 0xDD, 0xEE, 0x11, 0x8B, 0x11, 0x3C, 0x02, 0x07, 0x02), lastFrame(master))
        // The master passes the effect on, so the far light, which has no link of its own, ends up
        // in EFFECT with the same four bytes.
        assertTrue(runUntil { far.mode == "EFFECT" })
        assertEquals(hex(0x11, 0x3C, 0x02, 0x07), hex(far.effect))
    }

    /** A mono 16-bit WAV file at 44.1 kHz of sine passages (Hz, amplitude, seconds). */
    private fun wav(vararg passages: Triple<Int, Int, Double>): File {
        // Each passage adds seconds*44100 samples of amplitude*sin(2π·hz·t), truncated to Int; 0.8
        // s gives 35280 samples.
        val samples = passages.flatMap { (hz, amplitude, seconds) ->
            List((seconds * 44100).toInt()) { (amplitude * sin(2 * PI * hz * it / 44100)).toInt() }
        }
        // The buffer is a 44-byte header plus 2 bytes per sample. The RIFF size is that total
        // minus 8, which is 36 plus the data size.
        val b = ByteBuffer.allocate(44 + 2 * samples.size).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + 2 * samples.size).put("WAVEfmt ".toByteArray()).putInt(16)
            .putInt(0x0001_0001).putInt(44100).putInt(88200).putInt(0x0010_0002) // PCM, 1 channel; 2-byte frames, 16 bits
            .put("data".toByteArray()).putInt(2 * samples.size)
        samples.forEach { b.putShort(it.toShort()) }
        // The temp file is deleted when the JVM exits.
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
            // Takes a snapshot of the frames, keeps only the 0x87 ones, and turns them into
            // (brightness, CCT) pairs from bytes 3 and 4.
            var rest = light.frames.toList().filter { it[1] == 0x87.toByte() }.map { it[3].toInt() to it[4].toInt() }
            // Each wanted pair must appear at or after the place where the previous one matched,
            // so the passages must be heard in order; frames in between are ignored.
            for (p in passages) rest = rest.dropWhile { it != p }.ifEmpty { return false }
            return true
        }
        assertTrue(runUntil { heard(80 to 35, 20 to 42, 0 to 32) })
        // After stopping, 100 ms lets a frame already in flight land. The frames are then cleared,
        // and 300 ms more must pass with none sent.
        music.btnPlayOnClick(false, map)
        Thread.sleep(100)
        light.frames.clear()
        runUntil(300) { false }
        assertTrue(light.frames.isEmpty())
    }

    @Test
    fun pixelEffectPageSendsItsColours() {
        val (light, device) = light("AA:BB:CC:DD:EE:07", StandInLight.wirelessName("20230031"), 50)
        // This light acts as its own master.
        AppKV.masterDeviceMac = light.mac
        val pixel = EffectPixelViewModel()
        pixel.currentDevice = device
        pixel.initPixelData(app)
        pixel.sendData()
        assertTrue(runUntil { light.mode == "EFFECT" })
        // the first pixel effect, colour replacement
        assertEquals(1, light.effect[0].toInt())
    }

    /** The colour picker page: the camera's colour is matched and sent as HSI. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun colourPickerPageSendsTheCameraColour() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (light, _) = light("AA:BB:CC:DD:EE:05", "SOLDAFEN-RGB176", 5)
        val picker = page(ColorCameraPickFragment(), light).mBinding as FragmentColorCameraPickerBinding
        val preview = picker.cameraPreview.getChildAt(0) as CameraColorPickerPreview
        // A zero height would mean the preview was never laid out.
        assertTrue(preview.height > 0)
        camera(preview, 82, 240, 90) // red
        picker.appElmetorCctPicker.performClick()
        assertTrue(runUntil { light.mode == "HSI" && light.hue == 0 && light.saturation == 100 })
    }

    /** The effect picker records what the camera sees and plays it back on the light, red then blue. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun effectPickerRecordsTheCameraAndPlaysItBack() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (light, _) = light("AA:BB:CC:DD:EE:06", StandInLight.wirelessName("20230031"), 50)
        AppKV.masterDeviceMac = light.mac
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.elmetor.neewerproapp.R.style.Theme_elmetorApp) }.setup().get()
        val picker = LightEffectPickupView(activity)
        activity.setContentView(picker)
        picker.listener = LightEffectPickupView.OnDataLoadedListener { _, _ -> }
        picker.setDeviceMac(light.mac, false)
        picker.onResume(activity, true)
        runUntil(1000) { false }
        fun tap(id: Int) = picker.findViewById<View>(id).performClick().also { runUntil(300) { false } }
        tap(R.id.tvLive) // live, and back
        tap(R.id.tvLive)
        tap(R.id.ivRGB)
        val preview = picker.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cameraPreview).getChildAt(0) as CameraColorPickerPreview
        tap(R.id.ivStartRecord)
        camera(preview, 82, 240, 90, frames = 8) // red
        camera(preview, 41, 110, 240, frames = 8) // blue
        tap(R.id.ivStartRecord)
        light.frames.clear()
        tap(R.id.ivPlay)
        // 0xA1 live frames: MAC, type 0, brightness, mode 1 (HSI), hue low byte first, saturation
        val hues = { light.frames.filter { it[1].toInt() and 0xFF == 0xA1 && it[11].toInt() == 1 }.map { (it[12].toInt() and 0xFF) or (it[13].toInt() and 0xFF shl 8) }.toSet() }
        assertTrue(runUntil { hues().containsAll(setOf(0, 240)) })
        // Exactly these two hues: no other HSI hue may be played back.
        assertEquals(setOf(0, 240), hues())
        // Stop in the pause after the last sample: the loop does not start again.
        var sent = light.frames.size
        var since = SystemClock.uptimeMillis()
        assertTrue(runUntil {
            if (light.frames.size != sent) sent = light.frames.size.also { since = SystemClock.uptimeMillis() }
            SystemClock.uptimeMillis() - since > 300
        })
        // Tapping play again stops playback, and a full second with no frames shows the loop did
        // not restart.
        tap(R.id.ivPlay)
        light.frames.clear()
        runUntil(1000) { false }
        assertEquals(0, light.frames.size)
    }
}
