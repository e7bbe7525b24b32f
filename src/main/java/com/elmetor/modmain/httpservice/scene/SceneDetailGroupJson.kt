/*
 * Gson-mapped group entry in a scene's detail response, where the wire key "groupid" fills
 * groupId.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

data class SceneDetailGroupJson(
    //组ID
    @SerializedName("groupid")
    var groupId: Int,

    //组名
    @SerializedName("groupName")
    var groupName: String?,

    //所属场景ID
    @SerializedName("sceneId")
    var sceneId: Int,
)
