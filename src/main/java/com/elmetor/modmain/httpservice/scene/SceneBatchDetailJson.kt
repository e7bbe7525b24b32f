/*
 * Gson wrapper for a JSON object whose list holds SceneBaseInfoJson entries.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

data class SceneBatchDetailJson(
    @SerializedName("list")
    var list: List<SceneBaseInfoJson>
)
