/*
 * Holds one scene parsed by Gson from the server's JSON and copies it onto a local SoldafenScene
 * database entity. The entity can be a new one or an existing one passed in.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.modmain.httpservice.device.DeviceItemObject
import com.elmetor.modmain.httpservice.group.GroupItemObject

class SceneItemObject {
    @SerializedName("sceneId")
    var sceneId: Int = 0

    @SerializedName("sceneName")
    var sceneName: String? = null

    @SerializedName("groups")
    var groupList: List<GroupItemObject>? = null

    @SerializedName("devices")
    var deviceList: List<DeviceItemObject>? = null

    fun toSoldafenScene(): SoldafenScene {
        return toSoldafenScene(SoldafenScene())
    }

    /**
     * Overwrites the owner email, type, server id, name and sync status. groupNum and deviceNum
     * are set only when the matching list has entries, so a null or empty list leaves the entity's
     * earlier counts unchanged. sceneName must not be null, or the !! throws.
     */
    fun toSoldafenScene(scene: SoldafenScene): SoldafenScene {
        scene.emailName = UserKV.userEmail
        scene.sceneType = 1
        // The server's sceneId goes into serverId, and the entity's own sceneId is not touched.
        scene.serverId = sceneId
        scene.sceneName = sceneName!!
        scene.realStatus = DataSyncStatus.NORMAL.code
        if (!groupList.isNullOrEmpty()) {
            scene.groupNum = groupList!!.size
        }
        if (!deviceList.isNullOrEmpty()) {
            scene.deviceNum = deviceList!!.size
        }
        return scene
    }

    override fun toString(): String {
        return "SceneItemObject(sceneId=$sceneId, sceneName=$sceneName, groupList=$groupList, deviceList=$deviceList)"
    }


}
