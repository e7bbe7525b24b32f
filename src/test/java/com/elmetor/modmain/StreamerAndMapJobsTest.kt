package com.elmetor.modmain

import android.content.ClipData
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.elmetor.libcommon.elmetor.RunningStatus
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.modmain.lightingmap.MapCustomErrorDialog
import com.elmetor.modmain.lightingmap.customview.ZoomView
import com.elmetor.stand.light.StandInLight.Companion.runUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Streamer playback of a group and the lighting map, as a guest does them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class StreamerAndMapJobsTest : GuestHomeTest() {
    private fun tab(index: Int) {
        phone.screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        phone.idle(2000)
    }

    /** A finger on the map: down, held for [holdMs], up. */
    private fun touch(map: View, x: Float, y: Float, holdMs: Long) {
        val down = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        phone.idle(holdMs)
        map.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        phone.idle(500)
    }

    /** What the system does with a drag the app started: the drop on the map, then the end. */
    private fun drop(map: View, clip: String, x: Float, y: Float) {
        listOf(DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED).forEach { action ->
            val event = ReflectionHelpers.callStaticMethod<DragEvent>(DragEvent::class.java, "obtain")
            ReflectionHelpers.setField(event, "mAction", action)
            ReflectionHelpers.setField(event, "mX", x)
            ReflectionHelpers.setField(event, "mY", y)
            ReflectionHelpers.setField(event, "mClipData", ClipData.newPlainText(clip, clip))
            ReflectionHelpers.setField(event, "mDragResult", true)
            map.dispatchDragEvent(event)
        }
        phone.idle()
    }

    private fun popup() = shadowOf(phone.app).latestPopupWindow.contentView

    /** The person adds both lights and makes a streamer group of them on the group tab. */
    private fun streamerGroupOfBoth() {
        home()
        addAll(2)
        tab(1)
        tap(R.id.iv_control_add)
        tap(R.id.ll_streamer_control)
        rows(R.id.rv_devices).forEach { it.findViewById<View>(R.id.cl_device).performClick() }
        tap(R.id.tv_group_create_finish)
        phone.idle(3000)
    }

    @Test
    fun aStreamerGroupDownloadsItsEffectAndPlays() {
        val pair = lights("NW-20230064&FFFFFFFF", "NW-20230064&FFFFFFFF")
        streamerGroupOfBoth()
        rows(R.id.rv_group_device)[0].findViewById<View>(R.id.rl_content).performClick()
        phone.idle(2000)
        tap(R.id.iv_streamer_play)
        assertTrue(runUntil(15_000) { pair.all { it.streamerPlay.isNotEmpty() } })
        assertTrue(pair.all { it.streamer.isNotEmpty() })
        assertEquals(RunningStatus.PLAY.status, pair[0].streamerPlay.last().toInt())
    }

    @Test
    fun lightsArePlacedRenamedAndTheMapSavedAndApplied() {
        val placed = lights("NW-20230064&FFFFFFFF", "SOLDAFEN-RGB176")
        home()
        addAll(2)
        tab(2)
        val first = find(R.id.zoom_view) as ZoomView
        rows(R.id.rv_group_device)[0].findViewById<View>(R.id.ll_content).performClick()
        phone.idle()
        var (cx, cy) = first.centerRealPoint.toList()
        var d = 120 * first.scale
        rows(rows(R.id.rv_group_device)[0].findViewById(R.id.rv_device_in_group)).forEachIndexed { i, row ->
            val content = row.findViewById<View>(R.id.rl_content)
            content.performLongClick()
            drop(first, content.tag as String, cx + d * (2 * i - 1), cy)
        }
        assertEquals(placed.map { it.mac }.toSet(), first.blockViews.filter { it.deviceId != -1 }.map { it.deviceMac }.toSet())
        // The centre: its types come from the server's icon list; the person picks the second.
        touch(first, cx, cy, 0)
        val types = rows(popup().findViewById<View>(R.id.rv_type))
        assertEquals(3, types.size)
        types[1].findViewById<View>(R.id.ll_content).performClick()
        phone.idle()
        // A long press on the first light opens its pop-up; the person renames it.
        touch(first, cx - d, cy, 1000)
        popup().findViewById<View>(R.id.iv_edit).performClick()
        phone.idle()
        (find(R.id.et_name) as EditText).setText("Key light")
        tap(R.id.tv_save)
        assertEquals("Key light", DBDeviceData.getDeviceByMac(first.blockViews.last().deviceMac).modifiedName)
        // The map opened again shows the new name.
        tab(0)
        tab(2)
        val map = find(R.id.zoom_view) as ZoomView
        assertTrue(map.blockViews.any { it.modifiedName == "Key light" })
        cx = map.centerRealPoint[0]
        cy = map.centerRealPoint[1]
        d = 120 * map.scale
        // Saved as a map, the light taken off the map, then the saved map applied.
        (map.parent as View).findViewById<View>(R.id.iv_fav).performClick()
        phone.idle()
        (find(R.id.et_name) as EditText).setText("Stage")
        tap(R.id.tv_save)
        touch(map, cx + d, cy, 1000)
        popup().findViewById<View>(R.id.iv_delete).performClick()
        phone.idle()
        assertEquals(1, map.blockViews.count { it.deviceId != -1 })
        tap(R.id.iv_list)
        rows(R.id.rv_lighting_map_list).single().findViewById<View>(R.id.rl_content).performClick()
        phone.idle()
        val shown = map.blockViews.filter { it.deviceId != -1 }
        assertEquals(placed.map { it.mac }.toSet(), shown.map { it.deviceMac }.toSet())
        assertTrue(shown.any { it.modifiedName == "Key light" })
        assertTrue(DBDeviceData.getAllMapEffects().single().effectString.contains("\"serialNumber\":2"))
    }

    @Test
    fun theMapsStreamerGroupNoticeClosesItselfWhileTheAppIsInTheBackground() {
        lights("NW-20230064&FFFFFFFF", "NW-20230064&FFFFFFFF")
        streamerGroupOfBoth()
        tab(2)
        // On the map, the person picks the streamer group, which the map does not take: a notice
        // shows, to close itself 1.5 s later. The looper runs what is due, its clock stands still.
        val looper = shadowOf(Looper.getMainLooper())
        rows(R.id.rv_group_device)[0].findViewById<View>(R.id.ll_content).performClick()
        looper.idle()
        val fragments = (phone.screen as MainActivity).supportFragmentManager
        val notice = fragments.findFragmentByTag("nosupportstreamergroupdialog") as MapCustomErrorDialog
        assertTrue(notice.dialog!!.isShowing)
        // Within the 1.5 s the person switches to another app; the notice's time runs out there.
        looper.idleFor(Duration.ofMillis(500))
        phone.toBackground()
        looper.idleFor(Duration.ofMillis(2000))
        assertFalse(notice.dialog?.isShowing ?: false)
        phone.toForeground()
        assertNull(fragments.findFragmentByTag("nosupportstreamergroupdialog"))
        assertEquals(-1, AppKV.currentMapGroupId)
    }
}
