/*
 * Builds the group-add commands for scanned lights and stores those lights under the current
 * scene. Data.deviceConvert splits a scan into two lists: infinity lights, merged with the scene's
 * stored ones and each given one infinityAdd command with its stored channel, and all other
 * lights. Cmd.normalAdd gives the ordered commands for lights in the second list.
 * Data.saveOrUpdate inserts a light, or updates the row with the same MAC. Both Data entry points
 * need AppKV.remoutScencId to name an existing scene.
 */
package com.elmetor.modmain.repository

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice

class DeviceAddRepository {

    class Cmd {
        companion object {

            /** 获取 无限加组命令 */
            fun infinityAdd(mac: String, chId: Int): ByteArray {
                return DeviceCmd.Send.infinityAdd(mac, chId)
            }

            /** 获取 普通加组命令 */
            fun normalAdd(mac: String, lightType: Int): List<ByteArray> {
                // Order matters: the optional find command goes first, then the single command
                // chosen by device classification, then the optional DMX command. For example, a
                // type 45 light already stored under this MAC gets no find command, so its list
                // starts with the classification command.
                val cmdList = ArrayList<ByteArray>()
                if (isFind(mac, lightType)) {
                    cmdList.add(DeviceCmd.Send.lightFind(mac))
                }
                cmdList.add(light(lightType))
                if (DeviceConfigInfoUtil.supportDmxMode(lightType)) {
                    cmdList.add(DeviceCmd.Send.lightDmx())
                }
                return cmdList.toList()
            }


            /** 是否支持灯寻 (如果数据库中有相同设备，则此灯具就不执行灯寻) */
            private fun isFind(mac: String, lightType: Int): Boolean {
                // Types 44, 87 and 46 always get the find command. Type 45 gets it only when no
                // stored device has this MAC, and every other type never does.
                return if (lightType == 44 || lightType == 87 || lightType == 46) {
                    true
                } else if (lightType == 45 && DBDeviceData.getDeviceByMac(mac) == null) {
                    true
                } else {
                    false
                }
            }

            /** 按设备分类选择 待机/电量/开关 命令 */
            private fun light(lightType: Int): ByteArray {
                // Classification 6 maps to standby and 7 to battery. Every other value, including
                // unknown ones, falls back to the on/off command.
                return when (DeviceConfigInfoUtil.getDeviceClassify(lightType)) {
                    6 -> {
                        DeviceCmd.Send.standby()
                    }
                    7 -> {
                        DeviceCmd.Send.battery()
                    }
                    else -> {
                        DeviceCmd.Send.lightOnOff()
                    }
                }
            }
        }
    }

