/*
 * Maps one device record from the server onto a local SoldafenDevice row. Gson fills the fields
 * from the JSON keys. toSoldafenDevice then copies the identity fields and derives style, type and
 * display name, either from the server's styles or from a default BLE device. It also turns the
 * server's group ids into local group ids by querying, through DBFlow, the SoldafenGroup rows that
 * share the record's emailName. The device ends up with both the local group list and the
 * untouched server list.
 */
package com.elmetor.modmain.httpservice.device

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup_Table
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite

/**
 * One device record as the server sends it, mapped onto a local SoldafenDevice by toSoldafenDevice.
 */
class DeviceItemObject {
    @SerializedName("devid")
    var devId: Int? = 0

    @SerializedName("emailName")
    var emailName: String? = null

    @SerializedName("deviceCode")
    var deviceCode: String? = null

    @SerializedName("deviceUuid")
    var deviceUuid: String? = null

    //设备自定义昵称
    @SerializedName("deviceNickName")
    var deviceNickName: String? = null

    @SerializedName("deviceStyle")
    var deviceStyle: String? = null

    @SerializedName("subDeviceStyle")
    var subDeviceStyle: String? = null

    /**
     * Server-side group ids as one string under the JSON key groupList;
     * DBDeviceData.getIntListGroupByStr parses it, and it is also stored unchanged as
     * serverGroupIdList.
     */
    @SerializedName("groupList")
    var groupIdList: String? = ""

    /**
     * Only the value 1 marks the device as main node on conversion; 0, null or any other value
     * gives false.
     */
    @SerializedName("mainNode")
    var mainNode: Int? = 0

    /**
     * Only the value 1 marks a 2.4G device on conversion; null or any other value gives false.
     */
    @SerializedName("newDevice")
    var newDevice: Int? = 0

    @SerializedName("connectType")
    var connectType: Int? = 0

    @SerializedName("addtime")
    var addTime: String? = null

    @SerializedName("sceneId")
    var sceneId: Int? = null

    /**
     * Builds a fresh SoldafenDevice, so none of its groupIdList is carried over.
     */
    fun toSoldafenDevice(): SoldafenDevice {
        val soldafenDevice = SoldafenDevice()
        return toSoldafenDevice(soldafenDevice)
    }

