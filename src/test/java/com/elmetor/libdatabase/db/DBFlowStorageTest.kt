/*
 * Saves, reads, updates and deletes DBFlow models in Robolectric's SQLite, going through the app's
 * DBDeviceData and DeviceConfigInfoUtil helpers. Each test starts from a fresh FlowManager init
 * with UserKV.userEmail set to one account, the one the account filters compare against, and
 * tearDown destroys FlowManager again. Catalogue tests fill the config database from
 * DeviceConfigInfo.DEVICE_LIST, then wait on an empty async transaction while idling the main
 * looper before reading.
 */
package com.elmetor.libdatabase.db

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.color_paper_db.ColorPaper
import com.elmetor.libdatabase.db.color_paper_db.ColorPaper_Table
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene_Table
import com.elmetor.libdatabase.db.pagestatusdb.ConfigInfoDataBase
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The DBFlow models stored for real in SQLite, through the app's own database code. */
@RunWith(RobolectricTestRunner::class)
class DBFlowStorageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        UserKV.userEmail = "user@mail.example"
        FlowManager.init(FlowConfig.Builder(app).build())
    }

    @After
    fun tearDown() = FlowManager.destroy()

    /**
     * Builds an unsaved scene; status takes a DataSyncStatus code.
     */
    private fun scene(email: String, name: String, type: Int, status: Int) = SoldafenScene(email, name).apply {
        sceneType = type
        realStatus = status
    }

    @Test
    fun scenesRoundTripAndListOnlyTheAccountsLiveOnes() {
        // Three rows are saved: this account's ADD scene, this account's DELETED scene and another
        // account's ADD scene. Only the first may be listed.
        val mine = scene("user@mail.example", "Studio", 1, DataSyncStatus.ADD.code)
        assertTrue(mine.save())
        // save writes the auto-assigned id back into the model.
        assertTrue(mine.sceneId > 0)
        scene("user@mail.example", "Old", 1, DataSyncStatus.DELETED.code).save()
        scene("other@mail.example", "Theirs", 1, DataSyncStatus.ADD.code).save()

        val listed = DBDeviceData.getAllScene()
        assertEquals(listOf("Studio"), listed.map { it.sceneName })
        assertEquals(mine.sceneId, listed[0].sceneId)
        assertEquals(1, listed[0].sceneType)
    }

    @Test
    fun aSceneSavedWithItsOwnIdKeepsItsColumns() {
        // An id set before save is kept, and the row found by id 42 has the model's columns.
        val restored = scene("user@mail.example", "Restored", 1, DataSyncStatus.EDIT.code).apply { sceneId = 42 }
        assertTrue(restored.save())

        val row = SQLite.select().from(SoldafenScene::class.java).where(SoldafenScene_Table.sceneId.eq(42)).querySingle()!!
        assertEquals("user@mail.example", row.emailName)
        assertEquals("Restored", row.sceneName)
    }

    @Test
    fun saveUpdatesAnExistingRowAndDeleteForgetsTheId() {
        val studio = scene("user@mail.example", "Studio", 1, DataSyncStatus.ADD.code)
        studio.save()
        studio.sceneName = "Stage"
        // The second save updates the row the first one inserted, so the table then holds a single
        // scene, named Stage.
        studio.save()
        val count = SQLite.selectCountOf().from(SoldafenScene::class.java)
            .hasData(FlowManager.getWritableDatabase(UserEffectDataBase::class.java))
        assertTrue(count)
        assertEquals(listOf("Stage"), SQLite.select().from(SoldafenScene::class.java).queryList().map { it.sceneName })

        assertTrue(studio.delete())
        // delete also resets the model's id to 0.
        assertEquals(0, studio.sceneId)
        assertFalse(studio.exists())
        assertNull(SQLite.select().from(SoldafenScene::class.java)
            .where(SoldafenScene_Table.sceneName.eq("Stage")).querySingle())
    }

    /**
     * Same wait as in the control page tests: the main looper is idled every 10 ms until the empty
     * transaction's success callback opens the latch.
     */
    private fun initCatalogue() {
        DeviceConfigInfoUtil.initDeviceConfigInfo()
        val done = CountDownLatch(1)
        FlowManager.getDatabase(ConfigInfoDataBase::class.java)
            .beginTransactionAsync { }.success { done.countDown() }.execute()
        while (!done.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun catalogueTransactionThenWirelessLightsGoOffline() {
        initCatalogue()
        // The first catalogue entry with connectionType 1 serves as the wireless light.
        val wireless = DeviceConfigInfo.DEVICE_LIST.first { it.connectionType == 1 }
        assertEquals(wireless.lightType, DBDeviceData.getDeviceConfigInfoByDeviceType(wireless.lightType).lightType)

        val light = SoldafenDevice().apply {
            emailName = "user@mail.example"
            deviceMac = "AA:BB:CC:DD:EE:01"
            deviceType = wireless.lightType
            isCollect = true
        }
        light.save()
        DBDeviceData.setAll24GDeviceOffline()
        // load re-reads the row, so isCollect shows what setAll24GDeviceOffline wrote.
        light.load()
        assertFalse(light.isCollect)
    }

    @Test
    fun aStoredCatalogueRowTakesTheCataloguesFanDcAndXy() {
        // The entry is picked from the catalogue list before any init; it must support XY and DC
        // and have a non-zero fan mode.
        val entry = DeviceConfigInfo.DEVICE_LIST.first { it.isSupportXY && it.isSupportDC && it.fanModeType != 0 }
        initCatalogue()
        // The stored row is overwritten with XY, DC and fan support off and fan type 0.
        DBDeviceData.getDeviceConfigInfoByDeviceType(entry.lightType).apply { isSupportXY = false; isSupportDC = false; fanModeType = 0; isSupportFanMode = false }.update()
        // The second init must put the catalogue's values back over the stored row.
        initCatalogue()
        val stored = DBDeviceData.getDeviceConfigInfoByDeviceType(entry.lightType)
        assertEquals(listOf(true, true, entry.fanModeType, true), listOf(stored.isSupportXY, stored.isSupportDC, stored.fanModeType, stored.isSupportFanMode))
    }

    @Test
    fun upgradeAddsTheGelColourColumn() {
        // A version 1 ColorPaper database without the hexColor column is created on disk first.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("ColorPaperDatabase.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `ColorPaper`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `number` TEXT, `hue` INTEGER, `saturation` INTEGER, `brand` TEXT)")
            it.version = 1
        }
        // The first DBFlow save opens that file and has to upgrade it, and reading hexColor back
        // shows the column was added.
        ColorPaper("Rose Pink", "002", 348, 55, ColorPaper.BRAND_LEE, "#ff738f").save()

        val gel = SQLite.select().from(ColorPaper::class.java).where(ColorPaper_Table.number.eq("002")).querySingle()
        assertEquals("#ff738f", gel!!.hexColor)
    }
}
