/*
 * Holds one scene summary that Gson fills from JSON keys matching each property name: its id,
 * name, group and device counts, and its timestamp and default-scene strings.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

data class SceneSimpleJson(
    @SerializedName("sceneId") var sceneId: Int,
    @SerializedName("sceneName") var sceneName: String?,

    @SerializedName("emailName") var emailName: String?,
    @SerializedName("groupNum") var groupNum: Int,
    @SerializedName("deviceNum") var deviceNum: Int,

    @SerializedName("createTime") var createTime: String?,
    @SerializedName("updateTime") var updateTime: String?,
    @SerializedName("defaultScene") var defaultScene: String?
)