    /**
     * Writes into the given device and returns that same instance, so fields not touched here keep
     * their earlier values, for example groupId whenever a local group matches. The DBFlow queries
     * below run on the calling thread.
     */
    fun toSoldafenDevice(device: SoldafenDevice): SoldafenDevice {
        LogUtils.e("toSoldafenDevice", "toSoldafenDevice--->111", device.toString())

        device.serverId = devId!!.toLong()
        device.serverSceneId = sceneId!!

        device.emailName = emailName
        // The server's deviceCode becomes deviceMac and is also passed with the style to derive
        // the type and name below.
        device.deviceMac = deviceCode
        device.deviceUuid = deviceUuid

        // The user's own nickname goes to modifiedName, while deviceNickName receives the derived
        // name set in the branches below.
        device.modifiedName = deviceNickName
        //deviceStyle与subDeviceStyle都为空时，以默认蓝牙设备信息补充
        if (StringUtils.isTrimEmpty(deviceStyle) && StringUtils.isTrimEmpty(subDeviceStyle)) {
            // Without the BLUETOOTH_CONNECT grant nothing is filled here, so the device keeps
            // whatever style, type and name it already had.
            if (ContextCompat.checkSelfPermission(
                    Utils.getApp(),
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val tempBean = SoldafenBleDevice()
                device.deviceStyle = tempBean.deviceStyle
                device.subDeviceStyle =
                    DeviceSetName.getSubDeviceStyle(tempBean.lightType, tempBean.nickName)
                device.deviceType = tempBean.deviceType
                device.deviceNickName = tempBean.nickName
            }
        } else {
            device.deviceStyle = this.deviceStyle
            device.subDeviceStyle = this.subDeviceStyle
            // The type and name come from subDeviceStyle, or from deviceStyle (the broadcast name)
            // when subDeviceStyle is blank.
            if (StringUtils.isTrimEmpty(this.subDeviceStyle)) {
                device.deviceType =
                    SoldafenBleDevice.getLightType(this.deviceStyle, this.deviceCode)
                device.deviceNickName =
                    SoldafenBleDevice.getNickName(this.deviceStyle, this.deviceCode)
            } else {
                device.deviceType =
                    SoldafenBleDevice.getLightType(this.subDeviceStyle, this.deviceCode)
                device.deviceNickName =
                    SoldafenBleDevice.getNickName(this.subDeviceStyle, this.deviceCode)
            }


        }

        LogUtils.e("toSoldafenDevice", "toSoldafenDevice--->2222", device.toString())

        //从服务器取出的groupId对应本地的Id
        val flowWritableDataBase = FlowManager.getWritableDatabase(
            UserEffectDataBase::class.java
        )
        // 服务器上的idlist
        val serverIds = DBDeviceData.getIntListGroupByStr(groupIdList)
        val matchedLocalIds= mutableListOf<Int>()
        // 服务器id去查询本地已存在的组，得到本地的组id
        for (id in serverIds) {
            // The query matches both emailName and serverId, so a group with the same server id
            // under another account is ignored. querySingle yields null when no row matches, and
            // that id is then dropped. Example: server ids 3 and 5, where only 5 has a local group
            // with groupId 12, give [12].
            val localGroup = SQLite.select().from(SoldafenGroup::class.java).where(
                SoldafenGroup_Table.emailName.eq(emailName)
            )
                .and(SoldafenGroup_Table.serverId.eq(id)).querySingle(
                    flowWritableDataBase
                )
            if (null != localGroup) {
                matchedLocalIds.add(localGroup.groupId)
            }
        }


        // This is the fallback when no server id resolves. It keeps those of the user's local
        // groups whose ids already appear in the groupIdList the passed-in device held before this
        // call.
        if (matchedLocalIds.isEmpty()) {
            //拿到该用户的所有本地分组信息，与该设备所属的分组idList进行比对
            //匹配出本地所属分组成功，进行补充
            val tempGroup =
                SQLite.select().from(SoldafenGroup::class.java).where(
                    SoldafenGroup_Table.emailName.eq(emailName)
                ).queryList(flowWritableDataBase)
            val localGroupList = DBDeviceData.getIntListGroupByStr(device.groupIdList)
            for (group in tempGroup) {
                if (localGroupList.contains(group.groupId)) {
                    matchedLocalIds.add(group.groupId)
                }
            }
        }

        //匹配后仍为空，存入基础组
        if (matchedLocalIds.isEmpty()) {
            //存入0，默认组
            device.groupId = 0
            // Only this default case writes groupId, and the local list becomes just [0].
            matchedLocalIds.add(0)
        }
        //存入本地分组id，以及服务器上的分组信息
        device.groupIdList =
            DBDeviceData.getGroupStrByIntList(matchedLocalIds)
        device.serverGroupIdList = groupIdList!!

        // 标记是否为主节点
        device.isMainNode = mainNode != null && mainNode == 1
        //设备是否为2.4G
        device.set24GDevice(newDevice != null && newDevice == 1)

        device.addTime = this.addTime
        return device
    }

    override fun toString(): String {
        return "DeviceItemObject(devId=$devId, emailName=$emailName, deviceCode=$deviceCode, deviceUuid=$deviceUuid, " +
                "deviceNickName=$deviceNickName, deviceStyle=$deviceStyle, subDeviceStyle=$subDeviceStyle, " +
                "groupIdList=$groupIdList, mainNode=$mainNode, newDevice=$newDevice, connectType=$connectType, " +
                "addTime=$addTime, sceneId=$sceneId)"
    }


}
