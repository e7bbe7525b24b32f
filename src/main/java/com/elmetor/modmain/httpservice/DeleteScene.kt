/*
 * Sends a batch delete for local scenes to the server and, once the server answers with code 0,
 * removes those same rows from the local scene table. Success and the 10011 offline code both
 * advance pushRunnable.currentProgress and clear subFunctionRunning. Every other outcome,
 * including a null code or an exception, also records PUSH_FAIL and calls checkStatus.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.modmain.httpservice.scene.SceneNetControl
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper

suspend fun deleteScene(
    sceneList: List<SoldafenScene>,
    pushRunnable: DataSyncUtils.ScenePushRunnable
) {
    try {
        // The request is keyed by the user's email from UserKV rather than the access token that
        // addScene sends.
        val result = SceneNetControl.batchDeleteScene(UserKV.getUserEmail(), sceneList)
        Log.e("DataSyncUtils", "delete scene: result-->+$result")
        result.run {
            if (code != null) {
                when (code) {
                    "0" -> {
                        val db: DatabaseWrapper =
                            FlowManager.getDatabase(UserEffectDataBase::class.java)
                                .getWritableDatabase()
                        // Deletion uses the caller's sceneList, not anything from the response
                        // body, so every scene that was sent is removed locally once code 0
                        // arrives.
                        for (scene in sceneList) {
                            scene.delete(db)
                        }
                        pushRunnable.currentProgress++
                        pushRunnable.subFunctionRunning = false
                    }
                    "10011" -> {
                        DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                        DataSyncUtils.sendAccountOfflineMsg()
                        pushRunnable.currentProgress++
                        pushRunnable.subFunctionRunning = false
                    }
                    else -> {
                        // Failure still advances progress and clears the running flag, and the
                        // PUSH_FAIL status is set before checkStatus is called.
                        DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
                        pushRunnable.currentProgress++
                        pushRunnable.subFunctionRunning = false
                        DataSyncUtils.checkStatus()
                    }
                }
            } else {
                DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
                pushRunnable.currentProgress++
                pushRunnable.subFunctionRunning = false
                DataSyncUtils.checkStatus()
            }
        }
    } catch (e: Exception) {
        LogUtils.e(e.message)
        Log.e("DataSyncUtils", "delete scene: exception-->${e.message}")
        DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
        pushRunnable.currentProgress++
        pushRunnable.subFunctionRunning = false
        DataSyncUtils.checkStatus()
    }

}
