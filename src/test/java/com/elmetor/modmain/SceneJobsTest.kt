/*
 * Drives the scene list in the side drawer and the favourite effects library through the UI. Each
 * test checks both the screen and the rows stored in DBDeviceData. Helpers find views by their
 * exact shown text across all windows, open My scenes from the drawer and pick an entry from a
 * scene row's more menu. Each action idles the phone so the screens update before the next
 * look-up.
 */
package com.elmetor.modmain

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.modmain.activity.EffectActivity
import com.elmetor.modmain.fragment.EffectPageFragment
import com.elmetor.stand.light.StandInLight
import com.elmetor.stand.light.StandInLight.Companion.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My scenes and the favourites as a guest uses them, with stand-in lights added through the add dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class SceneJobsTest : GuestHomeTest() {
    private fun text(id: Int) = (find(id) as TextView).text.toString()

    /**
     * FIND_VIEWS_WITH_TEXT also returns partial matches, so only shown views whose text equals
     * text exactly are kept.
     */
    private fun withText(text: String) = windows().flatMap { v -> ArrayList<View>().also { v.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) } }
        .filter { it.isShown && (it as TextView).text.toString() == text }

    private fun tapText(text: String) {
        withText(text).first().performClick()
        phone.idle(1000)
    }

    /** The person opens the drawer and taps "My scenes". */
    private fun myScenes() {
        phone.screen.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START, false)
        phone.idle()
        // Clicks the row rather than the label, walking up from the text to the view whose parent
        // is the drawer's RecyclerView.
        generateSequence(withText(phone.app.getString(com.elmetor.libres.R.string.item_scene_my)).first()) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        phone.idle(2000)
    }

    private fun sceneNames() = rows(R.id.recycler).map { it.findViewById<TextView>(R.id.tv_top).text.toString() }

    /**
     * choice is a string resource id, matched against the exact text of a menu entry.
     */
    private fun more(row: Int, choice: Int) {
        rows(R.id.recycler)[row].findViewById<View>(R.id.iv_more).performClick()
        phone.idle(1000)
        tapText(phone.app.getString(choice))
    }

    @Test
    fun aSceneIsAddedRenamedSwitchedToAndDeletedWithItsLights() {
        // Both lights exist from the start, but they are added only after the new scene has been
        // chosen.
        StandInLight("AA:BB:CC:DD:EE:01", "SOLDAFEN-RGB176")
        StandInLight("AA:BB:CC:DD:EE:02", "NW-20230064&FFFFFFFF")
        home()
        val first = text(R.id.tv_scenen_name)
        myScenes()
        tap(R.id.iv_add)
        // Three rows appear after one add while there are two normal scenes, so one row in this
        // list is not a normal scene.
        assertTrue(runUntil { sceneNames().size == 3 })
        // The new scene is one of the person's own: listed by its name, among the normal scenes, offering rename.
        assertEquals(2, DBDeviceData.getNormalScene().size)
        // The new scene is the second normal scene, and it sits in row 2.
        assertEquals(DBDeviceData.getNormalScene()[1].sceneName, sceneNames()[2])
        more(2, com.elmetor.libres.R.string.default_rename)
        (find(R.id.et_dialog_edit_content) as EditText).setText("Stage")
        tap(R.id.tv_dialog_edit_confirm)
        assertTrue(runUntil { sceneNames()[2] == "Stage" })

        // Tapping the renamed row switches the home to that scene, whose name then shows on the
        // home.
        rows(R.id.recycler)[2].performClick()
        phone.idle(2000)
        assertEquals("Stage", text(R.id.tv_scenen_name))
        addAll(2)
        // Read after the lights are added, so the id is that of the scene the home now shows.
        val stage = AppKV.remoutScencId
        assertEquals(2, DBDeviceData.getDeviceBySceneId(stage).size)

        myScenes()
        more(2, com.elmetor.libres.R.string.default_delete)
        assertEquals(phone.app.getString(com.elmetor.libres.R.string.scene_delete_msg), text(R.id.tv_dialog_message_message))
        tap(R.id.tv_dialog_message_confirm)
        assertTrue(runUntil { sceneNames().size == 2 })
        // The home keeps running on the scene left, its reconnect checks no longer seeing the deleted lights.
        phone.idle(20_000)
        // Deleting the scene removed both its lights from storage, and the home shows again the
        // name read at the start.
        assertEquals(0, DBDeviceData.getDeviceBySceneId(stage).size)
        assertEquals(first, text(R.id.tv_scenen_name))
    }

    @Test
    fun aSavedFavouriteIsPinnedDeletedAndAppliedFromTheLibrary() {
        val light = StandInLight("AA:BB:CC:DD:EE:01", "SOLDAFEN-RGB176")
        home()
        addAll(1)
        // Each tap saves one favourite; the 1500 ms idle lets the first save finish before the
        // second.
        tap(R.id.iv_fav)
        phone.idle(1500)
        tap(R.id.iv_fav)
        // The stored order is destructured as (second, first), and the library must list them in
        // that same order.
        val (second, first) = DBDeviceData.getUserLightEffect(1).map { it.effectName }
        tap(R.id.iv_fav_library)
        val library = phone.follow() as EffectActivity
        // The library page with pageType 1 is the one these favourites are listed on.
        val cct = library.supportFragmentManager.fragments.filterIsInstance<EffectPageFragment>().single { it.pageType == 1 }
        fun favourites() = cct.requireView().findViewById<RecyclerView>(R.id.recycler).let { list -> List(list.childCount) { list.getChildAt(it) } }
        fun names() = favourites().map { it.findViewById<TextView>(R.id.title_tv).text.toString() }
        assertTrue(runUntil { names() == listOf(second, first) })

        // The long press starts editing; the click that follows selects row 1 for the top and
        // delete actions.
        favourites()[1].performLongClick()
        phone.idle()
        favourites()[1].performClick()
        tap(R.id.top_image)
        // Moving row 1 to the top swaps the two favourites.
        assertTrue(runUntil { names() == listOf(first, second) })
        favourites()[1].performClick()
        tap(R.id.delete_image)
        // The delete must remove the row both on screen and in storage.
        assertTrue(runUntil { names() == listOf(first) && DBDeviceData.getUserLightEffect(1).size == 1 })
        tap(R.id.tv_finish)

        // Back on the control page the chosen favourite reaches the light (coming back alone sends nothing).
        light.frames.clear()
        favourites()[0].performClick()
        assertTrue(phone.back() is MainActivity)
        // Applying the favourite must send the light a frame with id 0x87.
        assertTrue(runUntil { light.frames.any { it[1] == 0x87.toByte() } })
    }
}
