package com.elmetor.modmain.httpservice

import android.os.Looper
import androidx.activity.ComponentActivity
import com.elmetor.libcommon.elmetor.ManualSyncEvent
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice_Table
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup_Table
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene_Table
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.stand.server.StandInServer
import com.elmetor.user.repository.SignRepository
import com.blankj.utilcode.util.Utils
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.tencent.mmkv.MMKV
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataSyncUtilsTest {
    /**
     * The account every local row and server record in these tests belongs to.
     */
    private val email = "user@example.com"
    /**
     * Assigned in setUp from start(); signIn and the server-side checks read it.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.init(app, false)
        MMKV.initialize(app)
        FlowManager.init(FlowConfig.Builder(app).build())
        UserKV.clearAllKV()
        server = StandInServer.start()
    }

    @After
    fun tearDown() = FlowManager.destroy()

    private fun signIn() = runBlocking {
        SignRepository.Code.getCode(UserParam(email = email, type = 1))
        // Logs in with the code the server recorded for the request just made; !! fails at once if
        // no code was recorded. The login result is what signIn returns.
        SignRepository.Sign.login(UserParam(email = email, code = server.lastCode(email)!!, type = 1))
    }

    /** Waits for the sync threads (real threads that post back to the main looper). */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // Throws an IllegalStateException once 15 s have passed without done() turning true.
            check(System.currentTimeMillis() < end) { "sync did not finish" }
            // Runs what the sync threads posted to the main looper, so callbacks and events can
            // arrive.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * The one scene stored for the account; querySingle with !! fails if none is stored.
     */
    private fun scene() = SQLite.select().from(SoldafenScene::class.java)
        .where(SoldafenScene_Table.emailName.eq(email)).querySingle()!!

    private fun groups() = SQLite.select().from(SoldafenGroup::class.java)
        .where(SoldafenGroup_Table.emailName.eq(email)).queryList()

    @Test
    fun aManualSyncPutsASceneItsGroupAndLightsOnTheServerAndReportsItsEnd() {
        assertTrue(signIn().isSuccess())
        assertEquals(email, UserKV.userEmail)
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var end: ManualSyncEvent? = null
        // The activity serves as the lifecycle owner for the bus subscription, and end records the
        // event that closes the manual sync.
        FlowBus.with<ManualSyncEvent>("TagManualSyncEvent").register(home) { end = it }

        // Made before anything is on the server: the group and its lights name no server scene yet.
        val studio = SoldafenScene(email, "Studio").apply { save() }
        val group = SoldafenGroup().apply { emailName = email; groupName = "Key lights"; sceneId = studio.sceneId; save() }
        val lights = listOf("AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02").map {
            SoldafenDevice(email, "SOLDAFEN-RGB176", it, 5).apply { sceneId = studio.sceneId; deviceStyle = "SOLDAFEN-RGB176"; subDeviceStyle = "RGB176"; save() }
        }
        DBDeviceData.addDeviceToSoldafenGroup(lights, group)
        DataSyncUtils.startDataSync()
        awaitUntil { end != null }
        assertTrue(end!!.complete && end!!.success)

        val sceneId = server.records(email, "scene").single().get("sceneId").asInt
        // The server's id for the scene must be written back to the local scene as serverId.
        assertEquals(sceneId, scene().serverId)
        val held = server.records(email, "group").single()
        assertEquals("Key lights", held.get("groupName").asString)
        assertEquals(sceneId, held.get("sceneId").asInt)
        val serverId = groups().single().serverId
        // The group record names the server's scene id, and its groupid equals the server id
        // written back to the local group.
        assertEquals(serverId, held.get("groupid").asInt)
        val devices = server.records(email, "device")
        // The device records must keep the order in which the lights were made.
        assertEquals(lights.map { it.deviceMac }, devices.map { it.get("deviceCode").asString })
        // groupList is the group's server id as text; for a server id of 7, each device must carry
        // exactly "7".
        assertTrue(devices.all { it.get("groupList").asString == "$serverId" && it.get("sceneId").asInt == sceneId })

        // Read back: the local row goes, the scene pull brings the group from the server again.
        groups().single().delete()
        DataSyncUtils.startScenePullThread()
        awaitUntil { groups().isNotEmpty() }
        assertEquals("Key lights", groups().single().groupName)
        assertEquals(serverId, groups().single().serverId)
        // The pulled group keeps its server id but points at the local scene id, not the server's.
        assertEquals(scene().sceneId, groups().single().sceneId)

        // A light that the server holds under its sub-style alone comes back as its own type.
        val third = SoldafenDevice(email, "RGB176", "AA:BB:CC:DD:EE:03", 5).apply { this.sceneId = studio.sceneId; subDeviceStyle = "RGB176"; save() }
        DataSyncUtils.startDevicePushThread()
        awaitUntil { server.records(email, "device").size == 3 }
        // Removes the third light locally with a raw delete, so only the server still holds it.
        SQLite.delete(SoldafenDevice::class.java).where(SoldafenDevice_Table.deviceMac.eq(third.deviceMac)).execute()
        DataSyncUtils.startScenePullThread()
        awaitUntil { DBDeviceData.getDeviceByMac(third.deviceMac) != null }
        // Pulled back, the light must have device type 5, the type it was saved with.
        assertEquals(5, DBDeviceData.getDeviceByMac(third.deviceMac).deviceType)
    }

    @Test
    fun editedLightsReachTheServerEvenWhenOneHasNoNameOrSubStyle() {
        signIn()
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var end: ManualSyncEvent? = null
        FlowBus.with<ManualSyncEvent>("TagManualSyncEvent").register(home) { end = it }
        val studio = SoldafenScene(email, "Studio").apply { save() }
        val macs = listOf("AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02")
        macs.forEach { SoldafenDevice(email, "SOLDAFEN-RGB176", it, 5).apply { sceneId = studio.sceneId; deviceStyle = "SOLDAFEN-RGB176"; subDeviceStyle = "RGB176"; save() } }
        DataSyncUtils.startDataSync()
        awaitUntil { end != null }

        // Both lights are on the server now; edited locally, one has lost its name and sub-style.
        val (bare, renamed) = macs.map { DBDeviceData.getDeviceByMac(it) }
        // Clears both names and empties the sub-style, then marks the row EDIT so the push thread
        // sends it.
        bare.apply { deviceNickName = null; modifiedName = null; subDeviceStyle = ""; realStatus = DataSyncStatus.EDIT.code; update() }
        renamed.apply { modifiedName = "Fill light"; realStatus = DataSyncStatus.EDIT.code; update() }
        DataSyncUtils.startDevicePushThread()
        // Waits only until the renamed light is back to NORMAL; the bare light's state is read
        // from the server below.
        awaitUntil { DBDeviceData.getDeviceByMac(renamed.deviceMac).realStatus == DataSyncStatus.NORMAL.code }
        val held = server.records(email, "device").associateBy { it.get("deviceCode").asString }
        assertEquals("Fill light", held.getValue(renamed.deviceMac).get("deviceNickName").asString)
        // The light without a sub-style still reaches the server, stored with an empty sub-style.
        assertEquals("", held.getValue(bare.deviceMac).get("subDeviceStyle").asString)
    }

    @Test
    fun aSyncWithASignedOutTokenReportsTheAccountOffline() {
        signIn()
        // The token is kept before signing out, so the stale session can be restored afterwards.
        val token = UserKV.accessToken
        runBlocking { SignRepository.Sign.loginOut() }
        // A stale copy of the signed-out session (as another app instance would hold) syncs on.
        UserKV.userEmail = email
        // Restores the email and the signed-out token, as a stale copy of the session would hold
        // them.
        UserKV.accessToken = token
        var offline = false
        DataSyncUtils.setOfflineCallback { offline = true }
        DataSyncUtils.startScenePullThread()
        awaitUntil { offline }

        // The scene upload is refused the same way, and still ends.
        offline = false
        SoldafenScene(email, "Studio").apply { save() }
        DataSyncUtils.startScenePushThread()
        // The push must both report the account offline and set the scene status to PUSH_FINISH.
        awaitUntil { offline && DataSyncUtils.sceneStatus == DataSyncUtils.ThreadSyncStatus.PUSH_FINISH }
    }
}
