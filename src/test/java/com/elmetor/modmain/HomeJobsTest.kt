package com.elmetor.modmain

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.modmain.dialog.AppUpdateDialog
import com.elmetor.modmain.fragment.device_set.DeviceSetFragment
import com.elmetor.stand.light.StandInLight.Companion.runUntil
import com.elmetor.stand.server.StandInServer
import com.google.android.material.tabs.TabLayout
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/** The home screen's jobs as a guest does them, with stand-in lights added through the add dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class HomeJobsTest : GuestHomeTest() {
    /**
     * Clicks a child view of one laid-out row, then idles for 2 s so the screen it opens can
     * settle.
     */
    private fun tapRow(list: Int, index: Int, id: Int) {
        rows(list)[index].findViewById<View>(id).performClick()
        phone.idle(2000)
    }

    /**
     * The addresses of the devices stored under the current remote scene, as a set, so that order
     * does not matter and duplicates collapse.
     */
    private fun stored() = DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId).map { it.deviceMac }.toSet()

    @Test
    fun bluetoothAnd24GLightsAreAddedTogether() {
        val added = lights("SOLDAFEN-RGB176", "NWR-RGB18", "NW-20200015&FFFFFFFF", "NW-20230064&FFFFFFFF")
        home()
        addAll(4)
        assertEquals(added.map { it.mac }.toSet(), stored())
        // Of the four lights, exactly one must end up both connected and flagged wireless.
        assertEquals(1, added.count { it.connected && it.wireless })
    }

    @Test
    fun theDemoSceneAddsDemoLightsWithoutTheRadio() {
        home()
        // Passing false opens the drawer without animation, so a single idle is enough before
        // searching it.
        phone.screen.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START, false)
        phone.idle()
        val demo = windows().flatMap { v -> ArrayList<View>().also { v.findViewsWithText(it, phone.app.getString(com.elmetor.libres.R.string.item_scene_demo), View.FIND_VIEWS_WITH_TEXT) } }
        // Climbs from the demo text up its parents to the view whose parent is the RecyclerView,
        // which is the row itself, and clicks that row.
        generateSequence(demo.first()) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        phone.idle(2000)
        assertTrue(AppKV.isDemoMode)
        addAll(6)
        assertEquals(6, stored().size)
        // The six demo lights are stored under scene id -1, the value the remote scene id holds in
        // demo mode.
        assertEquals(-1, AppKV.remoutScencId)
    }

    @Test
    fun aTappedLightBecomesTheControlledOne() {
        val (first, second) = lights("SOLDAFEN-RGB176", "NWR-RGB18")
        home()
        addAll(2)
        // Picks the row whose name ends like the second light's address, AA:BB:CC:DD:EE:02, so the
        // test does not depend on row order.
        val index = rows(R.id.rv_group_device).indexOfFirst { it.findViewById<TextView>(R.id.tv_device_name).text.endsWith("DDEE02") }
        tapRow(R.id.rv_group_device, index, R.id.cl_device)
        assertEquals(second.mac, AppKV.currentDeviceMac)
        tap(R.id.iv_power)
        assertTrue(runUntil { second.power })
        // The power command reaches only the light that was selected.
        assertFalse(first.power)
    }

    @Test
    fun theOther24GLightTakesOverWhenTheMasterLeaves() {
        val pair = lights("NW-20200015&FFFFFFFF", "NW-20230064&FFFFFFFF")
        home()
        addAll(2)
        // The master is whichever of the pair AppKV names; single fails if it names neither light
        // or both.
        val master = pair.single { it.mac == AppKV.masterDeviceMac }
        val other = pair.single { it !== master }
        master.inRange = false
        // Taking the master out of range must move the master role to the other light, and that
        // light must be connected within 30 s.
        assertTrue(runUntil(30_000) { AppKV.masterDeviceMac == other.mac && other.connected })
    }

    @Test
    fun aGroupSwitchesEveryLightInIt() {
        val added = lights("SOLDAFEN-RGB176", "NW-20200015&FFFFFFFF", "NW-20230064&FFFFFFFF")
        home()
        addAll(3)
        phone.screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        phone.idle()
        tap(R.id.iv_control_add)
        // Selects every light listed in the group-creation dialog.
        rows(R.id.rv_devices).forEach { it.findViewById<View>(R.id.cl_device).performClick() }
        tap(R.id.tv_group_create_finish)
        phone.idle(3000)
        tapRow(R.id.rv_group_device, 0, R.id.rl_content)
        // The target is the opposite of the first light's current state, so the check holds
        // whichever state the lights start in.
        val on = !added[0].power
        tap(R.id.iv_power)
        assertTrue(runUntil { added.all { it.power == on } })
    }

    @Test
    fun boosterShowsAndSetsTheLightsMode() {
        val pair = lights("NW-20210037&FFFFFFFF", "NW-20210037&FFFFFFFF").onEach { it.booster = 1 }
        home()
        addAll(2)
        // Row 0 is taken to be the light stored first under the scene, since both lights share one
        // name.
        val light = pair.single { it.mac == DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId).first().deviceMac }
        tapRow(R.id.rv_group_device, 0, R.id.iv_more)
        // The switch must first show booster 1 as checked; tapping it must then set the light's
        // booster to 2.
        assertTrue(runUntil { (find(R.id.switch_booster_mode) as CompoundButton?)?.isChecked == true })
        tap(R.id.switch_booster_mode)
        assertTrue(runUntil { light.booster == 2 })
    }

    /** Sets the light up on the phone's Wi-Fi network [ssid] and returns the text of the 0x89 frame. */
    private fun wifiSetUp(ssid: String): String {
        val context = phone.app
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION") wifi.isWifiEnabled = true
        // The shadowed Wi-Fi, connectivity and location services make the app see the phone joined
        // to ssid with location on.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().apply { shadowOf(this).setSSID(ssid) })
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setNetworkInfo(
            ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val (light) = lights("SOLDAFEN-GL1C")
        home()
        addAll(1)
        tapRow(R.id.rv_group_device, 0, R.id.iv_more)
        tap(R.id.layout_device_wifi_status_edit)
        (find(R.id.ed_pwd) as EditText).setText("secret")
        tap(R.id.tv_connect)
        // Waits until the light reports a Wi-Fi state of 2 after the connect request.
        assertTrue(runUntil { light.wifi == 2 })
        // Uses the latest frame whose second byte is 0x89, in case the light received more than
        // one.
        val frame = light.frames.last { it[1] == 0x89.toByte() }
        // The third byte holds the payload length, which is the frame size minus 4. For "Studio"
        // the payload is 17 bytes, so the frame is 21 bytes.
        assertEquals(frame.size - 4, frame[2].toInt() and 0xFF)
        // The payload runs from byte 3 up to, but not including, the last byte.
        return String(frame.copyOfRange(3, frame.size - 1), Charsets.UTF_8)
    }

    @Test
    fun wifiSetUpHandsTheNetworkToTheLight() {
        assertEquals("\"Studio\",\"secret\"", wifiSetUp("Studio"))
    }

    @Test
    fun aWifiNameWithAccentsReachesTheLightAsUtf8() {
        // In UTF-8, é takes two bytes, so this payload is 16 bytes for 15 characters, and the
        // length byte must count bytes.
        assertEquals("\"Café\",\"secret\"", wifiSetUp("Café"))
    }

    @Test
    fun theWifiStatusClosesWhileTheAppIsInTheBackground() {
        wifiSetUp("Studio")
        // The latest dialog is the Wi-Fi status dialog that wifiSetUp left open.
        val status = ShadowDialog.getLatestDialog()
        // The person leaves the app (home button) before the status dialog's timer fires, then comes back.
        phone.toBackground()
        // The status dialog must be dismissed even while the app is in the background, within 60
        // s.
        assertTrue(runUntil(60_000) { shadowOf(status).hasBeenDismissed() })
        phone.toForeground()
    }

    @Test
    fun aFirmwareUpdateEndsWithTheLightOnTheNewVersion() {
        // start() returns the server, which is given an OTA firmware 1.0.9 of 1000 bytes to offer.
        StandInServer.start().putFirmware("TL60 RGB-2", "OTA", "1.0.9", ByteArray(1000) { it.toByte() }, "fixes")
        val (light) = lights("NW-20230064&FFFFFFFF")
        home()
        addAll(1)
        tapRow(R.id.rv_group_device, 0, R.id.iv_more)
        // The device info shows the light's version and marks the newer firmware the server holds.
        assertTrue(runUntil { (find(R.id.firmware_version_tv) as TextView?)?.text.toString() == "V1.0.5" && find(R.id.view_red_dot_tip)?.isSelected == true })
        tap(R.id.firmware_info_card_view)
        tap(R.id.tv_update)
        // Waits up to 60 s for the completed-update layout to appear.
        assertTrue(runUntil(60_000) { find(R.id.layout_update_complete) != null })
        // The light's version bytes must match these after the update.
        assertEquals(listOf(1, 0, 1, 0, 9), light.version.map { it.toInt() })
    }

    @Test
    fun theSettingsCanBeClosedOnlyOnceADfuUpdateIsOver() {
        StandInServer.start().putFirmware("RGB1", "DFU", "1.0.9", ByteArray(1000) { it.toByte() }, "fixes")
        val (light) = lights("NW-20200015&FFFFFFFF")
        home()
        addAll(1)
        tapRow(R.id.rv_group_device, 0, R.id.iv_more)
        assertTrue(runUntil { find(R.id.view_red_dot_tip)?.isSelected == true })
        tap(R.id.firmware_info_card_view)
        tap(R.id.tv_update)
        // The DFU path stops at the updated layout; completion then comes from the service's
        // broadcasts below.
        assertTrue(runUntil(60_000) { find(R.id.layout_updated) != null })
        val settings = (phone.screen as FragmentActivity).supportFragmentManager.findFragmentByTag("DeviceSetFragment") as DeviceSetFragment
        // The DFU service reports its progress as it does on the phone.
        fun dfu(progress: Int) = LocalBroadcastManager.getInstance(phone.app).sendBroadcast(
            Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, light.mac).putExtra(DfuBaseService.EXTRA_DATA, progress)
        ).also { phone.idle() }
        // While the service is connecting, the settings fragment cannot be cancelled.
        dfu(DfuBaseService.PROGRESS_CONNECTING)
        assertFalse(settings.isCancelable)
        dfu(DfuBaseService.PROGRESS_COMPLETED)
        assertTrue(find(R.id.layout_update_complete) != null)
        // After the completed broadcast, the completion layout shows and the fragment can be
        // cancelled again.
        assertTrue(settings.isCancelable)
    }

    @Test
    fun eachLightReopensItsLastPage() {
        lights("SOLDAFEN-RGB176", "SOLDAFEN-RGB176")
        home()
        addAll(2)
        val pages = phone.screen.findViewById<TabLayout>(R.id.tabLayout_child)
        // Selects the second light and moves it to the HSI page.
        tapRow(R.id.rv_group_device, 1, R.id.cl_device)
        val hsi = (0 until pages.tabCount).first { pages.getTabAt(it)!!.tag == "tag_hsi" }
        pages.getTabAt(hsi)!!.select()
        phone.idle(2000)
        tapRow(R.id.rv_group_device, 0, R.id.cl_device)
        // The first light still opens on the CCT page, so the page choice belongs to each light,
        // not to the screen.
        assertEquals("tag_cct", pages.getTabAt(pages.selectedTabPosition)!!.tag)
        tapRow(R.id.rv_group_device, 1, R.id.cl_device)
        assertEquals("tag_hsi", pages.getTabAt(pages.selectedTabPosition)!!.tag)
    }

    @Test
    fun theAppUpdateOfferOutlivesARecreatedHome() {
        StandInServer.start().putAppVersion("ANDROIDIPAD", "9.9.9", ByteArray(10), "faster")
        home()
        // On the first launch, the offer dialog shows the version the server holds.
        assertEquals("9.9.9", (find(R.id.tv_update_title) as TextView).text.toString())
        phone.screen.recreate()
        phone.idle(2000)
        // The restored copy (no texts, no listener) is gone; the recreated home shows the server's offer.
        val titles = (phone.screen as MainActivity).supportFragmentManager.fragments.filterIsInstance<AppUpdateDialog>()
            .filter { it.dialog?.isShowing == true }.map { it.requireView().findViewById<TextView>(R.id.tv_update_title).text.toString() }
        // The set holds only "9.9.9", so every showing AppUpdateDialog carries that title and at
        // least one shows. A restored copy with an empty title would add a second entry and fail.
        assertEquals(setOf("9.9.9"), titles.toSet())
    }
}
