/*
 * Keeps the signed-in user's devices, groups, scenes and light effects in step with the cloud
 * service, with one single-thread executor per kind. Each push runnable reads the rows of the
 * current email flagged ADD (or null), EDIT and DELETED, sends them in three steps driven by
 * currentProgress, and on success either marks the rows NORMAL or deletes them locally. The pull
 * runnables fetch the server lists and merge them in, except where a local row is still EDIT or
 * DELETED. Four shared status fields record each kind's phase: checkStatus reads them to post one
 * completion event when needCheckStatus is set, and awaitSilentThreadEnd polls them. needSyncFully
 * chains scene push into group push and group push into device push.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBCommonUtil
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.effectdb.UserLightEffect_Table
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice_Table
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup_Table
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene_Table
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.httpservice.device.DeviceDetailJson
import com.elmetor.modmain.httpservice.device.DeviceItemObject
import com.elmetor.modmain.httpservice.device.DeviceNetControl
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice
import com.elmetor.modmain.httpservice.effect.EffectDetailJson
import com.elmetor.modmain.httpservice.effect.EffectItemObject
import com.elmetor.modmain.httpservice.effect.EffectNetControl
import com.elmetor.modmain.httpservice.group.GroupDetailJson
import com.elmetor.modmain.httpservice.group.GroupItemObject
import com.elmetor.modmain.httpservice.group.GroupNetControl
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp
import com.elmetor.modmain.httpservice.scene.SceneGetDetailJson
import com.elmetor.modmain.httpservice.scene.SceneItemObject
import com.elmetor.modmain.httpservice.scene.SceneNetControl
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Stateless apart from the status fields, flags and executors below, which all callers share
 * because this is a singleton object.
 */
object DataSyncUtils {
    /**
     * Interval in milliseconds that the push loops sleep while a network step is still in flight;
     * it is public, so other code may read it.
     */
    const val SLEEP_TIME = 500L
    private const val TAG = "DataSyncUtils"
    /**
     * Upper bound in milliseconds on how long awaitSilentThreadEnd spins before it gives up and
     * returns false.
     */
    private const val TIMEOUT = 5000L

    /**
     * The kinds of data a silent sync can cover; the syncSilently variants place them into
     * currentSyncType.
     */
    enum class SyncType {
        DEVICE,
        GROUP,
        SCENE,
        EFFECT
    }

    /**
     * PULL and PUSH count as busy in awaitSilentThreadEnd. PUSH_FAIL and PULL_FAIL count as
     * failure in checkStatus, and only PUSH_FINISH counts there as complete.
     */
    enum class ThreadSyncStatus {
        IDLE, PULL, PULL_FINISH, PULL_FAIL, PUSH, PUSH_FINISH, PUSH_FAIL
    }

    /**
     * There is one single-thread executor per kind, so a second run of the same kind queues behind
     * the first rather than overlapping it. Scene pull and scene push share mScenePool, and effect
     * pull and effect push share mEffectPool.
     */
    private val mDevicePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mGroupPool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mScenePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mEffectPool: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * These are written from executor threads, network callbacks and IO coroutines, and read by
     * checkStatus and awaitSilentThreadEnd; no lock guards them.
     */
    var deviceStatus = ThreadSyncStatus.IDLE
    var groupStatus = ThreadSyncStatus.IDLE
    var sceneStatus = ThreadSyncStatus.IDLE
    var effectStatus = ThreadSyncStatus.IDLE
    /**
     * Gates checkStatus. The first-sync branch of startDataSync and setNeedCheckStatus set it to
     * true, and checkStatus clears it on the UI thread after it posts the sync event.
     */
    var needCheckStatus = false
    /**
     * A Kotlin var already yields a JVM setter named setDeviceStatus with this signature, so these
     * explicit setters take a put… JVM name to avoid a clash; from Kotlin both forms do the same
     * write.
     */
    @JvmName("putDeviceStatus") fun setDeviceStatus(status: ThreadSyncStatus) { deviceStatus = status }
    @JvmName("putGroupStatus") fun setGroupStatus(status: ThreadSyncStatus) { groupStatus = status }
    @JvmName("putSceneStatus") fun setSceneStatus(status: ThreadSyncStatus) { sceneStatus = status }
    @JvmName("putEffectStatus") fun setEffectStatus(status: ThreadSyncStatus) { effectStatus = status }
    @JvmName("putNeedCheckStatus") fun setNeedCheckStatus(check: Boolean) { needCheckStatus = check }
    /**
     * Each silent-sync entry point clears this list and refills it before the silent task is
     * queued, so the last call wins; until then it starts out holding DEVICE only.
     */
    var currentSyncType: ArrayList<SyncType> = arrayListOf(SyncType.DEVICE)
    /**
     * When true, the end of a scene push starts a group push, and the end of a group push starts a
     * device push. The device push clears it at its end. startFullySync and
     * syncGroupSilentlyWithDevice set it.
     */
    var needSyncFully = false
    /**
     * Holds one callback slot: setOfflineCallback replaces it, and sendAccountOfflineMsg invokes
     * it on the main thread if it is set.
     */
    private var offlineCallback: (() -> Unit)? = null

    /**
     * 启动用户数据同步
     */
    fun startDataSync() {
        // Does nothing when no user email is stored or cloud service is off. The same guard opens
        // every public sync entry point below, apart from startFullySync and the group, scene and
        // effect thread starters.
        if (UserKV.userEmail.isEmpty() || !UserKV.isCloudService()) return
        // The decision needs a database count, so it runs on an IO thread rather than the
        // caller's.
        ThreadUtils.executeByIo(
            object : ThreadUtils.Task<Unit>() {
                override fun doInBackground() {
                    // On a first sync where there are more local effects than the stored sync
                    // count, all four uploads run at once and checkStatus is armed. Otherwise the
                    // full sync runs (StartDataSyncTask), which reports its end or its time-out.
                    if (UserKV.isFirstSync && DBCommonUtil.getLocalLightEffectCount() > UserKV.getSyncEffectCount()){
                        // Marks effects as busy before any executor picks up a runnable, so
                        // awaitSilentThreadEnd already treats effects as running. needCheckStatus
                        // then makes each push's end report to checkStatus.
                        effectStatus = ThreadSyncStatus.PUSH
                        needCheckStatus = true
                        // The four uploads run side by side on their own executors. Whether the
                        // scene and group ends chain into further pushes depends on whatever
                        // needSyncFully already holds. startDevicePushThread repeats the email and
                        // cloud guard.
                        startScenePushThread()
                        startGroupPushThread()
                        startDevicePushThread()
                        startEffectPushThread()
                    } else {
                        ThreadUtils.executeByIo(StartDataSyncTask())
                    }
                }

                // The outer task's result, cancellation and failure are not acted on; an exception
                // thrown inside doInBackground ends up here and goes no further.
                override fun onSuccess(result: Unit?) {}

                override fun onCancel() {}

                override fun onFail(t: Throwable?) {}
            }
        )
    }

