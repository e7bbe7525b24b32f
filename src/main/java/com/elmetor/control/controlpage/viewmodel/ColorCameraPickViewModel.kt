/*
 * Stores a hue, saturation and intensity colour for one light or a group of lights and sends it
 * over Bluetooth LE (BLE). saveData writes the values into the shared hsiJson and into the stored
 * device or group record. setDataToMcu then turns hsiJson into a five-value payload and writes it
 * from IO coroutines. sendData and sendFanMode instead read a stored UserLightEffect and write
 * inside the caller's coroutine. isGroup picks the group or single-device branch in every method,
 * and the target connections come from AppKV values rather than from currentDevice or
 * currentGroup, except in sendFanMode.
 */
package com.elmetor.control.controlpage.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.HSIJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ColorCameraPickViewModel : BaseViewModel() {

    /**
     * Set isGroup together with currentGroup or currentDevice before calling saveData, because
     * saveData only reads the one that matches this flag.
     */
    var isGroup: Boolean = false
    var currentDevice: SoldafenDevice? = null
    var currentGroup: SoldafenGroup? = null

    var intLiveData = MutableLiveData<Int>(50)
    var intUnitLiveData = MutableLiveData<Int>(0)
    var hueLiveData = MutableLiveData<Int>()
    var satLiveData = MutableLiveData<Int>()
    var isClick = MutableLiveData<Boolean>()
    var isGmClick = MutableLiveData<Boolean>()
    var isPicker = MutableLiveData<Boolean>(false)//是否取色器页面
    var selectLiveColor = MutableLiveData<Int>()//取色器数据


    //色相/饱和度范围
    var maxHue: Int = 360
    var maxSat: Int = 100
    var minHue: Int = 0
    var minSat: Int = 0


    /**
     * Shared buffer: saveData writes it and setDataToMcu reads it, so call saveData first if the
     * payload should carry the new values.
     */
    var hsiJson: HSIJson = HSIJson()


    /**
     * Copies the four values into hsiJson, then reloads the record from the database by group id
     * or device MAC, sets modeType 18 and the JSON form of hsiJson, saves it, and caches the
     * reloaded object.
     */
    fun saveData(intNum: Int, hueNum: Int, satNum: Int, intNumUnit: Int) {
        Log.e("HsiViewModel", "saveData: 保存数据-isGroup-》${isGroup}")
        if (isGroup) {

            hsiJson.brightness = intNum
            hsiJson.hue = hueNum
            hsiJson.saturation = satNum
            hsiJson.decimalBrightness = intNumUnit

            //当前组别
            val group: SoldafenGroup? = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            group?.modeType = 18
            group?.hsi = GsonUtils.toJson(hsiJson)
            group?.update()
            // If currentGroup was null or the lookup found nothing, no record is written and
            // currentGroup becomes null.
            currentGroup = group
        } else {
            //当前设备
            Log.e("HsiViewModel", "saveData: 保存时的设备mac-->" + currentDevice!!.deviceMac)
            hsiJson.brightness = intNum
            hsiJson.hue = hueNum
            hsiJson.saturation = satNum
            hsiJson.decimalBrightness = intNumUnit
            val device: SoldafenDevice = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            device.modeType = 18
            device.hsi = GsonUtils.toJson(hsiJson)
            device.update()
            currentDevice = device
        }

    }

    /**
     * 操作灯光
     */
    fun setDataToMcu() {
        // 色相拆成低字节和高字节
        val data: IntArray = intArrayOf(
            (hsiJson.hue shl 8 shr 8).toByte().toInt(),
            (hsiJson.hue shr 8).toByte().toInt(),
            hsiJson.saturation,
            hsiJson.brightness,
            hsiJson.decimalBrightness
        )


        //是否是群组
        if (isGroup) {
            //先判断是否有闪点熊的灯
            val infityGroupDevices = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            // If the first query finds any devices, one group packet goes through the master
            // connection on channel AppKV.currentCH. Otherwise each device in the second list gets
            // its own packet on its own connection. An empty group sends nothing.
            val bluGroupDevices = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            //判断是否有无灯
            if (infityGroupDevices.isNotEmpty()) {
                // The launch returns at once, so the write happens later on the IO dispatcher. If
                // there is no connection, the write is skipped without any error.
                viewModelScope.launch(Dispatchers.IO) {
                    val connection =
                        BleConnections.getConnection(AppKV.masterDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance()
                            .setRGB1GroupLightValue(146, 5, 134, AppKV.currentCH, data)
                    )
                }

            } else if (bluGroupDevices.isNotEmpty()) {
                //代表是蓝牙设备 循环发送多次
                bluGroupDevices.forEach {
                    // One coroutine is started per device, so these writes run at the same time
                    // with no fixed order.
                    viewModelScope.launch(Dispatchers.IO) {
                        val connection =
                            BleConnections.getConnection(it.deviceMac)
                        connection?.write(
                            BleDeviceControl.getInstance().setRGBLightValue(134, 5, data)
                        )
                    }
                }

            }

        } else {
            //单个设备
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            val config =
                DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
            // Connection type 1 sends through the master device's connection and puts the target
            // MAC inside the packet. Any other value writes straight to the current device's own
            // connection.
            if (config.connectionType == 1) {
                viewModelScope.launch(Dispatchers.IO) {
                    val connection =
                        BleConnections.getConnection(AppKV.masterDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance()
                            .setRGB1EffectValue(
                                143,
                                5,
                                134,
                                data,
                                AppKV.currentDeviceMac
                            )
                    )
                }

            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")
                viewModelScope.launch(Dispatchers.IO) {
                    val connection =
                        BleConnections.getConnection(AppKV.currentDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance().setRGBLightValue(134, 5, data)
                    )
                }

            }


        }


    }

    /**
     * Same routing as setDataToMcu, but the payload comes from the effect's JSON and hsiJson is
     * left unchanged. There is no launch here, so the writes run one after another on whatever
     * dispatcher the caller uses.
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        // Hue is split into a low byte and a high byte. For hue 300 (0x12C), 300 shl 8 shr 8 stays
        // 300, toByte gives 44, and 300 shr 8 gives 1. For hue 200, toByte gives -56 because the
        // value is sign-extended past 127.
        val json = GsonUtils.fromJson(userLightEffect.effectString, HSIJson::class.java)
        //解析mcu
        val ints = intArrayOf(
            (json.hue shl 8 shr 8).toByte().toInt(),
            (json.hue shr 8).toByte().toInt(),
            json.saturation,
            json.brightness,
            json.decimalBrightness
        )

        if (isGroup) {
            //收集设备
            val infityGroupDevices = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val bluGroupDevices = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)

            //判断是否有无灯
            if (infityGroupDevices.isNotEmpty()) {
                // This branch returns early when the master connection is missing. The other
                // branches skip the write through ?. instead.
                val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
                    ?: return

                connection.write(
                    BleDeviceControl.getInstance()
                        .setRGB1GroupLightValue(146, 5, 134, AppKV.currentCH, ints)
                )


            } else if (bluGroupDevices.isNotEmpty()) {
                //代表是蓝牙设备 循环发送多次
                bluGroupDevices.forEach {
                    // Each device is written in turn on the calling coroutine.
                    BleConnections.getConnection(it.deviceMac)?.write(
                        BleDeviceControl.getInstance().setRGBLightValue(134, 5, ints)
                    )
                }

            }


        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            val config =
                DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
            if (config.connectionType == 1) {

                BleConnections.getConnection(AppKV.masterDeviceMac)?.write(
                    BleDeviceControl.getInstance()
                        .setRGB1EffectValue(143, 5, 134, ints, AppKV.currentDeviceMac)
                )

            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")

                BleConnections.getConnection(AppKV.currentDeviceMac)?.write(
                    BleDeviceControl.getInstance().setRGBLightValue(134, 5, ints)
                )

            }

        }

    }

    /**
     * 发送风扇模式
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        //发送风扇模式
        val fanJson = GsonUtils.fromJson(userLightEffect.effectString, HSIJson::class.java);
        // For a group, no fan command is built or sent and nothing is posted to the bus.
        if (isGroup) {
            // 如果是组，不发
        } else {
            // A fanMode of zero or below does nothing. A positive value is sent and then posted on
            // the bus, even if no connection was found.
            if (fanJson.fanMode > 0) {
                //单个设备
                val config =
                    DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
                if (config.connectionType != 1) {

                    // The connection type is read for AppKV.currentDeviceMac, but the command is
                    // built for currentDevice's MAC. command!! throws if getFanModeCommand returns
                    // null.
                    val command = BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac, fanJson.fanMode)
                    BleConnections.getConnection(currentDevice?.deviceMac)?.write(command!!)

                } else {
                    //单个闪电熊设备
                    val command = BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac, fanJson.fanMode)
                    // Devices with connection type 1 receive the fan command through the master
                    // device's connection.
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(command!!)

                }

                // 请转发给设备信息界面
                FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").post(fanJson.fanMode)
            }
        }
    }


    companion object {


        const val TAG = "ColorCameraPickViewModel"
    }


}
