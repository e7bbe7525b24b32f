package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

// 用于反序列化
data class SceneBaseInfoJson(
    @SerializedName("sceneName")
    var sceneName: String?,
    @SerializedName("sceneId")
    var sceneId: Int?,
    @SerializedName("localDataId")
    var localDataId: Int?
)
