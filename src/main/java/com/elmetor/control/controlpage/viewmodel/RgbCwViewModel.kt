/*
 * Holds the RGB, cool and warm colour state for one light or one group, stores it in the local
 * database and turns it into Bluetooth commands. The shared rgbcwJson object links the steps:
 * saveData fills it and stores its JSON on the device or group row, and setDataToMcu reads that
 * same object to build the commands. saveData should therefore run before setDataToMcu so that the
 * values sent match the values stored. sendData and sendFanMode instead decode a saved
 * UserLightEffect and send it without touching rgbcwJson. Each send path chooses its route from
 * isGroup and the connection type in the device config: either one write through the master
 * device's connection, addressed by channel or by MAC, or a direct write to each device's own
 * connection.
 */
package com.elmetor.control.controlpage.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.RGBCWJson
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

class RgbCwViewModel : BaseViewModel() {

    /**
     * Chooses the group branch or the single-device branch in every method. When true,
     * currentGroup and AppKV.currentGroupId drive the work. When false, currentDevice and
     * AppKV.currentDeviceMac do.
     */
    var isGroup: Boolean = false

    var currentDevice: SoldafenDevice? = null
    var currentGroup: SoldafenGroup? = null
    var redLiveData = MutableLiveData<Int>()
    var greenLiveData = MutableLiveData<Int>()
    var blueLiveData = MutableLiveData<Int>()
    var cLiveData = MutableLiveData<Int>()
    var wLiveData = MutableLiveData<Int>()
    var intLiveData = MutableLiveData<Int>()
    /**
     * Unlike the other LiveData fields, which start with no value, this one starts at 0.
     */
    var intdecimalLiveData = MutableLiveData(0)

    /**
     * The working colour state. saveData changes it in place and setDataToMcu reads it, so both
     * see the same instance.
     */
    var rgbcwJson = RGBCWJson()

    /**
     * Copies the seven values into rgbcwJson, loads the current row from the database again, sets
     * modeType to 4, stores rgbcwJson as JSON on that row, and then replaces currentGroup or
     * currentDevice with the row it loaded. intNumUnit ends up in decimalBrightness.
     */
    fun saveData(
        intNum: Int,
        rNum: Int,
        gNum: Int,
        bNum: Int,
        cNum: Int,
        wNum: Int,
        intNumUnit: Int
    ) {
        Log.e("HsiViewModel", "saveData: 保存数据-isGroup-》$isGroup")
        if (isGroup) {
            rgbcwJson.also {
                it.brightness = intNum
                it.red = rNum
                it.green = gNum
                it.blue = bNum
                it.c = cNum
                it.w = wNum
                it.decimalBrightness = intNumUnit
            }
            // The group is looked up again by its id. If currentGroup is null or the lookup finds
            // nothing, group is null, the safe calls skip the update, and currentGroup is set to
            // null below.
            val group = currentGroup?.let {
                DBDeviceData.getGroupByGroupId(it.groupId)
            }
            group?.modeType = 4
            group?.rgbcw = GsonUtils.toJson(rgbcwJson)
            group?.update()
            // Keeping the reloaded row means later reads of currentGroup see the rgbcw string that
            // was just stored.
            currentGroup = group
        } else {
            val device = currentDevice
            Log.e("HsiViewModel", "saveData: 保存时的设备mac-->" +device?.deviceMac)
            rgbcwJson.also {
                it.brightness = intNum
                it.red = rNum
                it.green = gNum
                it.blue = bNum
                it.c = cNum
                it.w = wNum
                it.decimalBrightness = intNumUnit
            }
            // The device is looked up again by the MAC of currentDevice. The loaded row replaces
            // currentDevice at the end of this branch.
            val device1 = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            device1.modeType = 4
            device1.rgbcw = GsonUtils.toJson(rgbcwJson)
            device1.update()
            currentDevice = device1
        }
    }

