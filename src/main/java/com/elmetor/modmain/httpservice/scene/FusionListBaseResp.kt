/*
 * Generic Gson envelope with traceId, code and message around a payload of type T.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

data class FusionListBaseResp<T>(
    @SerializedName("traceId")
    var traceId: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var data: T
)
