package com.elmetor.modmain

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.stand.host.Phone
import com.elmetor.stand.light.StandInLight
import com.elmetor.stand.light.StandInLight.Companion.runUntil
import com.elmetor.stand.server.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the home's job tests share: a guest on a new start of the app, with stand-in lights added through the add dialog. */
abstract class GuestHomeTest {
    /**
     * Created on first use, through phone.app in setUp, so each test drives one Phone, and
     * tearDown closes it.
     */
    protected val phone by lazy { Phone() }

    @Before
    fun setUp() {
        // A new start of the app: stored values empty, the in-memory selection and master unset.
        AppKV.clearAllKV()
        UserKV.clearAllKV()
        AppKV.clearVariable()
        AppKV.masterDeviceMac = "master_is_empty"
        StandInServer.start()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(phone.app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        AppKV.setAgreement(true)
        UserKV.loginMode = LoginMode.GuesterLogin
    }

    @After
    fun tearDown() {
        phone.close()
        BleConnections.release()
    }

    protected fun home() {
        phone.launch()
        assertTrue(phone.follow() is MainActivity)
        phone.idle(2000)
    }

    /**
     * Open dialogs come first in the reverse of their shown order, and the activity's decor view
     * comes last, so a view id shown in the top dialog wins over the same id behind it.
     */
    protected fun windows() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() +
        phone.screen.window.decorView

    protected fun find(id: Int): View? = windows().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }

    protected fun tap(id: Int) {
        find(id)!!.performClick()
        phone.idle()
    }

    /**
     * Holds only the rows the RecyclerView has laid out as children, not every adapter item.
     */
    protected fun rows(list: View) = (list as RecyclerView).let { List(it.childCount) { i -> it.getChildAt(i) } }

    protected fun rows(id: Int) = rows(find(id)!!)

    protected fun shows(text: String) = runUntil(40_000) { windows().any { it.findViewWithText(text) } }

    private fun View.findViewWithText(text: String): Boolean = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .any { it.isShown && (it as TextView).text.toString() == text }

    /** The person opens the add dialog, picks every light it lists and adds them. */
    protected fun addAll(count: Int) {
        tap(R.id.iv_control_add)
        assertTrue(runUntil(20_000) { find(R.id.recycler)?.let { rows(it).size == count } == true })
        rows(R.id.recycler).forEach { it.findViewById<View>(R.id.ll_item).performClick() }
        tap(R.id.add)
        assertTrue(shows(phone.app.getString(R.string.dialog_ble_result, count, 0)))
        // This second tap reaches the result dialog's add view, because find looks at the latest
        // dialog first.
        tap(R.id.add)
    }

    /**
     * Addresses end in 01, 02 and so on by position, which keeps two hex digits only while there
     * are at most nine names.
     */
    protected fun lights(vararg names: String) = names.mapIndexed { i, name -> StandInLight("AA:BB:CC:DD:EE:0${i + 1}", name) }
}
