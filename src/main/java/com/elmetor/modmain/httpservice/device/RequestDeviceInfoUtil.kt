/*
 * Builds the "reqList" array of device request bodies for add, edit and delete calls and attaches
 * it to the JsonObject the caller passes in. Add and edit emit the same per-device fields, and
 * edit also sends the server "devid"; delete emits only "devid". Add and edit also write back into
 * the SoldafenDevice objects they read. Add may fill serverSceneId from the local scene table, and
 * both may derive deviceStyle and subDeviceStyle from the nickname, so the caller's list keeps
 * those values afterwards.
 */
package com.elmetor.modmain.httpservice.device

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil

object RequestDeviceInfoUtil {
    /**
     * Devices with no server scene id are resolved through their local sceneId. If that scene is
     * missing or has no server id yet, the device is left out of the request. For example, with
     * serverSceneId 0 and sceneId 5, where scene 5 has serverId 12, the device gets serverSceneId
     * 12 and is sent with "sceneId" 12.
     */
    fun addInfoByAdd(obj: JsonObject, list: List<SoldafenDevice>) {
        val array = JsonArray()
        for (device in list) {
            // Logs the group and scene server ids at error level for each device.
            LogUtils.e(device.serverGroupId, device.serverSceneId)
            if(device.serverSceneId == 0){
                val sceneDb = DBDeviceData.getSceneBySceneId(device.sceneId)
                if(sceneDb != null){
                    if(sceneDb.serverId != 0){
                        device.serverSceneId =  sceneDb.serverId
                    }else{
                        continue
                    }
                }else{
                    continue
                }
            }
            val itemObj = JsonObject().apply {
                addProperty("emailName", device.emailName)
                addProperty("deviceCode", device.deviceMac)
                //有modifiedName时，deviceNickName用modifiedName值
                if (device.modifiedName.isNullOrEmpty()
                ) {
                    addProperty("deviceNickName", device.deviceNickName)
                } else {
                    addProperty("deviceNickName", device.modifiedName)
                }
                //deviceStyle为空时，判断一下名称是否有-例如GL2-Mix-01
                if(StringUtils.isTrimEmpty(device.deviceStyle) || StringUtils.isTrimEmpty(device.subDeviceStyle)){
                    val strItem = device.deviceNickName
                    // Only names with a hyphen after the first character qualify: "GL2-Mix-01" has
                    // its last hyphen at index 7. Names without one give -1 and keep their blank
                    // styles.
                    if (strItem.lastIndexOf("-") > 0) {
                        val devSubName =
                            DeviceSetName.getSubDeviceStyle(device.deviceType, device.deviceNickName)
                        // Connection type 1 gets the "NW-" prefix and every other type gets
                        // "SOLDAFEN-". The derived style is stored on the device as well as sent.
                        if (DeviceConfigInfoUtil.getConnectionType(device.deviceType) == 1) {
                            device.deviceStyle = "NW-${devSubName}"
                        } else {
                            device.deviceStyle = "SOLDAFEN-${devSubName}"
                        }
                        // Both styles are overwritten here even when only one of them was blank.
                        device.subDeviceStyle = devSubName
                    }
                }
                // Sent after any derivation above, so it may be the freshly built prefixed style.
                addProperty("deviceStyle", device.deviceStyle)
                addProperty("deviceUuid", device.deviceUuid)
                // Booleans are sent as 1 or 0, and "newDevice" comes from is24GDevice.
                addProperty("mainNode", if (device.isMainNode) 1 else 0)
                addProperty("newDevice", if (device.is24GDevice) 1 else 0)
                addProperty("subDeviceStyle", device.subDeviceStyle)
                addProperty("groupList", device.serverGroupIdList)
                // Remaps the local connection type for the server: 1 stays 1, 2 becomes 0, and any
                // other value, such as 3, becomes 2.
                addProperty(
                    "connectType",
                    when (DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
                        1 -> 1
                        2 -> 0
                        else -> 2
                    }
                )
                addProperty("addtime", device.addTime)
                addProperty("sceneId", device.serverSceneId)
            }
            array.add(itemObj)
        }
        // An empty list still yields an empty "reqList" array, and an existing "reqList" in obj is
        // replaced.
        obj.add("reqList", array)
    }

    /**
     * Unlike addInfoByAdd, no scene lookup is done: devices whose serverSceneId is still 0 are
     * simply dropped.
     */
    fun addInfoByEdit(obj: JsonObject, list: List<SoldafenDevice>) {
        val array = JsonArray()
        for (device in list) {
            if(device.serverSceneId == 0){
                continue
            }
            val itemObj = JsonObject().apply {
                addProperty("emailName", device.emailName)
                addProperty("deviceCode", device.deviceMac)
                //有modifiedName时，deviceNickName用modifiedName值
                if (device.modifiedName.isNullOrEmpty()
                ) {
                    addProperty("deviceNickName", device.deviceNickName)
                } else {
                    addProperty("deviceNickName", device.modifiedName)
                }
                //deviceStyle为空时，判断一下名称是否有-例如GL2-Mix-01
                if(StringUtils.isTrimEmpty(device.deviceStyle) || StringUtils.isTrimEmpty(device.subDeviceStyle)){
                    // A device with no nickname keeps its styles as they are.
                    val strItem = device.deviceNickName
                    if (strItem != null && strItem.lastIndexOf("-") > 0) {
                        val devSubName =
                            DeviceSetName.getSubDeviceStyle(device.deviceType, device.deviceNickName)
                        if (DeviceConfigInfoUtil.getConnectionType(device.deviceType) == 1) {
                            device.deviceStyle = "NW-${devSubName}"
                        } else {
                            device.deviceStyle = "SOLDAFEN-${devSubName}"
                        }
                        device.subDeviceStyle = devSubName
                    }
                }
                addProperty("deviceStyle", device.deviceStyle)
                addProperty("deviceUuid", device.deviceUuid)
                addProperty("mainNode", if (device.isMainNode) 1 else 0)
                addProperty("newDevice", if (device.is24GDevice) 1 else 0)
                addProperty("subDeviceStyle", device.subDeviceStyle)
                addProperty("groupList", device.serverGroupIdList)
                addProperty(
                    "connectType",
                    when (DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
                        1 -> 1
                        2 -> 0
                        else -> 2
                    }
                )
                addProperty("addtime", device.addTime)
                // The server record id identifies which device the edit applies to.
                addProperty("devid", device.serverId)
                addProperty("sceneId", device.serverSceneId)
            }
            array.add(itemObj)
        }
        obj.add("reqList", array)
    }

    /**
     * Sends every device, unfiltered, as a bare "devid" entry holding its serverId.
     */
    fun addInfoByDelete(obj: JsonObject, list: List<SoldafenDevice>) {
        val array = JsonArray()
        for (device in list) {
            val itemObj = JsonObject().apply {
                addProperty("devid", device.serverId)
            }
            array.add(itemObj)
        }
        obj.add("reqList", array)
    }
}
