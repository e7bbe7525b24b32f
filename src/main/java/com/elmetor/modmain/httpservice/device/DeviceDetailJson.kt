/*
 * Gson wrapper for a response whose "list" key holds the device records.
 */
package com.elmetor.modmain.httpservice.device

import com.google.gson.annotations.SerializedName

data class DeviceDetailJson(
    @SerializedName("list")
    var list: List<DeviceItemObject>
)
