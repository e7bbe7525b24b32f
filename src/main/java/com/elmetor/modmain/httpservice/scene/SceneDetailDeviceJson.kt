/*
 * Gson-mapped record for one device inside a scene's detail response. Each JSON key is bound with
 * @SerializedName, so the Kotlin names can differ from the wire names: "devid" fills devId and
 * "group" fills groupId. Only groupId among the numbers may be null.
 */
package com.elmetor.modmain.httpservice.scene

import com.google.gson.annotations.SerializedName

data class SceneDetailDeviceJson(
    //设备ID
    @SerializedName("devid")
    var devId: Int,

    //设备CODE
    @SerializedName("deviceCode")
    var deviceCode: String?,

    //设备UUID
    @SerializedName("deviceUuid")
    var deviceUuid: String?,

    //设备昵称
    @SerializedName("deviceNickName")
    var deviceNickname: String?,

    //设备样式
    @SerializedName("deviceStyle")
    var deviceStyle: String?,

    //子设备样式
    @SerializedName("subDeviceStyle")
    var subDeviceStyle: String?,

    //连接类型
    @SerializedName("connectType")
    var connectType: Int,

    //所属组ID
    @SerializedName("group")
    var groupId: Int?,

    //所属场景ID
    @SerializedName("sceneId")
    var sceneId: Int,
)
