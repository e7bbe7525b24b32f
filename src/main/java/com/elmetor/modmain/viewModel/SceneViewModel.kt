/*
 * Exposes the saved scenes, and the results of adding, updating and deleting a scene, through
 * LiveData that views observe. Each operation runs in viewModelScope. Add and update first send
 * the scene to the remote repository, then store the returned scene locally and publish what the
 * local store returns. Delete marks the scene's sync status and either removes it locally or keeps
 * it for a later retry, depending on the remote result.
 */
package com.elmetor.modmain.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import com.elmetor.modmain.repository.SceneRepository
import kotlinx.coroutines.launch

// 场景管理类
internal class SceneViewModel : BaseViewModel() {
    private val _sceneLiveData = MutableLiveData<List<SoldafenScene>>()
    val sceneLiveData: MutableLiveData<List<SoldafenScene>>
        get() {
            return _sceneLiveData
        }
    private val _addDateLiveData = MutableLiveData<SoldafenScene>()
    val addDateLiveData: MutableLiveData<SoldafenScene>
        get() {
            return _addDateLiveData
        }
    private val _upDateLiveData = MutableLiveData<SoldafenScene>()
    val upDateLiveData: MutableLiveData<SoldafenScene>
        get() {
            return _upDateLiveData
        }
    private val _deleteLiveData = MutableLiveData<Boolean>()
    val deleteLiveData: MutableLiveData<Boolean>
        get() {
            return _deleteLiveData
        }

    fun query() {
        viewModelScope.launch {
            _sceneLiveData.value = SceneRepository.Local.query()
        }
    }

    fun add(scene: String) {
        viewModelScope.launch {
            // A null name from getSceneUsefulName fails the `!!` and ends the coroutine before
            // anything is stored.
            val sceneUsefulName: String? = DBDeviceData.getSceneUsefulName(scene)
            val localScene: SoldafenScene = SoldafenScene(UserKV.userEmail, sceneUsefulName!!)
            // 远程存储
            val remoteScene = SceneRepository.Remote.add(localScene) as SoldafenScene
            // 本地存储
            _addDateLiveData.value = SceneRepository.Local.add(remoteScene)
        }
    }

    fun update(scene: SoldafenScene){
        viewModelScope.launch {
            // Only NORMAL records are switched to EDIT; a scene in any other status keeps it.
            if (scene.realStatus == DataSyncStatus.NORMAL.code){
                scene.realStatus = DataSyncStatus.EDIT.code
            }
            val remoteScene = SceneRepository.Remote.update(scene) as SoldafenScene
            _upDateLiveData.value = SceneRepository.Local.update(remoteScene)
        }
    }

    fun delete(scene: SoldafenScene){
        viewModelScope.launch {
            if (scene.realStatus == DataSyncStatus.NORMAL.code){
                scene.realStatus = DataSyncStatus.DELETED.code
            }
            // A serverId of 0 skips the remote call entirely and only removes the local row.
            if (scene.serverId == 0){
                SceneRepository.Local.delete(scene)
                _deleteLiveData.value = true
                return@launch
            }
            val remote = SceneRepository.Remote.delete(scene)
            if (remote.isSuccess){
                SceneRepository.Local.delete(scene)
            }else{
                SceneRepository.Local.update(scene)
            }
            // Set to true whether or not the remote delete succeeded, so it signals completion
            // rather than success.
            _deleteLiveData.value = true
        }
    }
}
