/*
 * Gson wrapper whose "list" array holds the scenes as SceneItemObject entries.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

data class SceneGetDetailJson(
    @SerializedName("list")
    var list: List<SceneItemObject>
)
