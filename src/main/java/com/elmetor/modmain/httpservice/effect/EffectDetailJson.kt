/*
 * Gson target for a response whose "list" field holds effect items.
 */
package com.elmetor.modmain.httpservice.effect

import com.google.gson.annotations.SerializedName

data class EffectDetailJson (
    @SerializedName("list")
    var list:List<EffectItemObject>
)