    /**
     * 发送账号下线的提示
     */
    fun sendAccountOfflineMsg() {
        // The offline event goes on the bus; a callback, if one is set, then runs on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The event is posted from an IO coroutine first. The switch to Main lets the callback
            // touch UI, and it runs only after postAccountOfflineEvent returns.
            postAccountOfflineEvent()
            withContext(Dispatchers.Main) {
                offlineCallback?.invoke()
            }
        }
    }

    /**
     * 静默同步场景数据
     */
    fun syncSceneSilently() {
        if (UserKV.userEmail.isEmpty() || !UserKV.isCloudService()) return
        // Clearing the list first means a silent scene sync replaces any kinds asked for earlier
        // instead of adding to them.
        currentSyncType.clear()
        currentSyncType.add(SyncType.SCENE)
        checkAndSyncSilently()
    }

    /**
     * 静默同步群组数据，群组上传完成后继续上传设备数据
     */
    fun syncGroupSilentlyWithDevice() {
        if (UserKV.userEmail.isEmpty() || !UserKV.isCloudService()) return
        currentSyncType.clear()
        currentSyncType.add(SyncType.GROUP)
        // With needSyncFully set, the group push started by this silent sync goes on to start a
        // device push once its own three steps end.
        needSyncFully = true
        checkAndSyncSilently()
    }

    /**
     * 静默同步灯效数据
     */
    fun syncEffectSilently() {
        if (UserKV.userEmail.isEmpty() || !UserKV.isCloudService()) return
        currentSyncType.clear()
        currentSyncType.add(SyncType.EFFECT)
        checkAndSyncSilently()
    }

    /**
     * 静默同步数据
     */
    fun syncSilently(vararg type:SyncType) {
        if (UserKV.userEmail.isEmpty() || !UserKV.isCloudService()) return
        currentSyncType.clear()
        // Keeps the given order and any duplicates; a call with no arguments leaves
        // currentSyncType empty before the silent task is queued.
        currentSyncType.addAll(type)
        checkAndSyncSilently()
    }

    /**
     * 静默同步所有数据
     */
    fun syncSilently() {
        if (UserKV.userEmail.isEmpty() || !UserKV.isCloudService()) return
        currentSyncType.clear()
        // Covers all four kinds in declaration order: DEVICE, GROUP, SCENE, EFFECT.
        currentSyncType.addAll(SyncType.values())
        checkAndSyncSilently()
    }

    /**
     * 静默同步数据时阻塞当前线程，超时返回false
     */
    internal fun awaitSilentThreadEnd(): Boolean {
        // Spins with no sleep until no kind is in PULL or PUSH, and blocks the calling thread for
        // up to about TIMEOUT.
        val startTime = System.currentTimeMillis()
        var timeRemain = true
        var passed: Int
        var statusList: ArrayList<ThreadSyncStatus>
        do {
            passed = 0
            // The deadline is only acted on in the pass after the one that noticed it, so the pass
            // that first sees 5000 ms elapsed still counts statuses and can return true.
            if (!timeRemain){
                return false
            }
            val endTime = System.currentTimeMillis()
            // Example: a pass at 5003 ms sets timeRemain false. If all four kinds are idle or
            // finished in that pass, the loop exits with true; otherwise the next pass returns
            // false.
            if (endTime - startTime >= TIMEOUT){
                timeRemain = false
            }
            // A fresh snapshot is taken on every pass, because the push and pull threads keep
            // changing these fields.
            statusList = arrayListOf(deviceStatus,groupStatus,sceneStatus,effectStatus)
            for (s in statusList) {
                // IDLE, any FINISH and any FAIL all pass. Example: device PUSH_FINISH, group IDLE,
                // scene PULL, effect PUSH_FAIL gives passed 3 of 4, so the loop spins again.
                if (s != DataSyncUtils.ThreadSyncStatus.PULL && s != DataSyncUtils.ThreadSyncStatus.PUSH){
                    passed++
                }
            }
        } while (passed != statusList.size)
        return true
    }


    /**
     * 开启云服务时执行静默同步
     */
    private fun checkAndSyncSilently() {
        // Cloud service is checked again here, because the callers' guard ran earlier and
        // CheckAndSyncSilentlyTask is queued on an IO thread.
        if (UserKV.isCloudService()){
            ThreadUtils.executeByIo(CheckAndSyncSilentlyTask())
        }
    }

    /**
     * 启动设备上传
     */
    fun startDevicePushThread() {
        if (UserKV.userEmail.isEmpty() || !UserKV.isCloudService()) return
        // A new runnable is made on each call, so progress, lock and lists start fresh. It waits
        // on mDevicePool behind any device push still running.
        mDevicePool.execute(DevicePushRunnable())
    }

    fun startGroupPushThread() {
        // No email or cloud check is made here. Group push is started directly and from the end of
        // a scene push under needSyncFully.
        mGroupPool.execute(GroupPushRunnable())
    }

    fun startScenePullThread() {
        // Only a pull that gets code "0" with data starts the scene push afterwards, so
        // startFullySync's chain stops at the pull when that does not happen.
        mScenePool.execute(ScenePullRunnable())
    }

    fun startScenePushThread() {
        // Shares mScenePool with the pull, but ScenePullRunnable returns at once after launching
        // its coroutine, so the executor is free again before the pull ends.
        mScenePool.execute(ScenePushRunnable())
    }


    /**
     * 先拉取云端场景数据，再依次上传场景、群组和设备数据
     */
    fun startFullySync() {
        // Must be set before the pull so the chain runs on: scene pull, scene push, group push,
        // device push. The device push then clears the flag.
        needSyncFully = true
        startScenePullThread()
    }

    fun startEffectPullThread() {
        // The pull's onComplete starts an effect push, which queues on the same executor.
        mEffectPool.execute(EffectPullRunnable())
    }

    fun startEffectPushThread() {
        mEffectPool.execute(EffectPushRunnable())
    }

    fun setOfflineCallback(offlineCallback: () -> Unit) {
        // Only one callback is kept; a later call replaces the earlier one.
        this.offlineCallback = offlineCallback
    }

    /**
     * Uploads the current user's device changes in three ordered steps (add, edit, delete) and
     * then finishes. Each step sends one request and waits for its callback before the next step
     * begins.
     */
    class DevicePushRunnable : Runnable {
        /**
         * Cleared only in the finish branch, which ends the polling loop in run.
         */
        private var running = false
        /**
         * 0 means add, 1 edit, 2 delete, and 3 or more finish. Each step advances it exactly once:
         * at once when its list is empty, or else in onComplete or onError.
         */
        var currentProgress = 0
        /**
         * Taken when a request is sent and released in that request's onComplete or onError. The
         * loop only tests isLocked instead of acquiring it, so the lock works as a busy flag
         * between the loop and the callback.
         */
        val mLock = ReentrantLock(true)

        override fun run() {
            running = true
            currentProgress = 0
            deviceStatus = DataSyncUtils.ThreadSyncStatus.PUSH
            // All three lists are read once when run starts. Rows changed after that wait for the
            // next run. A null realStatus counts as an add.
            val addList = SQLite.select()
                .from(SoldafenDevice::class.java)
                .where(
                    OperatorGroup.clause()
                        .orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.code),
                            SoldafenDevice_Table.realStatus.isNull
                        )
                )
                .and(SoldafenDevice_Table.emailName.eq(UserKV.userEmail))
                .queryList()
            val editList = SQLite.select().from(SoldafenDevice::class.java)
                .where(SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.code))
                .and(SoldafenDevice_Table.emailName.eq(UserKV.userEmail)).queryList()
            val deleteList = SQLite.select().from(SoldafenDevice::class.java)
                .where(SoldafenDevice_Table.realStatus.eq(DataSyncStatus.DELETED.code))
                .and(SoldafenDevice_Table.emailName.eq(UserKV.userEmail)).queryList()

            // Example: two rows to add, no edits, one delete. Progress 0 sends the add and then
            // sleeps in 500 ms steps until onComplete makes it 1. Progress 1 has an empty list and
            // goes straight to 2. Progress 2 sends the delete. Progress 3 finishes.
            while (running) {
                if (!mLock.isLocked) {
                    when (currentProgress) {
                        0 -> {
                            addDevice(addList)
                        }

                        1 -> {
                            editDevice(editList)
                        }

                        2 -> {
                            deleteDevice(deleteList)
                        }

                        else -> {
                            val database =
                                FlowManager.getWritableDatabase(UserEffectDataBase::class.java)
                            // Runs deleteDirtySceneInfo before the status is marked finished, so
                            // checkStatus sees PUSH_FINISH only after this cleanup.
                            DBDeviceData.deleteDirtySceneInfo(database)
                            running = false
                            deviceStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FINISH
                            // checkStatus runs while needSyncFully is still set; the flag is
                            // cleared only afterwards, which makes the device push the last link
                            // of a full-sync chain.
                            checkStatus()
                            needSyncFully = false
                        }
                    }
                } else {
                    Thread.sleep(SLEEP_TIME)
                }
            }
        }

        /**
         * Sends every pending add in one request. On code "0" it merges the server's echoed rows
         * back into the local table, keyed by email and MAC.
         */
        private fun addDevice(deviceList: List<SoldafenDevice>) {
            LogUtils.e("add device size-->${deviceList.size}")
            if (deviceList.isNotEmpty()) {
                mLock.lock()
                DeviceNetControl.addDeviceInfo(
                    UserKV.userEmail, deviceList,
                    object : Observer<ResponseBody> {
                        override fun onNext(t: ResponseBody) {
                            // The body can be read only once, so the same string feeds both the
                            // log line and the parse.
                            val jsonStr = t.string()
                            Log.e(TAG, "onNext: add device jsonStr-->$jsonStr")
                            // The anonymous TypeToken subclass keeps the generic type so Gson can
                            // build FusionListBaseResp<Any>; data then arrives as a generic map or
                            // list.
                            val devicePushBaseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                            val deviceBase =
                                GsonUtils.fromJson<FusionListBaseResp<Any>>(
                                    jsonStr,
                                    devicePushBaseObj.type
                                )
                            if (deviceBase != null) {
                                // Only "0" and "10011" are handled; any other code changes no rows
                                // and leaves progress to onComplete.
                                when (deviceBase.code) {
                                    "0" -> {
                                        if (deviceBase.data != null) {
                                            // data was parsed as Any, so it is turned back into
                                            // JSON and parsed again into DeviceDetailJson to get
                                            // typed items.
                                            val deviceDetail =
                                                GsonUtils.fromJson(
                                                    GsonUtils.toJson(deviceBase.data),
                                                    DeviceDetailJson::class.java
                                                )
                                            val database =
                                                FlowManager.getDatabase(UserEffectDataBase::class.java)
                                                    .writableDatabase
                                            // Each server item is matched to a local row by
                                            // emailName and by deviceMac equal to the server's
                                            // deviceCode.
                                            for (obj in deviceDetail.list) {
                                                val serverDevice =
                                                    SQLite.select()
                                                        .from(SoldafenDevice::class.java)
                                                        .where(
                                                            SoldafenDevice_Table.emailName.eq(
                                                                obj.emailName
                                                            )
                                                        )
                                                        .and(
                                                            SoldafenDevice_Table.deviceMac.eq(
                                                                obj.deviceCode
                                                            )
                                                        )
                                                        .querySingle(database) as SoldafenDevice?
                                                if (serverDevice != null) {
                                                    // A local row still flagged EDIT or DELETED keeps
                                                    // its local values, so a pending change is not
                                                    // overwritten by the server's copy.
                                                    if ((serverDevice.realStatus != DataSyncStatus.EDIT.code)
                                                        && (serverDevice.realStatus != DataSyncStatus.DELETED.code)
                                                    ) {
                                                        try {
                                                            val newDevice =
                                                                obj.toSoldafenDevice(serverDevice)
                                                            // If the row has no local scene but names a server
                                                            // scene, the local scene with that server id gives
                                                            // the sceneId. Example: serverSceneId 12 and a local
                                                            // scene whose server id is 12 and sceneId 3 give
                                                            // sceneId 3.
                                                            if (newDevice.sceneId == 0 && newDevice.serverSceneId != 0) {
                                                                val scene =
                                                                    DBDeviceData.getSceneByServerId(
                                                                        newDevice.serverSceneId,
                                                                        database
                                                                    )
                                                                if (scene != null) {
                                                                    newDevice.sceneId =
                                                                        scene.sceneId
                                                                }
                                                            }
                                                            newDevice.realStatus =
                                                                DataSyncStatus.NORMAL.code
                                                            newDevice.update(database)
                                                        } catch (e: Exception) {
                                                            // A failure on one item is logged and the loop goes
                                                            // on with the next item.
                                                            LogUtils.e(e.message)
                                                        }
                                                    }
                                                } else {
                                                    try {
                                                        // With no local row for this email and MAC, the
                                                        // server item is saved as a new NORMAL row.
                                                        val newDevice = obj.toSoldafenDevice()
                                                        if (newDevice.sceneId == 0 && newDevice.serverSceneId != 0) {
                                                            val scene =
                                                                DBDeviceData.getSceneByServerId(
                                                                    newDevice.serverSceneId,
                                                                    database
                                                                )
                                                            if (scene != null) {
                                                                newDevice.sceneId =
                                                                    scene.sceneId
                                                            }
                                                        }
                                                        newDevice.realStatus =
                                                            DataSyncStatus.NORMAL.code
                                                        newDevice.save(database)
                                                    } catch (e: Exception) {
                                                        LogUtils.e(e.message)
                                                    }
                                                }
                                            }
                                        }

                                    }

                                    "10011" -> {
                                        // Code "10011" sets the device kind to IDLE and sends the
                                        // offline message; progress and the lock are still left to
                                        // onComplete or onError.
                                        deviceStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                        sendAccountOfflineMsg()
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            LogUtils.e(e.message)
                            // The failure is recorded and checkStatus runs at once, but progress
                            // still advances, so the loop goes on to the later steps. The finish
                            // branch later writes PUSH_FINISH over this status.
                            deviceStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                            currentProgress++
                            mLock.unlock()
                            checkStatus()
                        }

                        override fun onComplete() {
                            // Advancing before unlocking means that when the loop sees the lock
                            // free, it already reads the next step.
                            currentProgress++
                            mLock.unlock()
                        }

                        override fun onSubscribe(d: Disposable) {

                        }
                    },
                )
            } else {
                // An empty list needs no request, so the step is skipped at once without taking
                // the lock.
                currentProgress++
            }

        }

        /**
         * Sends the pending edits in one request. On code "0" it marks the same snapshot objects
         * NORMAL and writes them back; the server's body is not merged in.
         */
        private fun editDevice(deviceList: List<SoldafenDevice>) {
            LogUtils.e("edit device size-->${deviceList.size}")
            if (deviceList.isNotEmpty()) {
                mLock.lock()
                DeviceNetControl.editDeviceInfo(
                    UserKV.userEmail,
                    deviceList,
                    object : Observer<ResponseBody> {
                        override fun onNext(t: ResponseBody) {
                            val jsonStr = t.string()
                            Log.e(TAG, "onNext: edit device jsonStr-->$jsonStr")
                            val baseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                            val deviceBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(jsonStr, baseObj.type)
                            if (deviceBase != null) {
                                when (deviceBase.code) {
                                    "0" -> {
                                        val database =
                                            FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                        // These are the objects read when run started, so any
                                        // change made locally since then is overwritten by this
                                        // update.
                                        for (device in deviceList) {
                                            device.realStatus = DataSyncStatus.NORMAL.code
                                            device.update(database)
                                        }
                                    }

                                    "10011" -> {
                                        deviceStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                        sendAccountOfflineMsg()
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            LogUtils.e(e.message)
                            deviceStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                            currentProgress++
                            mLock.unlock()
                            checkStatus()
                        }

                        override fun onComplete() {
                            currentProgress++
                            mLock.unlock()
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    }
                )
            } else {
                currentProgress++
            }
        }

        /**
         * Sends the pending deletes in one request. On code "0" the local rows are removed for
         * good; until then they stay flagged DELETED.
         */
        private fun deleteDevice(deviceList: List<SoldafenDevice>) {
            LogUtils.e("delete device size-->${deviceList.size}")
            if (deviceList.isNotEmpty()) {
                mLock.lock()
                DeviceNetControl.deleteDeviceInfo(
                    UserKV.userEmail,
                    deviceList,
                    object : Observer<ResponseBody> {
                        override fun onNext(t: ResponseBody) {
                            val jsonStr = t.string()
                            Log.e(TAG, "onNext: delete device jsonStr-->$jsonStr")
                            val baseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                            val deviceBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(jsonStr, baseObj.type)
                            if (deviceBase != null) {
                                when (deviceBase.code) {
                                    "0" -> {
                                        val database =
                                            FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                        for (device in deviceList) {
                                            // Rows are removed only after the server accepts the
                                            // delete. On any other code they stay DELETED and are
                                            // sent again on the next push.
                                            device.delete(database)
                                        }
                                    }

                                    "10011" -> {
                                        deviceStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                        sendAccountOfflineMsg()
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            LogUtils.e(e.message)
                            deviceStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                            currentProgress++
                            mLock.unlock()
                            checkStatus()
                        }

                        override fun onComplete() {
                            currentProgress++
                            mLock.unlock()
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    }
                )
            } else {
                currentProgress++
            }
        }
    }

    /**
     * Uploads the current user's group changes in the same three-step, lock-polled way as the
     * device push. When needSyncFully is set, its end starts a device push.
     */
    class GroupPushRunnable : Runnable {
        private var running = false
        val mLock = ReentrantLock(true)
        var currentProgress = 0
        override fun run() {
            running = true
            currentProgress = 0
            groupStatus = DataSyncUtils.ThreadSyncStatus.PUSH
            // The add query takes rows that are ADD or have a null status and whose isFromDemo
            // condition is false, for the current email.
            val addList = SQLite.select().from(SoldafenGroup::class.java)
                .where(
                    OperatorGroup.clause()
                        .orAll(
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.ADD.code),
                            SoldafenGroup_Table.realStatus.isNull
                        ).and(UserLightEffect_Table.isFromDemo.eq(false))
                )
                .and(SoldafenGroup_Table.emailName.eq(UserKV.userEmail))
                .queryList()
            val editList = SQLite.select().from(SoldafenGroup::class.java)
                .where(SoldafenGroup_Table.realStatus.eq(DataSyncStatus.EDIT.code))
                .and(SoldafenGroup_Table.emailName.eq(UserKV.userEmail))
                .queryList()
            val deleteList = SQLite.select().from(SoldafenGroup::class.java)
                .where(SoldafenGroup_Table.realStatus.eq(DataSyncStatus.DELETED.code))
                .and(SoldafenGroup_Table.emailName.eq(UserKV.userEmail))
                .queryList()
            // Same loop as the device push: it sleeps 500 ms while a request holds the lock, and
            // otherwise runs the step for currentProgress.
            while (running) {
                if (!mLock.isLocked) {
                    when (currentProgress) {
                        0 -> {
                            addGroup(addList)
                        }

                        1 -> {
                            editGroup(editList)
                        }

                        2 -> {
                            deleteGroup(deleteList)
                        }

                        else -> {
                            val database =
                                FlowManager.getWritableDatabase(UserEffectDataBase::class.java)
                            // Dirty scene info is cleaned before the status is marked finished and
                            // checkStatus runs.
                            DBDeviceData.deleteDirtySceneInfo(database)
                            running = false
                            groupStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FINISH
                            checkStatus()
                            // Group push does not clear needSyncFully; the device push it starts
                            // clears it at its own end.
                            if (needSyncFully) {
                                startDevicePushThread()
                            }
                        }
                    }
                } else {
                    Thread.sleep(SLEEP_TIME)
                }
            }
        }

        /**
         * Sends every pending group add in one request. On code "0" it merges the echoed items
         * back by email, local group id and group name.
         */
        private fun addGroup(groupList: List<SoldafenGroup>) {
            LogUtils.e("add group size-->${groupList.size}")
            if (groupList.isNotEmpty()) {
                mLock.lock()
                GroupNetControl.addGroup(UserKV.userEmail, groupList, object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(body: ResponseBody) {
                        val jsonStr = body.string()
                        Log.e(TAG, "onNext: add group--jsonStr-->$jsonStr")
                        val addGroupBase = object : TypeToken<FusionListBaseResp<Any>>() {}
                        val groupBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(
                            jsonStr, addGroupBase.type
                        )
                        if (groupBase != null) {
                            when (groupBase.code) {
                                "0" -> {
                                    if (groupBase.data != null) {
                                        val groupDetail = GsonUtils.fromJson(
                                            GsonUtils.toJson(groupBase.data),
                                            GroupDetailJson::class.java
                                        )
                                        val database =
                                            FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                        for (obj in groupDetail.list) {
                                            Log.e(TAG, "onNext: obj-->$obj")
                                            // Items with a null or non-positive localDataId are
                                            // skipped, because the match relies on the local
                                            // groupId the row was sent with.
                                            if (obj.localDataId != null) {
                                                if (obj.localDataId!! > 0) {
                                                    // Both the id and the name must match. A local group
                                                    // renamed between the query and the reply is not
                                                    // found, so the echoed item is saved as a new row.
                                                    var group =
                                                        SQLite.select().from(SoldafenGroup::class.java)
                                                            .where(
                                                                SoldafenGroup_Table.emailName.eq(
                                                                    obj.emailName
                                                                )
                                                            )
                                                            .and(SoldafenGroup_Table.groupId.eq(obj.localDataId))
                                                            .and(SoldafenGroup_Table.groupName.eq(obj.groupName))
                                                            .querySingle(database) as SoldafenGroup?
                                                    if (group != null) {
                                                        // A local group still flagged EDIT or DELETED keeps
                                                        // its own values and is not marked NORMAL.
                                                        if ((group.realStatus != DataSyncStatus.EDIT.code)
                                                            && (group.realStatus != DataSyncStatus.DELETED.code)
                                                        ) {
                                                            group = obj.toSoldafenGroup(group)
                                                            // The same scene resolution as for devices: a group
                                                            // with sceneId 0 and a nonzero serverSceneId takes
                                                            // the sceneId of the local scene with that server
                                                            // id.
                                                            if (group.sceneId == 0 && group.serverSceneId != 0) {
                                                                val sceneObj = DBDeviceData.getSceneByServerId(
                                                                    group.serverSceneId,
                                                                    database
                                                                )
                                                                if (sceneObj != null) {
                                                                    group.sceneId = sceneObj.sceneId
                                                                }
                                                            }
                                                            group.realStatus = DataSyncStatus.NORMAL.code
                                                            group.update(database)
                                                        }
                                                    } else {
                                                        group = obj.toSoldafenGroup()
                                                        if (group.sceneId == 0 && group.serverSceneId != 0) {
                                                            val sceneObj = DBDeviceData.getSceneByServerId(
                                                                group.serverSceneId,
                                                                database
                                                            )
                                                            if (sceneObj != null) {
                                                                group.sceneId = sceneObj.sceneId
                                                            }
                                                        }
                                                        group.realStatus = DataSyncStatus.NORMAL.code
                                                        group.save(database)
                                                    }
                                                    // updateGroupId runs for every matched or created
                                                    // group, including a matched group left unchanged
                                                    // because it is EDIT or DELETED.
                                                    DBDeviceData.updateGroupId(group, database)
                                                }
                                            }
                                        }
                                    }
                                }

                                "10011" -> {
                                    // Code "10011" sets the group kind to IDLE and sends the
                                    // offline message; progress still waits for onComplete or
                                    // onError.
                                    groupStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                    sendAccountOfflineMsg()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e(e.message)
                        // Marks failure and reports it at once; the edit and delete steps still
                        // run, and the finish branch later sets PUSH_FINISH.
                        groupStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                        currentProgress++
                        mLock.unlock()
                        checkStatus()
                    }

                    override fun onComplete() {
                        currentProgress++
                        mLock.unlock()
                    }
                })
            } else {
                currentProgress++
            }
        }

        /**
         * On code "0" it marks the snapshot rows NORMAL and writes them back; the server reply is
         * not merged into the rows.
         */
        private fun editGroup(groupList: List<SoldafenGroup>) {
            LogUtils.e("edit group--size->${groupList.size}")
            if (groupList.isNotEmpty()) {
                mLock.lock()
                GroupNetControl.editGroup(UserKV.userEmail,
                    groupList,
                    object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(body: ResponseBody) {
                            val jsonStr = body.string()
                            Log.e(TAG, "onNext: edit group--jsonStr-->$jsonStr")
                            val baseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                            val groupBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(jsonStr, baseObj.type)
                            if (groupBase != null) {
                                when (groupBase.code) {
                                    "0" -> {
                                        val database =
                                            FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                        for (group in groupList) {
                                            group.realStatus = DataSyncStatus.NORMAL.code
                                            group.update(database)
                                        }
                                    }

                                    "10011" -> {
                                        groupStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                        sendAccountOfflineMsg()
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            LogUtils.e(e.message)
                            groupStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                            currentProgress++
                            mLock.unlock()
                            checkStatus()
                        }

                        override fun onComplete() {
                            currentProgress++
                            mLock.unlock()
                        }
                    })
            } else {
                // An empty edit list is logged and skipped without a request or a lock.
                LogUtils.e("编辑群组为空")
                currentProgress++
            }
        }

        /**
         * On code "0" it deletes the local rows; on other codes they keep DELETED and are sent
         * again on a later push.
         */
        private fun deleteGroup(groupList: List<SoldafenGroup>) {
            LogUtils.e("delete group  size-->${groupList.size}")
            if (groupList.isNotEmpty()) {
                mLock.lock()
                GroupNetControl.deleteGroup(UserKV.userEmail,
                    groupList,
                    object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(body: ResponseBody) {
                            val jsonStr = body.string()
                            Log.e(TAG, "onNext: delete group--jsonStr-->$jsonStr")
                            val baseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                            val groupBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(jsonStr, baseObj.type)
                            if (groupBase != null) {
                                when (groupBase.code) {
                                    "0" -> {
                                        val database =
                                            FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                        for (group in groupList) {
                                            group.delete(database)
                                        }
                                    }

                                    "10011" -> {
                                        groupStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                        sendAccountOfflineMsg()
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            LogUtils.e(e.message)
                            groupStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                            currentProgress++
                            mLock.unlock()
                            checkStatus()
                        }

                        override fun onComplete() {
                            currentProgress++
                            mLock.unlock()
                        }
                    })
            } else {
                currentProgress++
            }
        }
    }

    /**
     * Fetches the user's scene list and merges each scene, with the groups and devices nested
     * under it, into the local tables. On success it hands over to a scene push.
     */
    class ScenePullRunnable : Runnable {
        override fun run() {
            // PULL is set on the executor thread. The work then moves to an IO coroutine, so run
            // returns at once while the pull carries on.
            sceneStatus = DataSyncUtils.ThreadSyncStatus.PULL
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // getSceneList is called from the coroutine and its reply is read directly,
                    // with no observer.
                    val result = SceneNetControl.getSceneList(UserKV.userEmail, null)
                    LogUtils.e("scene pull--result--> $result")
                    // A reply without a code changes nothing, so the scene status stays PULL and
                    // no push starts.
                    if (result.code != null){
                        when(result.code){
                            "0" -> {
                                if (result.data != null) {
                                    val sceneDetail = GsonUtils.fromJson(
                                        GsonUtils.toJson(result.data),
                                        SceneGetDetailJson::class.java
                                    )
                                    // Merge first, then PULL_FINISH, then the push, so the push
                                    // reads rows already updated by the pull. With data null the
                                    // status stays PULL and no push starts.
                                    pullSceneList(sceneDetail.list)
                                    sceneStatus = DataSyncUtils.ThreadSyncStatus.PULL_FINISH
                                    startScenePushThread()
                                }
                            }
                            "10011" -> {
                                sceneStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                sendAccountOfflineMsg()
                            }
                        }
                    }
                }  catch (e: Exception) {
                    LogUtils.e(e.message)
                    sceneStatus = DataSyncUtils.ThreadSyncStatus.PULL_FAIL
                    checkStatus()
                }
            }
        }

        /**
         * Merges each server scene, then its groups and devices, in one pass using a single
         * writable database handle.
         */
        private fun pullSceneList(list: List<SceneItemObject>) {
            val database =
                FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
            for (obj in list) {
                // A local scene matches on the same name or the same server id. querySingle takes
                // the first hit, so a local scene with the same name but another server id is
                // merged into.
                var scene =
                    SQLite.select()
                        .from(SoldafenScene::class.java)
                        .where(SoldafenScene_Table.emailName.eq(UserKV.userEmail))
                        .and(
                            OperatorGroup.clause()
                                .orAll(
                                    SoldafenScene_Table.sceneName.eq(obj.sceneName),
                                    SoldafenScene_Table.serverId.eq(obj.sceneId)
                                )
                        )
                        .querySingle(database) as SoldafenScene?
                LogUtil.e("pullSceneList--scene->$scene")
                if (scene != null) {
                    // Scenes still flagged EDIT or DELETED keep their local values; the two
                    // DBDeviceData calls below still run for them.
                    if ((scene.realStatus != DataSyncStatus.EDIT.code)
                        && (scene.realStatus != DataSyncStatus.DELETED.code)
                    ) {
                        LogUtil.e("pullSceneList--->update")
                        scene = obj.toSoldafenScene(scene)
                        scene.realStatus = DataSyncStatus.NORMAL.code
                        scene.update(database)
                    }
                } else {
                    LogUtil.e("pullSceneList--->save")
                    scene = obj.toSoldafenScene()
                    scene.realStatus = DataSyncStatus.NORMAL.code
                    scene.save(database)
                }
                // updateSceneId and deleteDirtySceneInfo run once per server scene, including for
                // a matched scene that was left as it was.
                DBDeviceData.updateSceneId(scene, database)
                DBDeviceData.deleteDirtySceneInfo(database)
                // Nested lists are merged only when present and non-empty, using the same database
                // handle as the scene.
                if (obj.groupList != null && obj.groupList!!.isNotEmpty()) {
                    pullGroupList(obj.groupList!!, database)
                }
                if (obj.deviceList != null && obj.deviceList!!.isNotEmpty()) {
                    pullDeviceList(obj.deviceList!!, database)
                }
            }
        }

        /**
         * A local group matches by email and server id, with its serverSceneId equal to the item's
         * sceneId, or 0, or null, so groups not yet bound to a scene can match too.
         */
        private fun pullGroupList(list: List<GroupItemObject>, wrapper: DatabaseWrapper) {
            LogUtils.e("pull group list $list")
            for (item in list) {
                var group =
                    SQLite.select()
                        .from(SoldafenGroup::class.java)
                        .where(SoldafenGroup_Table.emailName.eq(item.emailName))
                        .and(
                            OperatorGroup.clause()
                                .orAll(
                                    SoldafenGroup_Table.serverSceneId.eq(item.sceneId),
                                    SoldafenGroup_Table.serverSceneId.eq(0),
                                    SoldafenGroup_Table.serverSceneId.isNull
                                )
                        )
                        .and(SoldafenGroup_Table.serverId.eq(item.groupId))
                        .querySingle(wrapper) as SoldafenGroup?
                LogUtil.e("pullGroupList--->$group")
                if (group != null) {
                    LogUtil.e("pullGroupList--->update")
                    // A group flagged EDIT or DELETED is only logged and left alone; updateGroupId
                    // below still runs for it.
                    if ((group.realStatus != DataSyncStatus.EDIT.code) && (group.realStatus != DataSyncStatus.DELETED.code)) {
                        group = item.toSoldafenGroup(group)
                        if (group.sceneId == 0 && group.serverSceneId != 0) {
                            val scene = DBDeviceData.getSceneByServerId(group.serverSceneId, wrapper)
                            if (scene != null) {
                                group.sceneId = scene.sceneId
                            }
                        }
                        group.realStatus = DataSyncStatus.NORMAL.code
                        group.update(wrapper)
                    } else {
                        LogUtils.e("不合并云端数据,本地数据状态：" + group.realStatus + " " + "群组类型 " + group.groupType)
                    }
                } else {
                    LogUtil.e("pullGroupList--->save")
                    // A group not found locally is built from the server item, bound to its local
                    // scene when possible, and saved as NORMAL.
                    group = item.toSoldafenGroup()
                    if (group.sceneId == 0 && group.serverSceneId != 0) {
                        val scene = DBDeviceData.getSceneByServerId(group.serverSceneId, wrapper)
                        if (scene != null) {
                            group.sceneId = scene.sceneId
                        }
                    }
                    group.realStatus = DataSyncStatus.NORMAL.code
                    LogUtils.e("云端新增保存群组 $group")
                    group.save(wrapper)
                }
                DBDeviceData.updateGroupId(group, wrapper)
            }
        }

        /**
         * Skips items with no style at all, then skips devices whose classification falls in the
         * excluded range, and merges the rest by email and MAC.
         */
        private fun pullDeviceList(list: List<DeviceItemObject>, wrapper: DatabaseWrapper) {
            LogUtils.e("pull device list $list")
            for (item in list) {
                Log.e(TAG,"pullDeviceList:拉取的设备 obj--deviceStyle-->${item.deviceStyle},subDeviceStyle-->${item.subDeviceStyle} ")
                // An item is skipped only when both styles are blank after trimming; one non-blank
                // style is enough to go on.
                if (StringUtils.isTrimEmpty(item.deviceStyle) && StringUtils.isTrimEmpty(item.subDeviceStyle)){
                    continue
                }
                // The sub-style decides the light type when it is present; otherwise the main
                // style does, in both cases together with deviceCode.
                val classify = DeviceConfigInfoUtil.getDeviceClassify(
                    if (StringUtils.isTrimEmpty(item.subDeviceStyle)){
                        SoldafenBleDevice.getLightType(item.deviceStyle, item.deviceCode)
                    } else {
                        SoldafenBleDevice.getLightType(item.subDeviceStyle, item.deviceCode)
                    }
                )
                // 设备分类 4~7 的数据不合并到本地
                if (classify == 4
                    || classify == 5
                    || classify == 6
                    || classify == 7) {
                    continue
                }
                val device =
                    SQLite.select()
                        .from(SoldafenDevice::class.java)
                        .where(SoldafenDevice_Table.emailName.eq(item.emailName))
                        .and(SoldafenDevice_Table.deviceMac.eq(item.deviceCode))
                        .querySingle(wrapper) as SoldafenDevice?
                LogUtil.e("pull device list--->$device")
                if (device != null) {
                    LogUtil.e("pull device list--->update")
                    // A device flagged EDIT or DELETED locally is left as it is; otherwise it is
                    // merged, bound to its local scene when possible, and set to NORMAL.
                    if ((device.realStatus != DataSyncStatus.EDIT.code) && (device.realStatus != DataSyncStatus.DELETED.code)) {
                        var newDevice = item.toSoldafenDevice(device)
                        if (newDevice.sceneId == 0 && newDevice.serverSceneId != 0) {
                            val scene = DBDeviceData.getSceneByServerId(newDevice.serverSceneId, wrapper)
                            if (scene != null) {
                                newDevice.sceneId = scene.sceneId
                            }
                        }
                        newDevice.realStatus = DataSyncStatus.NORMAL.code
                        newDevice.update(wrapper)
                    }
                } else {
                    LogUtil.e("pull device list--->save")
                    // A device not found locally is saved as a new NORMAL row after the same scene
                    // resolution.
                    var newDevice = item.toSoldafenDevice()
                    if (newDevice.sceneId == 0 && newDevice.serverSceneId != 0) {
                        val scene = DBDeviceData.getSceneByServerId(newDevice.serverSceneId, wrapper)
                        if (scene != null) {
                            newDevice.sceneId = scene.sceneId
                        }
                    }
                    newDevice.realStatus = DataSyncStatus.NORMAL.code
                    newDevice.save(wrapper)
                }
            }
        }
    }

    /**
     * Uploads the user's scene changes in three steps like the other pushes, but each step runs in
     * an IO coroutine and is tracked by a Boolean flag instead of a lock.
     */
    class ScenePushRunnable : Runnable {
        private var running = false
        var currentProgress = 0
        /**
         * Set to true just before a coroutine is launched, so the loop's next pass sleeps. The
         * coroutine clears it when its step is done.
         */
        var subFunctionRunning = false
        override fun run() {
            running = true
            currentProgress = 0
            sceneStatus = DataSyncUtils.ThreadSyncStatus.PUSH
            val addList = SQLite.select().from(SoldafenScene::class.java)
                .where(
                    OperatorGroup.clause()
                        .orAll(
                            SoldafenScene_Table.realStatus.eq(DataSyncStatus.ADD.code),
                            SoldafenScene_Table.realStatus.isNull
                        )
                )
                .and(SoldafenScene_Table.emailName.eq(UserKV.userEmail))
                .queryList()
            val editList = SQLite.select().from(SoldafenScene::class.java)
                .where(SoldafenScene_Table.realStatus.eq(DataSyncStatus.EDIT.code))
                .and(SoldafenScene_Table.emailName.eq(UserKV.userEmail)).queryList()
            val deleteList = SQLite.select().from(SoldafenScene::class.java)
                .where(SoldafenScene_Table.realStatus.eq(DataSyncStatus.DELETED.code))
                .and(SoldafenScene_Table.emailName.eq(UserKV.userEmail)).queryList()
            // The loop polls subFunctionRunning every 500 ms and moves on only when it is false
            // and currentProgress has changed.
            while (running) {
                if (!subFunctionRunning) {
                    when (currentProgress) {
                        0 -> {
                            addScene(addList)
                        }

                        1 -> {
                            editScene(editList)
                        }

                        2 -> {
                            deleteScene(deleteList)
                        }

                        else -> {
                            // Unlike the device and group pushes, this finish runs no dirty-scene
                            // cleanup. Under needSyncFully it starts the group push, the next link
                            // in the chain.
                            running = false
                            sceneStatus = ThreadSyncStatus.PUSH_FINISH
                            checkStatus()
                            if (needSyncFully) {
                                startGroupPushThread()
                            }
                        }
                    }
                } else {
                    Thread.sleep(SLEEP_TIME)
                }
            }
        }

        /**
         * For a non-empty list it hands the work to the two-argument addScene, given this
         * runnable. Nothing on this path advances progress or clears subFunctionRunning, so the
         * loop waits until that call does both.
         */
        private fun addScene(sceneList: List<SoldafenScene>) {
            LogUtils.e("add scene-->${sceneList.size}")
            if (sceneList.isNotEmpty()) {
                subFunctionRunning = true
                CoroutineScope(Dispatchers.IO).launch {
                    addScene(sceneList, this@ScenePushRunnable)
                }
            } else {
                currentProgress++
            }
        }

        private fun editScene(sceneList: List<SoldafenScene>) {
            LogUtils.e("edit scene-->${sceneList.size}")
            if (sceneList.isNotEmpty()) {
                subFunctionRunning = true
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // One batch request covers all pending edits; the coroutine waits for its
                        // reply.
                        val result = SceneNetControl.batchEditScene(UserKV.userEmail, sceneList)
                        LogUtils.e("edit scene--result--> $result")
                        when (result.code) {
                            "0" -> {
                                val database =
                                    FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                for (scene in sceneList) {
                                    // On code "0" the snapshot rows are marked NORMAL and written
                                    // back; the reply body is not merged in.
                                    scene.realStatus = DataSyncStatus.NORMAL.code
                                    scene.update(database)
                                }
                            }
                            "10011" -> {
                                sceneStatus = ThreadSyncStatus.IDLE
                                sendAccountOfflineMsg()
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e(e.message)
                        // A failure is recorded and reported; the delete step and the finish still
                        // follow.
                        sceneStatus = ThreadSyncStatus.PUSH_FAIL
                        checkStatus()
                    }
                    // Progress advances and the flag clears after the try/catch whatever the
                    // result, including "10011" and failures, so the loop always moves on.
                    this@ScenePushRunnable.currentProgress++
                    this@ScenePushRunnable.subFunctionRunning = false
                }
            } else {
                currentProgress++
            }
        }

        private fun deleteScene(sceneList: List<SoldafenScene>) {
            LogUtils.e("delete scene-->${sceneList.size}")
            if (sceneList.isNotEmpty()) {
                subFunctionRunning = true
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // One batch request removes all pending scene deletes on the server; local
                        // rows are removed only on code "0".
                        val result = SceneNetControl.batchDeleteScene(UserKV.userEmail, sceneList)
                        LogUtils.e("delete scene--result--> $result")
                        when (result.code) {
                            "0" -> {
                                val database =
                                    FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                for (scene in sceneList) {
                                    scene.delete(database)
                                }
                            }
                            "10011" -> {
                                sceneStatus = ThreadSyncStatus.IDLE
                                sendAccountOfflineMsg()
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e(e.message)
                        sceneStatus = ThreadSyncStatus.PUSH_FAIL
                        checkStatus()
                    }
                    // As with edit, the step ends here on every path, so deleteScene cannot hold
                    // up the loop for good.
                    this@ScenePushRunnable.currentProgress++
                    this@ScenePushRunnable.subFunctionRunning = false
                }
            } else {
                currentProgress++
            }
        }
    }

    /**
     * Fetches the user's saved light effects and merges them by server id. When the call completes
     * it posts a pull-over event and starts an effect push.
     */
    class EffectPullRunnable : Runnable {
        override fun run() {
            effectStatus = DataSyncUtils.ThreadSyncStatus.PULL
            // The result comes through an RxJava Observer; this run returns once the call is set
            // up.
            EffectNetControl.getEffect(UserKV.userEmail ,object : Observer<ResponseBody>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(body: ResponseBody) {
                    try {
                        var jsonStr = body.string()
                        // Every empty-string "dmxType" value in the body is rewritten to 0 before
                        // parsing; the contains check only skips the replace when there is nothing
                        // to change.
                        if (jsonStr.contains("\"dmxType\":\"\"")){
                            jsonStr = jsonStr.replace("\"dmxType\":\"\"","\"dmxType\":0")
                        }
                        Log.e(TAG, "onNext: get effect jsonStr-->$jsonStr")
                        val effectBase = object : TypeToken<FusionListBaseResp<Any>>() {}
                        val effectBaseObj = GsonUtils.fromJson<FusionListBaseResp<Any>>(jsonStr, effectBase.type)
                        if (effectBaseObj != null) {
                            when(effectBaseObj.code){
                                "0" -> {
                                    if (effectBaseObj.data != null) {
                                        val effectDetail = GsonUtils.fromJson(
                                            GsonUtils.toJson(effectBaseObj.data),
                                            EffectDetailJson::class.java
                                        )
                                        pullEffectList(effectDetail.list)
                                    }
                                }
                                "10011" -> {
                                    effectStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                    sendAccountOfflineMsg()
                                }
                            }
                        } 
                    } catch (e: Exception) {
                        LogUtils.e("get effect exception-->${e.message}")
                    }

                }

                // On a transport failure the pull is marked failed and reported, and no push
                // starts.
                override fun onError(e: Throwable) {
                    effectStatus = DataSyncUtils.ThreadSyncStatus.PULL_FAIL
                    checkStatus()
                }

                // Runs after onNext whatever code the reply carried, so a status set to IDLE for
                // "10011" is replaced by PULL_FINISH and the push still starts.
                override fun onComplete() {
                    effectStatus = DataSyncUtils.ThreadSyncStatus.PULL_FINISH
                    CoroutineScope(Dispatchers.IO).launch {
                        // The event is posted from a separate coroutine and is not awaited, so the
                        // push may begin before the event is delivered.
                        postEffectPullOver()
                    }
                    startEffectPushThread()
                }

            })
        }

        /**
         * A null or empty list changes nothing. Null items are skipped, and each remaining item is
         * matched by email and server id.
         */
        private fun pullEffectList(list: List<EffectItemObject>?) {
            Log.e(TAG,"pull effect list.size-->${list?.size}")
            if (!list.isNullOrEmpty()) {
                val database =
                    FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                for (effectObj in list) {
                    if (effectObj == null) continue
                    Log.e(TAG,"pull effect: 下拉收藏效果-后台返回的--》$effectObj")
                    var effect = SQLite.select().from(UserLightEffect::class.java)
                        .where(UserLightEffect_Table.userEmail.eq(effectObj.emailName))
                        .and(UserLightEffect_Table.serverId.eq(effectObj.effectId))
                        .querySingle(database) as UserLightEffect?
                    Log.e(TAG,"pull effect: 下拉收藏效果--数据库中查找到的--》$effect")
                    if (effect != null) {
                        //本地没删除没修改数据的情况下才执行
                        if ((effect.realStatus != DataSyncStatus.EDIT.code) && (effect.realStatus != DataSyncStatus.DELETED.code)) {
                            effect = effectObj.toUserEffect(effect)
                            effect.realStatus = DataSyncStatus.NORMAL.code
                            effect.update(database)
                        }
                    } else {
                        // A server effect with no local row is saved as a new NORMAL row.
                        effect = effectObj.toUserEffect()
                        effect.realStatus = DataSyncStatus.NORMAL.code
                        effect.save(database)
                    }
                    Log.e(TAG,"pull effect: 下拉收藏效果--更新完的--》$effect")
                }
            }
        }
    }

    /**
     * Uploads the user's light effect changes in the same three-step, lock-polled way as the
     * device push. Its end chains nothing further.
     */
    class EffectPushRunnable : Runnable {
        private var running = false
        var currentProgress = 0
        val mLock = ReentrantLock(true)
        override fun run() {
            LogUtils.e(TAG,"----effect push-------")
            running = true
            currentProgress = 0
            effectStatus = DataSyncUtils.ThreadSyncStatus.PUSH
            // Only effects not flagged isFromDemo are sent as adds; edits and deletes carry no
            // such filter.
            val addList =
                SQLite.select()
                    .from(UserLightEffect::class.java)
                    .where(
                        OperatorGroup.clause()
                            .orAll(
                                UserLightEffect_Table.realStatus.eq(DataSyncStatus.ADD.code),
                                UserLightEffect_Table.realStatus.isNull
                            )
                    )
                    .and(UserLightEffect_Table.isFromDemo.eq(false))
                    .and(UserLightEffect_Table.userEmail.eq(UserKV.userEmail))
                    .queryList()
            val editList = SQLite.select().from(UserLightEffect::class.java)
                .where(UserLightEffect_Table.realStatus.eq(DataSyncStatus.EDIT.code))
                .and(UserLightEffect_Table.userEmail.eq(UserKV.userEmail))
                .queryList()
            val deleteList = SQLite.select().from(UserLightEffect::class.java)
                .where(UserLightEffect_Table.realStatus.eq(DataSyncStatus.DELETED.code))
                .and(UserLightEffect_Table.userEmail.eq(UserKV.userEmail))
                .queryList()
            while (running) {
                if (!mLock.isLocked) {
                    when (currentProgress) {
                        0 -> {
                            addEffect(addList)
                        }

                        1 -> {
                            editEffect(editList)
                        }

                        2 -> {
                            deleteEffect(deleteList)
                        }

                        else -> {
                            // This finish does no database cleanup and starts no other push; it
                            // only marks the status and reports it.
                            running = false
                            effectStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FINISH
                            checkStatus()
                        }
                    }
                } else {
                    Thread.sleep(SLEEP_TIME)
                }
            }
        }

        /**
         * Sends every pending effect add in one request. On code "0" it merges the echoed items
         * back by local id, or saves them as new rows.
         */
        private fun addEffect(effectList: List<UserLightEffect>) {
            LogUtils.e("add effect list.size-->${effectList.size}")
            if (effectList.isNotEmpty()) {
                mLock.lock()
                EffectNetControl.addEffect(
                    UserKV.userEmail,
                    effectList,
                    object : Observer<ResponseBody>,androidx.lifecycle.Observer<ResponseBody>{
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onChanged(value: ResponseBody) {
                            TODO("Not yet implemented")
                        }

                        override fun onNext(body: ResponseBody) {
                            var jsonStr = body.string()
                            // The same "dmxType" rewrite as in the pull, applied before this reply
                            // is parsed.
                            if (jsonStr.contains("\"dmxType\":\"\"")){
                                jsonStr = jsonStr.replace("\"dmxType\":\"\"","\"dmxType\":0")
                            }
                            Log.e(TAG, "onNext: add effect--jsonStr-->$jsonStr")
                            val effectPushBaseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                            val effectPushBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(
                                jsonStr, effectPushBaseObj.type
                            )
                            if (effectPushBase != null) {
                                when(effectPushBase.code){
                                    "0" -> {
                                        if (effectPushBase.data != null) {
                                            val effectDetail = GsonUtils.fromJson(
                                                GsonUtils.toJson(effectPushBase.data),
                                                EffectDetailJson::class.java
                                            )
                                            val database =
                                                FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                            for (obj in effectDetail.list) {
                                                Log.e(TAG, "addEffect onNext: obj-->$obj")
                                                var effect:UserLightEffect? = null
                                                // A local row is looked up only for a positive
                                                // localDataId. Example: localDataId null or 0 leaves
                                                // effect null, so the item is saved as a new row.
                                                if (obj.localDataId != null && obj.localDataId!! >0) {
                                                    effect = SQLite.select().from(UserLightEffect::class.java)
                                                        .where(UserLightEffect_Table.userEmail.eq(obj.emailName))
                                                        .and(UserLightEffect_Table.id.eq(obj.localDataId))
                                                        .querySingle(database) as UserLightEffect?
                                                }
                                                if (effect != null) {
                                                    // A row still flagged EDIT or DELETED is left as it
                                                    // is; otherwise it takes the server values and
                                                    // becomes NORMAL.
                                                    if ((effect.realStatus != DataSyncStatus.EDIT.code) && (effect.realStatus != DataSyncStatus.DELETED.code)) {
                                                        effect = obj.toUserEffect(effect)
                                                        effect.realStatus = DataSyncStatus.NORMAL.code
                                                        effect.update(database)
                                                    }
                                                } else {
                                                    effect = obj.toUserEffect()
                                                    effect.realStatus = DataSyncStatus.NORMAL.code
                                                    effect.save(database)
                                                }
                                            }
                                        }
                                    }
                                    "10011" -> {
                                        // Code "10011" sets the effect kind to IDLE and sends the
                                        // offline message; progress waits for onComplete or
                                        // onError.
                                        effectStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                        sendAccountOfflineMsg()
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            LogUtils.e(e.message)
                            // Failure is recorded and reported at once, but progress still
                            // advances and the later steps run.
                            effectStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                            currentProgress++
                            mLock.unlock()
                            checkStatus()
                        }

                        override fun onComplete() {
                            currentProgress++
                            mLock.unlock()
                        }

                    }
                )
            } else {
                currentProgress++
            }
        }

        /**
         * On code "0" the snapshot rows are marked NORMAL and written back without merging the
         * reply.
         */
        private fun editEffect(effectList: List<UserLightEffect>) {
            LogUtils.e("edit effect list.size-->${effectList.size}")
            if (effectList.isNotEmpty()) {
                mLock.lock()
                EffectNetControl.editEffect(UserKV.userEmail, effectList, object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(body: ResponseBody) {
                        val jsonStr = body.string()
                        Log.e(TAG, "onNext: edit effect--jsonStr-->$jsonStr")
                        val baseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                        val effectBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(jsonStr, baseObj.type)
                        if (effectBase != null) {
                            when (effectBase.code) {
                                "0" -> {
                                    val database =
                                        FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                    for (effect in effectList) {
                                        effect.realStatus = DataSyncStatus.NORMAL.code
                                        effect.update(database)
                                    }
                                }
                                "10011" -> {
                                    effectStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                    sendAccountOfflineMsg()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e(e.message)
                        effectStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                        currentProgress++
                        mLock.unlock()
                        checkStatus()
                    }

                    override fun onComplete() {
                        currentProgress++
                        mLock.unlock()
                    }
                })
            } else {
                currentProgress++
            }
        }

        /**
         * On code "0" the local rows are deleted. On other codes they keep DELETED and are retried
         * on a later push.
         */
        private fun deleteEffect(effectList: List<UserLightEffect>) {
            LogUtils.e("delete effect list.size-->${effectList.size}")
            if (effectList.isNotEmpty()) {
                mLock.lock()
                EffectNetControl.deleteEffect(UserKV.userEmail, effectList, object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(body: ResponseBody) {
                        val jsonStr = body.string()
                        Log.e(TAG, "onNext: delete effect--jsonStr-->$jsonStr")
                        val baseObj = object : TypeToken<FusionListBaseResp<Any>>() {}
                        val effectBase = GsonUtils.fromJson<FusionListBaseResp<Any>>(jsonStr, baseObj.type)
                        if (effectBase != null) {
                            when (effectBase.code) {
                                "0" -> {
                                    val database =
                                        FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                                    for (effect in effectList) {
                                        effect.delete(database)
                                    }
                                }
                                "10011" -> {
                                    effectStatus = DataSyncUtils.ThreadSyncStatus.IDLE
                                    sendAccountOfflineMsg()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e(e.message)
                        effectStatus = DataSyncUtils.ThreadSyncStatus.PUSH_FAIL
                        currentProgress++
                        mLock.unlock()
                        checkStatus()
                    }

                    override fun onComplete() {
                        currentProgress++
                        mLock.unlock()
                    }
                })
            } else {
                currentProgress++
            }
        }
    }

    /**
     * 数据同步情况检查
     */
    fun checkStatus() {
        // Does nothing unless a caller has set needCheckStatus, so pushes started without that
        // flag never post the event.
        if (!needCheckStatus) return

        // A snapshot of all four kinds, taken in order: device, group, scene, effect.
        val list = arrayListOf(deviceStatus, groupStatus, sceneStatus, effectStatus)
        var isComplete = true
        var isSuccess = true

        list.forEachIndexed { index, threadSyncStatus ->
            LogUtils.e("同步状态 status: $threadSyncStatus $index")
            when (threadSyncStatus) {
                // Any FAIL in any kind marks the whole sync as failed.
                DataSyncUtils.ThreadSyncStatus.PUSH_FAIL ,DataSyncUtils.ThreadSyncStatus.PULL_FAIL -> {
                    isSuccess = false
                }
                else -> {

                }
            }
            // Complete only when all four are PUSH_FINISH. Example: device, group and effect
            // PUSH_FINISH with scene PULL_FINISH is not complete and not failed, so nothing is
            // posted.
            if (threadSyncStatus != DataSyncUtils.ThreadSyncStatus.PUSH_FINISH) {
                isComplete = false
            }
        }
        // The event is posted either on full completion or on the first failure seen. Example:
        // group PUSH_FAIL with the others in PUSH gives complete false and success false, so the
        // event is sent and the statuses are reset.
        if (isComplete || !isSuccess) {

            // This block runs later on the UI thread, while resetStatus below runs at once on the
            // caller's thread. needCheckStatus therefore stays true briefly after the reset.
            ThreadUtils.runOnUiThread {
                LogUtils.e("发送手动同步事件 $isComplete $isSuccess ${Thread.currentThread()}")
                CoroutineScope(Dispatchers.IO).launch {
                    // The two flags are copied into Ref.BooleanRef holders with the values
                    // computed above, and the event is posted from an IO coroutine.
                    postSyncCompleteEvent(Ref.BooleanRef().apply { element = isComplete }, Ref.BooleanRef().apply { element = isSuccess })
                }
                needCheckStatus = false
            }
            // All kinds go back to IDLE, so pushes still running after a failure write their own
            // later statuses onto a clean slate.
            resetStatus()
        }
    }

    /**
     * Logs the device's Android ID, then sets all four kinds to IDLE with no other side effect.
     */
    internal fun resetStatus() {
        LogUtils.d("ClientId = ${DeviceUtils.getAndroidID()}")
        deviceStatus = DataSyncUtils.ThreadSyncStatus.IDLE
        groupStatus = DataSyncUtils.ThreadSyncStatus.IDLE
        sceneStatus = DataSyncUtils.ThreadSyncStatus.IDLE
        effectStatus = DataSyncUtils.ThreadSyncStatus.IDLE
    }

}
