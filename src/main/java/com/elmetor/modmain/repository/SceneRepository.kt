/*
 * Keeps scene records in step between the scene server API and the local database. Remote sends
 * scenes to the server and writes the returned name, server id and sync status back onto the same
 * scene objects. Local saves, updates, deletes and lists scenes in the database. Convert builds
 * batch requests and matches batch replies back to scenes. The single-item methods run through
 * safeIoCall, so a failure gives back the input, false or an empty list instead of throwing; the
 * batch Remote methods call the API directly and can throw.
 */
package com.elmetor.modmain.repository

import com.blankj.utilcode.util.LogUtils
import com.elmetor.libcommon.model.scene.SceneParam
import com.elmetor.libcommon.model.scene.SceneParamList
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class SceneRepository {
    class Remote {
        companion object {
            suspend fun add(scene: SoldafenScene): SoldafenScene {
                // On any failure the input scene comes back unchanged, keeping its old realStatus
                // and serverId.
                return safeIoCall {
                    val data = (ApiManager.SCENE_API.add(
                        SceneParam(sceneName = scene.sceneName)
                    ).data as SceneParam)
                    scene.apply { sceneName = data.sceneName; serverId = data.sceneId; realStatus = DataSyncStatus.NORMAL.code }
                }.getOrNull() ?: scene
            }

            /**
             * Sends the scene's serverId as the sceneId, so the scene needs a server id from an
             * earlier add; on failure the scene comes back unmodified.
             */
            suspend fun update(scene: SoldafenScene): SoldafenScene {
                return safeIoCall {
                    val data = (ApiManager.SCENE_API.update(
                        SceneParam(sceneName = scene.sceneName, sceneId = scene.serverId)
                    ).data as SceneParam)
                    scene.apply { sceneName = data.sceneName; realStatus = DataSyncStatus.NORMAL.code }
                }.getOrNull() ?: scene
            }

            /**
             * Unlike add and update, the Result is handed to the caller, so a failed call stays
             * visible as a failure holding the exception.
             */
            suspend fun delete(scene: SoldafenScene): Result<BaseResponse<Any>> {
                return safeIoCall {
                    ApiManager.SCENE_API.delete(SceneParam(sceneId = scene.serverId))
                }
            }

            /**
             * Not wrapped in safeIoCall, so network exceptions reach the caller. On success the
             * scenes passed in are changed in place, and the list that resToSceneAll returns is
             * dropped; a success with null data throws at the !!.
             */
            suspend fun addAll(scene: List<SoldafenScene>): BaseResponse<SceneParamList> {
                val rep = ApiManager.SCENE_API.addSceneAll(Convert.reqToParamAll(scene))
                if (rep.isSuccess()) {
                    Convert.resToSceneAll(scene, rep.data!!.list)
                }
                return rep
            }

            suspend fun updateAll(scene: List<SoldafenScene>): BaseResponse<SceneParamList> {
                val rep = ApiManager.SCENE_API.updateSceneAll(Convert.reqToParamAll(scene))
                if (rep.isSuccess()) {
                    Convert.resToSceneAll(scene, rep.data!!.list)
                }
                return rep
            }

            suspend fun deleteAll(scene: List<SoldafenScene>): BaseResponse<Any> {
                return ApiManager.SCENE_API.deleteSceneAll(Convert.reqToParamAll(scene))
            }
        }
    }

    class Local {
        companion object {
            /**
             * A failed save still returns the same scene, so the return value alone does not show
             * whether the row was written.
             */
            suspend fun add(scene: SoldafenScene): SoldafenScene {
                return safeIoCall {
                    scene.apply { save() }
                }.getOrNull() ?: scene
            }

            suspend fun update(scene: SoldafenScene): SoldafenScene {
                return safeIoCall {
                    scene.apply { update() }
                }.getOrNull() ?: scene
            }

            /**
             * True only when fullDeleteScene returns without throwing.
             */
            suspend fun delete(scene: SoldafenScene): Boolean {
                return safeIoCall {
                    DBDeviceData.fullDeleteScene(scene)
                    true
                }.getOrNull() ?: false
            }

            /**
             * Demo scenes are included only when AppKV.isDemoScene() is true, and they come before
             * normal scenes. Each group keeps the database order, and any failure yields an empty
             * list.
             */
            suspend fun query(): List<SoldafenScene> {
                return safeIoCall {
                    val allList = DBDeviceData.getAllScene()
                    val demoList = allList.filter { it.isDemoScene() }
                    val normalList = allList.filter { !it.isDemoScene() }
                    LogUtils.d("SceneRepository---allList:${allList.size}")
                    LogUtils.d("SceneRepository---demoList:${demoList.size}")
                    LogUtils.d("SceneRepository---normalList:${normalList.size}")
                    if (AppKV.isDemoScene()) {
                        demoList + normalList
                    } else {
                        normalList
                    }
                }.getOrNull() ?: return emptyList()
            }
        }
    }

    class Convert {
        companion object {
            fun reqToParamAll(rep: List<SoldafenScene>): SceneParamList {
                return SceneParamList(rep.map {
                    SceneParam(sceneId = it.serverId, sceneName = it.sceneName, localDataId = it.sceneId)
                })
            }

            /**
             * Pairs scenes with replies by position after sorting scenes by local sceneId and
             * replies by localDataId, which reqToParamAll filled from sceneId. For example, scenes
             * 5 and 2 with replies for 2 and 5 both sort to [2, 5], so scene 2 gets the second
             * reply's name and serverId. A size mismatch throws IllegalStateException.
             */
            fun resToSceneAll(inPutScene: List<SoldafenScene>, inPutParam: List<SceneParam>): List<SoldafenScene> {
                check(inPutScene.size == inPutParam.size) { "输入或输出 size 不一致，检查数据" }
                return inPutScene.sortedBy { it.sceneId }
                    .zip(inPutParam.sortedBy { it.localDataId })
                    .map { pair ->
                        with(pair.first) {
                            apply { sceneName = pair.second.sceneName; serverId = pair.second.sceneId }
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Runs data1Task on IO and then data2Task with its value, one after the other, because
         * each async is awaited at once. If the first task fails, getOrNull()!! throws inside the
         * second block, so res2 also becomes a failure.
         */
        suspend fun <T, R> execute(
            data1Task: suspend () -> T,
            data2Task: suspend (T) -> R,
            fallbackValue: T? = null
        ): Pair<Result<T>, Result<R>> = supervisorScope {
            val res1 = async(Dispatchers.IO) {
                try {
                    Result.success(data1Task())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }.await()
            val res2 = async(Dispatchers.IO) {
                try {
                    Result.success(data2Task(res1.getOrNull()!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }.await()
            return@supervisorScope Pair(res1, res2)
        }

        /**
         * Runs block on Dispatchers.IO and turns any Exception into Result.failure after printing
         * its stack trace, so callers choose their own fallback through getOrNull().
         */
        suspend fun <T> safeIoCall(block: suspend () -> T): Result<T> {
            return withContext(Dispatchers.IO) {
                try {
                    Result.success(block())
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.d("SceneRepository---catch:${Unit}")
                    Result.failure(e)
                }
            }
        }
    }
}
