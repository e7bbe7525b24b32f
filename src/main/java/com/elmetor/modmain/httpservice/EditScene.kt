/*
 * Pushes a batch of edited scenes to the server and brings the matching local scene rows up to
 * date from the reply. Every outcome of editScene increments the runnable's currentProgress by one
 * and clears its subFunctionRunning flag. These two fields are the only runnable state it touches.
 * Failures also set the scene thread status to PUSH_FAIL and call DataSyncUtils.checkStatus,
 * mostly through markScenePushFailed. The account-offline code 10011 instead sets the status to
 * IDLE and sends the offline message.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene_Table
import com.elmetor.modmain.httpservice.scene.SceneBatchDetailJson
import com.elmetor.modmain.httpservice.scene.SceneNetControl
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite

suspend fun editScene(runnable: DataSyncUtils.ScenePushRunnable, sceneList: List<SoldafenScene>) {
    try {
        val result = SceneNetControl.batchEditScene(
            UserKV.getUserEmail(), sceneList
        )
        Log.e("DataSyncUtils", "edit scene: result-->$result")
        // A null result and a null code are both handled by the final else as a failed push.
        if (result?.code != null) {
            if (result.code == "0") {
                if (result.data != null) {
                    // Converts result.data to SceneBatchDetailJson by a JSON round trip, whatever
                    // type it was first parsed into.
                    val sceneDetailJsonData = GsonUtils.fromJson(
                        GsonUtils.toJson(result.data),
                        SceneBatchDetailJson::class.java
                    )
                    // Every lookup and update in the loop goes through this one writable handle.
                    val wrapper = FlowManager.getDatabase(
                        UserEffectDataBase::class.java
                    ).writableDatabase
                    for (index in sceneDetailJsonData.list.indices) {
                        val resultData = sceneDetailJsonData.list[index]
                        val soldafenScene: SoldafenScene?
                        soldafenScene = if (resultData.localDataId != null) {
                            if (resultData.localDataId!! > 0) {
                                SQLite.select()
                                    .from(SoldafenScene::class.java)
                                    .where(SoldafenScene_Table.sceneName.eq(resultData.sceneName))
                                    .and(SoldafenScene_Table.sceneId.eq(resultData.localDataId))
                                    .querySingle(wrapper)
                            } else {
                                SQLite.select()
                                    .from(SoldafenScene::class.java)
                                    .where(SoldafenScene_Table.sceneName.eq(resultData.sceneName))
                                    .querySingle(wrapper)
                            }
                        } else {
                            SQLite.select()
                                .from(SoldafenScene::class.java)
                                .where(SoldafenScene_Table.sceneName.eq(resultData.sceneName))
                                .querySingle(wrapper)
                        }
                        // Only rows still marked EDIT are rewritten; rows in any other status, and
                        // missing rows, stay as they are.
                        if (soldafenScene != null && soldafenScene.realStatus == DataSyncStatus.EDIT.code) {
                            soldafenScene.sceneName = resultData.sceneName!!
                            // A null localDataId is stored as 0. If the server leaves out
                            // sceneName or sceneId, the !! throws and the catch treats the batch
                            // as failed.
                            soldafenScene.sceneId = resultData.localDataId?:0
                            soldafenScene.serverId = resultData.sceneId!!
                            soldafenScene.realStatus = DataSyncStatus.NORMAL.code
                            soldafenScene.update(wrapper)
                        }
                    }
                    // Progress moves on once per batch, not once per scene; when code is 0 but
                    // data is null the batch is counted as a failed push.
                    runnable.currentProgress += 1
                    runnable.subFunctionRunning = false
                } else {
                    markScenePushFailed(runnable)
                }
            } else if (result?.code == "10011") {
                DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                DataSyncUtils.sendAccountOfflineMsg()
                runnable.currentProgress += 1
                runnable.subFunctionRunning = false
            } else {
                markScenePushFailed(runnable)
            }
        } else {
            markScenePushFailed(runnable)
        }
    } catch (e: Exception) {
        Log.e("DataSyncUtils", "edit scene: exception-->" + e.message)
        DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
        runnable.currentProgress += 1
        runnable.subFunctionRunning = false
        DataSyncUtils.checkStatus()
    }
}

/**
 * This is the shared failure path. It sets PUSH_FAIL, counts the batch as done, clears
 * subFunctionRunning and then has DataSyncUtils re-evaluate the overall sync status.
 */
internal fun markScenePushFailed(runnable: DataSyncUtils.ScenePushRunnable) {
    DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
    runnable.currentProgress += 1
    runnable.subFunctionRunning = false
    DataSyncUtils.checkStatus()
}
