/*
 * Pushes newly created local scenes to the server in one batch call and reconciles the reply with
 * the local scene table. On code 0 each returned item is matched back to a local SoldafenScene
 * row, which gets the server id and NORMAL status, and device rows that reference the scene are
 * refreshed through DBDeviceData. Every outcome reports back through the shared pushRunnable by
 * bumping currentProgress and clearing subFunctionRunning.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene_Table
import com.elmetor.modmain.httpservice.scene.SceneBatchDetailJson
import com.elmetor.modmain.httpservice.scene.SceneNetControl
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper

suspend fun addScene(
    sceneList: List<SoldafenScene>,
    pushRunnable: DataSyncUtils.ScenePushRunnable
) {
    try {
        // The batch call is authorised with the stored access token. Any exception it or the later
        // database work throws lands in the catch block, including one from a null sceneName or
        // sceneId hit by the !! below.
        val result = SceneNetControl.batchAddScene(
            UserKV.getAccessToken(),
            sceneList
        )
        Log.e("DataSyncUtils", "addScene: result-->$result")
        // Every answer advances progress and clears subFunctionRunning; anything but code 0 with
        // data or 10011 also marks the push failed.
        result.run {
            if (code != null) {
                when (code) {
                    "0" -> {
                        if (data != null) {
                            // data is serialized back to JSON and parsed again, so whatever object
                            // shape the response held becomes a typed SceneBatchDetailJson.
                            val scenePushDataJson: SceneBatchDetailJson =
                                GsonUtils.fromJson<SceneBatchDetailJson>(
                                    GsonUtils.toJson(data),
                                    SceneBatchDetailJson::class.java
                                )
                            val db: DatabaseWrapper =
                                FlowManager.getDatabase(UserEffectDataBase::class.java)
                                    .getWritableDatabase()
                            for (pushItem in scenePushDataJson.list) {
                                // Matching key: with localDataId 7 the row must have sceneId 7 and
                                // the same sceneName. With localDataId null or 0, only the name is
                                // used and querySingle takes one matching row. No match means the
                                // item is skipped.
                                var localScene: SoldafenScene? =
                                    if (pushItem.localDataId != null && pushItem.localDataId!! > 0) {
                                        SQLite.select().from(SoldafenScene::class.java)
                                            .where(SoldafenScene_Table.sceneName.eq(pushItem.sceneName))
                                            .and(SoldafenScene_Table.sceneId.eq(pushItem.localDataId))
                                            .querySingle(db)
                                    } else {
                                        SQLite.select().from(SoldafenScene::class.java)
                                            .where(SoldafenScene_Table.sceneName.eq(pushItem.sceneName))
                                            .querySingle(db)
                                    }

                                localScene?.run {
                                    // Rows marked EDIT or DELETED keep their local fields and
                                    // status, so their pending edit or delete is not replaced by
                                    // NORMAL. The scene-id refresh below still runs for them.
                                    if (realStatus != DataSyncStatus.EDIT.code && realStatus != DataSyncStatus.DELETED.code) {
                                        sceneName = pushItem.sceneName!!
                                        // sceneId takes the server-echoed localDataId, falling
                                        // back to 0 when it is absent. serverId stores the
                                        // server's own id.
                                        sceneId = pushItem.localDataId ?: 0
                                        serverId = pushItem.sceneId!!
                                        realStatus = DataSyncStatus.NORMAL.code
                                        update(db)
                                    }
                                    // 添加场景后检查，有没有灯已经加入该场景，有就刷新数据库对应的sceneID
                                    DBDeviceData.updateSceneId(this, db)
                                }
                            }
                            pushRunnable.currentProgress++
                            pushRunnable.subFunctionRunning = false
                        } else {
                            markScenePushFailed(pushRunnable)
                        }
                    }
                    "10011" -> {
                        // Code 10011 resets the scene sync state to IDLE and raises the offline
                        // notice instead of a failure; checkStatus is not called on this path.
                        DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                        DataSyncUtils.sendAccountOfflineMsg()
                        pushRunnable.currentProgress++
                        pushRunnable.subFunctionRunning = false
                    }
                    else -> {
                        markScenePushFailed(pushRunnable)
                    }
                }
            } else {
                markScenePushFailed(pushRunnable)
            }
        }

    } catch (e: Exception) {
        Log.e("DataSyncUtils", "addScene: exception-->${e.message}")
        DataSyncUtils.setSceneStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
        pushRunnable.currentProgress++
        pushRunnable.subFunctionRunning = false
        DataSyncUtils.checkStatus()
    }
}
