/*
 * Generic Gson envelope whose JSON keys are CODE, Message and Data, with Data mapped to dataList,
 * alongside respCode and resultStatus.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

data class FusionSingleBaseResp<T>(
    @SerializedName("respCode")
    var respCode: String?,
    @SerializedName("resultStatus")
    var resultStatus: Boolean?,
    @SerializedName("CODE")
    var code: String?,
    @SerializedName("Message")
    var message: String?,
    @SerializedName("Data")
    var dataList: T
)