    /**
     * Sends the values currently held in rgbcwJson and never reads the stored rgbcw string, so any
     * change that was not copied into rgbcwJson is not sent.
     */
    fun setDataToMcu() {
        if (isGroup) {
            val homeTypeAllInfinity =
                DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val homeTypeAllBlue =
                DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            // Infinity devices take priority. If the group has any, one channel-addressed command
            // goes through the master connection using AppKV.currentCH, and the blue devices get
            // nothing. If both lists are empty, nothing is sent.
            if (homeTypeAllInfinity.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // The command is built only when the master connection exists. When
                    // getConnection returns null, the write is skipped without any log.
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
                        val rgbcwCommandWithChannel =
                            BleDeviceControl.getInstance().createRGBCWCommandWithChannel(
                                rgbcwJson.brightness,
                                rgbcwJson.red,
                                rgbcwJson.green,
                                rgbcwJson.blue,
                                rgbcwJson.c,
                                rgbcwJson.w,
                                AppKV.currentCH,
                                rgbcwJson.decimalBrightness
                            )
                        it.write(rgbcwCommandWithChannel)
                    }
                }
            } else if (homeTypeAllBlue.isNotEmpty()) {
                // Each blue device gets its own coroutine with an identical command. The writes
                // run concurrently, so their order across devices is not fixed.
                for (soldafenDevice in homeTypeAllBlue) {
                    viewModelScope.launch(Dispatchers.IO) {
                        val rgbcwCommand =
                            BleDeviceControl.getInstance().createRGBCWCommand(
                                rgbcwJson.brightness,
                                rgbcwJson.red,
                                rgbcwJson.green,
                                rgbcwJson.blue,
                                rgbcwJson.c,
                                rgbcwJson.w,
                                rgbcwJson.decimalBrightness
                            )
                        BleConnections.getConnection(soldafenDevice.deviceMac)?.let {
                            it.write(rgbcwCommand)
                        }
                    }
                }
            }
        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            // For a single device, connectionType 1 routes the command through the master
            // connection, addressed by the device MAC. Any other value writes straight to the
            // device's own connection.
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
                    .connectionType == 1
            ) {
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
                        val rgbcwCommandWithMac = BleDeviceControl.getInstance()
                            .createRGBCWCommandWithMac(
                                rgbcwJson.brightness,
                                rgbcwJson.red,
                                rgbcwJson.green,
                                rgbcwJson.blue,
                                rgbcwJson.c,
                                rgbcwJson.w,
                                currentDevice!!.deviceMac,
                                rgbcwJson.decimalBrightness
                            )
                        it.write(rgbcwCommandWithMac)
                    }
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu" + rgbcwJson)
                viewModelScope.launch(Dispatchers.IO) {
                    val command = BleDeviceControl.getInstance().createRGBCWCommand(
                        rgbcwJson.brightness,
                        rgbcwJson.red,
                        rgbcwJson.green,
                        rgbcwJson.blue,
                        rgbcwJson.c,
                        rgbcwJson.w,
                        rgbcwJson.decimalBrightness
                    )
                    BleConnections.getConnection(currentDevice!!.deviceMac)?.let {
                        it.write(command)
                    }
                }
            }
        }
    }

    /**
     * Uses the same routing as setDataToMcu, but the values come from the effect's JSON. Nothing
     * is saved and rgbcwJson is left unchanged. Although this method is a suspend function, it
     * only launches coroutines, so it returns before any write finishes.
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        // The effect is decoded again on every call, so each send reflects the effect string
        // exactly as it is passed in.
        val rgbcwJson1 = GsonUtils.fromJson<RGBCWJson>(
            userLightEffect.effectString,
            RGBCWJson::class.java
        )
        if (isGroup) {
            val homeTypeAllInfinity =
                DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val homeTypeAllBlue =
                DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            if (homeTypeAllInfinity.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
                        val rgbcwCommandWithChannel =
                            BleDeviceControl.getInstance().createRGBCWCommandWithChannel(
                                rgbcwJson1.brightness,
                                rgbcwJson1.red,
                                rgbcwJson1.green,
                                rgbcwJson1.blue,
                                rgbcwJson1.c,
                                rgbcwJson1.w,
                                AppKV.currentCH,
                                rgbcwJson1.decimalBrightness
                            )
                        it.write(rgbcwCommandWithChannel)
                    }
                }
            } else if (homeTypeAllBlue.isNotEmpty()) {
                for (soldafenDevice in homeTypeAllBlue) {
                    viewModelScope.launch(Dispatchers.IO) {
                        val rgbcwCommand =
                            BleDeviceControl.getInstance().createRGBCWCommand(
                                rgbcwJson1.brightness,
                                rgbcwJson1.red,
                                rgbcwJson1.green,
                                rgbcwJson1.blue,
                                rgbcwJson1.c,
                                rgbcwJson1.w,
                                rgbcwJson1.decimalBrightness
                            )
                        BleConnections.getConnection(soldafenDevice.deviceMac)?.let {
                            it.write(rgbcwCommand)
                        }
                    }
                }
            }
        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
                    .connectionType == 1
            ) {
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
                        val rgbcwCommandWithMac = BleDeviceControl.getInstance()
                            .createRGBCWCommandWithMac(
                                rgbcwJson1.brightness,
                                rgbcwJson1.red,
                                rgbcwJson1.green,
                                rgbcwJson1.blue,
                                rgbcwJson1.c,
                                rgbcwJson1.w,
                                currentDevice?.deviceMac,
                                rgbcwJson1.decimalBrightness
                            )
                        it.write(rgbcwCommandWithMac)
                    }
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu" + rgbcwJson1)
                viewModelScope.launch(Dispatchers.IO) {
                    val command = BleDeviceControl.getInstance().createRGBCWCommand(
                        rgbcwJson1.brightness,
                        rgbcwJson1.red,
                        rgbcwJson1.green,
                        rgbcwJson1.blue,
                        rgbcwJson1.c,
                        rgbcwJson1.w,
                        rgbcwJson1.decimalBrightness
                    )
                    // If currentDevice is null, a null MAC is passed to getConnection, and the
                    // write happens only if that call returns a connection.
                    BleConnections.getConnection(currentDevice?.deviceMac)?.let {
                        it.write(command)
                    }
                }
            }
        }
    }

    /**
     * Sends the fan mode stored in an effect, and only for a single device. Groups return right
     * after decoding. A fanMode of 0 or less sends nothing and posts nothing. Unlike the other
     * send methods, this one writes directly in the caller's coroutine instead of launching a new
     * one.
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        val rgbcwJson1 = GsonUtils.fromJson<RGBCWJson>(
            userLightEffect.effectString,
            RGBCWJson::class.java
        )
        if (isGroup) {
            return
        }
        if (rgbcwJson1.fanMode > 0) {
            // The connection check here is reversed compared with the colour paths. Any type other
            // than 1 writes to the device directly, and type 1 goes through the master connection.
            // Both branches build the same command from the device MAC.
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
                    .connectionType != 1
            ) {
                val fanModeCommand: ByteArray? =
                    BleDeviceControl.getInstance().getFanModeCommand(
                        currentDevice?.deviceMac,
                        rgbcwJson1.fanMode
                    )
                BleConnections.getConnection(currentDevice?.deviceMac)?.let {
                    // The builder's result is declared nullable. If it returns null, !! throws on
                    // the caller's coroutine.
                    it.write(fanModeCommand!!)
                }
            } else {
                val fanModeCommand: ByteArray? =
                    BleDeviceControl.getInstance().getFanModeCommand(
                        currentDevice?.deviceMac,
                        rgbcwJson1.fanMode
                    )
                BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
                    it.write(fanModeCommand!!)
                }
            }
            // The fan mode is posted after the write attempt, even when no connection was found
            // and nothing was written. For example, fanMode 2 with no connection still posts 2 to
            // the UI bus.
            FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").post(rgbcwJson1.fanMode)
        }
    }

    companion object {
        const val TAG = "MainDeviceViewModel"
    }
}