    class Data {
        companion object {

            /** 接口中涉及的扫描到的灯的结构体转换 */
            fun deviceConvert(slList: List<SoldafenBleDevice>): List<List<SoldafenBleDevice>> {
                // error throws IllegalStateException, so a missing scene aborts the whole
                // conversion instead of returning an empty result.
                val scene = DBDeviceData.getSceneBySceneId(AppKV.remoutScencId)
                    ?: return error("当前场景为空，检查数据库或场景ID")

                val infinityList = slList.filter { isInfinity(it.lightType) }

                // Stored infinity lights are included too, so the first list can hold lights that
                // are not in this scan. Each light gets exactly one command, built with its stored
                // channel.
                val deviceInFinity = deviceInfinity(scene ,infinityList ).onEach {
                    val deviceMac = it.deviceMac
                    it.apply {
                        cmd = listOf(Cmd.infinityAdd(deviceMac, getChId(deviceMac)))
                        isInfinity = true
                    }
                }

                val normalDevice = slList.filter { !isInfinity(it.lightType) }.onEach { it.isInfinity = false }
                return listOf(deviceInFinity, normalDevice)
            }

            /** 查询 数据库中的无限灯，并与扫描到的无限灯合并去重 */
            fun deviceInfinity(scene: SoldafenScene ,slInfinityList: List<SoldafenBleDevice>): List<SoldafenBleDevice> {



                fun SoldafenDevice.toSoldafenBleDevice() = SoldafenBleDevice().apply {
                    this.deviceMac = this@toSoldafenBleDevice.deviceMac
                    this.deviceType = this@toSoldafenBleDevice.deviceType
                    this.nickName = this@toSoldafenBleDevice.deviceNickName
                }

                // Stored lights whose MAC begins with AA:AA:AA are dropped. Only the MAC, type and
                // nickname are copied into the new objects.
                val dbInfinity = DBDeviceData.getAllInfinityDevice(scene)
                    .filter { !it.deviceMac.startsWith("AA:AA:AA") }
                    .map { it.toSoldafenBleDevice() }
                dbInfinity.forEach {
                    LogUtils.iTag("dbInfinity--nickName:${it.nickName}||deviceMac:${it.deviceMac}")
                }
                // distinctBy keeps the first object for each address, and stored lights come first
                // in the sum. A light that is both stored and scanned is therefore kept as the
                // stored copy, without the scan's other fields.
                return (dbInfinity + slInfinityList)
                    .distinctBy { it.bleDevice.device.address }
            }

            /** 保存或更新数据 */
            fun saveOrUpdate(bleDevice: SoldafenBleDevice, powerOn: Boolean = false) {
                val scene = DBDeviceData.getSceneBySceneId(AppKV.remoutScencId)
                // Presence is decided by MAC alone. In either branch below, scene!! throws
                // NullPointerException when remoutScencId names no scene.
                val soldafenDevice = DBDeviceData.getDeviceByMac(bleDevice.deviceMac)
                if (soldafenDevice == null) {
                    SoldafenDevice().apply {
                        toSave(bleDevice, scene!!)
                    }
                } else {
                    soldafenDevice.apply {
                        toUpdate(bleDevice, scene!!)
                    }
                }
            }

            private fun getChId(mac: String): Int {
                val allRawInfinityDevice = DBDeviceData.getAllRawInfinityDevice()
                // A MAC that is absent from the raw infinity list gives channel 0.
                return allRawInfinityDevice.find { it.deviceMac == mac }
                    ?.let { DBDeviceData.getDeviceChannelNum(it) } ?: 0
            }

            /** 是否无限加组灯 */
            private fun isInfinity(light: Int): Boolean {
                return DeviceSearchRepository.infinity(light)
            }

            /** 将结构体装换为需要存入数据库的结构体 */
            private fun SoldafenDevice.toSave(ble: SoldafenBleDevice, scene: SoldafenScene): Boolean {
                this.emailName = UserKV.userEmail
                this.deviceNickName = ble.nickName
                this.deviceMac = ble.deviceMac
                this.deviceType = ble.lightType
                this.sceneId = scene.sceneId
                this.serverId = scene.serverId.toLong()
                this.serverSceneId = scene.serverId
                // In demo scenes, the project name is stored as the style instead of the scanned
                // device style.
                this.deviceStyle = if (AppKV.isDemoScene()) ble.projectName else ble.deviceStyle
                this.subDeviceStyle = DeviceSetName.getSubDeviceStyle(ble.lightType, ble.nickName)
                this.fanMode = if (DeviceConfigInfoUtil.supportFanMode(ble.lightType)) {
                    1
                } else {
                    0
                }

                // The temperature unit flag is 1 only when the app language country is US, and 0
                // otherwise. Like fanMode, it is set only on first save, and toUpdate leaves both
                // untouched.
                this.tempUnitType = if (LanguageUtils.getAppContextLanguage().country == "US") {
                    1
                } else {
                    0
                }
                this.isCollect = true
                this.set24GDevice(true)
                // The ADD status marks a new row; toUpdate sets EDIT instead.
                this.realStatus = DataSyncStatus.ADD.code
                return this.save()
            }

            /** 将结构体装换为需要更新到数据库的结构体 */
            private fun SoldafenDevice.toUpdate(ble: SoldafenBleDevice, scene: SoldafenScene): Boolean {
                // Only the scene binding, style fields, status and collect flag are rewritten. The
                // nickname, type and owner email keep their stored values.
                this.sceneId = scene.sceneId
                this.serverId = scene.serverId.toLong()
                this.serverSceneId = scene.serverId
                this.deviceStyle = if (AppKV.isDemoScene()) ble.projectName else ble.deviceStyle
                this.subDeviceStyle = DeviceSetName.getSubDeviceStyle(ble.lightType, ble.nickName)
                this.realStatus = DataSyncStatus.EDIT.code
                this.isCollect = true

                return this.update()
            }
        }
    }
}
