/*
 * Holds the colour-temperature and brightness settings for one device or one group, saves them as
 * JSON on the database record and sends them to lights over BLE. The UI fills the LiveData fields,
 * indexes and the isSetCCT/isSetINT flags. saveData copies them into cctJson and writes the device
 * or group record. sendData() then reads cctJson, so it must run after saveData. The overload with
 * a saved effect reads its values from that effect instead. isGroup decides whether currentGroup
 * or currentDevice is used, and each device's command type decides which command builder and
 * target address are used.
 */
package com.elmetor.control.controlpage.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libnetwork.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State is shared across calls and is not reset between saves, except that the type-0
 * single-device path of sendData() clears the two flags.
 */
class CctColorViewModel : BaseViewModel() {
    companion object {
        const val TAG = "CctColorViewModel"
    }

    /**
     * saveData reads these LiveData values with !! (except CCT_NUM in group mode), so they must
     * never be set to null.
     */
    var INT_NUM = MutableLiveData(50)
    var INT_NUM_UNIT = MutableLiveData(0)
    var CCT_NUM = MutableLiveData(32)
    /**
     * Copied as they stand into cctJson.ctbIndex and cctJson.ctoIndex on save.
     */
    var indexCtb = 0
    var indexCto = 0

    /**
     * 是否是组相关参数设置
     */
    var isGroup = false

    /**
     * CTO 或 CTB 类型
     */
    var ctoctbTypeLiveData = MutableLiveData(0)

    /**
     * These flags choose which of the CCT (0x83) and brightness (0x82) commands go to
     * command-type-0 devices in sendData().
     */
    var isSetCCT = false
    var isSetINT = false

    //当前单独设备
    var currentDevice: SoldafenDevice? = null

    //当前组
    var currentGroup: SoldafenGroup? = null

    var cctJson = CCTJson()

    /**
     * Overwrites cctJson and writes it to the record with modeType 16 and a fixed gm of 50, so any
     * previous gm is discarded.
     */
    fun saveData() {
        Log.e("LightSourceCameraPickViewModel", "saveData: 保存数据-isGroup-》$isGroup")
        if (isGroup) {
            // In group mode a null CCT falls back to 0, while the device branch below uses !! and
            // throws instead.
            cctJson.cct = CCT_NUM.value?:0
            cctJson.gm = 50
            cctJson.brightness = INT_NUM.value!!
            cctJson.decimalBrightness = INT_NUM_UNIT.value!!
            cctJson.ctbOrCtoType = ctoctbTypeLiveData.value!!
            cctJson.ctbIndex = indexCtb
            cctJson.ctoIndex = indexCto

            // Reloads the group by id before updating it. If the lookup returns null, no update
            // happens and currentGroup becomes null.
            val group = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            group?.modeType = 16
            group?.cctctob = GsonUtils.toJson(cctJson)
            group?.update()

            currentGroup = group
        } else {
            // Device mode requires currentDevice to be non-null; the log line alone throws if it
            // is null.
            Log.e("LightSourceCameraPickViewModel", "saveData: 保存时的设备mac-->" + currentDevice!!.deviceMac)
            cctJson.cct = CCT_NUM.value!!
            cctJson.gm = 50
            cctJson.brightness = INT_NUM.value!!
            cctJson.decimalBrightness = INT_NUM_UNIT.value!!
            cctJson.ctbOrCtoType = ctoctbTypeLiveData.value!!
            cctJson.ctbIndex = indexCtb
            cctJson.ctoIndex = indexCto

            // The looked-up device is used without a null check and then replaces currentDevice,
            // so later sends use the fresh database copy.
            val device = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            device.modeType = 16
            device.cctctob = GsonUtils.toJson(cctJson)
            device.update()

            currentDevice = device
        }

    }

    /**
     * Builds commands from cctJson, so callers must run saveData (or fill cctJson) first.
     */
    fun sendData() {
        Log.e(TAG, "sendData: int->${cctJson.brightness} , cct->${cctJson.cct} , gm->${cctJson.gm}")
        if (isGroup) {
            // Payload order is brightness, cct, gm, dimmingCurveType, decimalBrightness; all
            // type-1 and type-2 commands here rely on this order.
            val ints = intArrayOf(cctJson.brightness, cctJson.cct, cctJson.gm, cctJson.dimmingCurveType, cctJson.decimalBrightness)
            val devices = DBDeviceData.getDevicesByGroup2(currentGroup)
            //按指令类型对组内设备分类
            val singleDevices = ArrayList<SoldafenDevice>()
            val rgbDevices = ArrayList<SoldafenDevice>()
            val rgb1Devices = ArrayList<SoldafenDevice>()
            // Command types other than 0, 1 and 2 fall into no list, so those devices receive
            // nothing.
            for (device in devices) {
                when (DeviceConfigInfoUtil.getCommandType(device.deviceType)) {
                    0 -> singleDevices.add(device)
                    1 -> rgbDevices.add(device)
                    2 -> rgb1Devices.add(device)
                }
            }

            for (oldDev in singleDevices) {
                // With both flags set, CCT goes first and brightness follows 100 ms later on the
                // main looper. With neither flag set, a type-0 device receives nothing.
                if (isSetCCT && isSetINT) {
                    val dxb =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x83, 1, ints[1])
                    sendDataToBle(oldDev.deviceMac, dxb!!)
                    Handler(Looper.getMainLooper()).postDelayed({
                        val sbsw =
                            BleDeviceControl.getInstance()
                                .setLightValue(0x82, 1, ints[0])
                        sendDataToBle(oldDev.deviceMac, sbsw!!)
                    }, 100)
                } else if (isSetCCT) {
                    val dxb =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x83, 1, ints[1])
                    sendDataToBle(oldDev.deviceMac, dxb!!)
                } else if (isSetINT) {
                    val sbsw =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x82, 1, ints[0])
                    sendDataToBle(oldDev.deviceMac, sbsw!!)
                }
            }

            // Each type-1 device gets its own 5-value command written to its own address.
            for (device in rgbDevices) {
                val cdrgb =
                    BleDeviceControl.getInstance()
                        .setRGBLightValue(0x87, 5, ints)
                sendDataToBle(device.deviceMac, cdrgb!!)
            }

            //通过主设备一次发给整组
            if (rgb1Devices.isNotEmpty()) {
                val cdrgb =
                    BleDeviceControl.getInstance()
                        .setRGB1GroupLightValue(0x93, 5, 0x87, AppKV.currentCH, ints)
                sendDataToBle(AppKV.masterDeviceMac, cdrgb!!)
            }

        } else {
            // In single-device mode a command type other than 0, 1 or 2 sends nothing.
            when (DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)) {
                1 -> {
                    val ints = intArrayOf(cctJson.brightness, cctJson.cct, cctJson.gm, cctJson.dimmingCurveType, cctJson.decimalBrightness)
                    val addRGB =
                        BleDeviceControl.getInstance()
                            .setRGBLightValue(0x87, 5, ints)
                    sendDataToBle(currentDevice!!.deviceMac, addRGB!!)
                }
                2 -> {
                    val ints = intArrayOf(cctJson.brightness, cctJson.cct, cctJson.gm, cctJson.dimmingCurveType, cctJson.decimalBrightness)
                    // Type-2 commands go to the master address with the target device's MAC
                    // embedded in the command.
                    val addRGB =
                        BleDeviceControl.getInstance()
                            .setRGB1EffectValue(0x90, 5, 0x87,
                                ints, currentDevice!!.deviceMac)
                    sendDataToBle(AppKV.masterDeviceMac, addRGB!!)
                }
                0 -> {
                    // Type-0 devices take only brightness and CCT; gm and the other fields are
                    // dropped.
                    val ints = intArrayOf(cctJson.brightness, cctJson.cct)
                    if (isSetCCT && isSetINT) {
                        val dxb =
                            BleDeviceControl.getInstance()
                                .setLightValue(0x83, 1, ints[1])
                        sendDataToBle(currentDevice!!.deviceMac, dxb!!)
                        Handler(Looper.getMainLooper()).postDelayed({
                            val sbsw =
                                BleDeviceControl.getInstance()
                                    .setLightValue(0x82, 1, ints[0])
                            sendDataToBle(currentDevice!!.deviceMac, sbsw!!)
                        }, 100)
                    } else if (isSetCCT) {
                        val dxb =
                            BleDeviceControl.getInstance()
                                .setLightValue(0x83, 1, ints[1])
                        sendDataToBle(currentDevice!!.deviceMac, dxb!!)
                    } else if (isSetINT) {
                        val sbsw =
                            BleDeviceControl.getInstance()
                                .setLightValue(0x82, 1, ints[0])
                        sendDataToBle(currentDevice!!.deviceMac, sbsw!!)
                    }

                    // The flags are cleared only on this path; group sends leave them set for the
                    // next call.
                    isSetCCT = false
                    isSetINT = false
                }
            }


        }
    }

    /**
     * Sends the values stored in a saved effect rather than cctJson, although the log line still
     * prints cctJson. It suspends because the single-device type-0 branch waits with delay.
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        Log.e(TAG, "sendData: int->${cctJson.brightness} , cct->${cctJson.cct} , gm->${cctJson.gm}")
        // The parsed values are only sent and are never copied into cctJson or the LiveData
        // fields.
        val fromJson = GsonUtils.fromJson(userLightEffect.effectString, CCTJson::class.java)

        if (isGroup) {
            val ints = intArrayOf(fromJson.brightness, fromJson.cct, fromJson.gm, fromJson.dimmingCurveType, fromJson.decimalBrightness)
            val devices = DBDeviceData.getDevicesByGroup2(currentGroup)
            //按指令类型对组内设备分类
            val singleDevices = ArrayList<SoldafenDevice>()
            val rgbDevices = ArrayList<SoldafenDevice>()
            val rgb1Devices = ArrayList<SoldafenDevice>()
            for (device in devices) {
                when (DeviceConfigInfoUtil.getCommandType(device.deviceType)) {
                    0 -> singleDevices.add(device)
                    1 -> rgbDevices.add(device)
                    2 -> rgb1Devices.add(device)
                }
            }

            for (oldDev in singleDevices) {
                // Unlike sendData(), equal flags send both commands. So when neither flag is set,
                // both CCT and brightness still go to type-0 devices; only one flag set sends just
                // that value.
                if (isSetCCT == isSetINT) {
                    val dxb =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x83, 1, ints[1])
                    sendDataToBle(oldDev.deviceMac, dxb!!)
                    Handler(Looper.getMainLooper()).postDelayed({
                        val sbsw =
                            BleDeviceControl.getInstance()
                                .setLightValue(0x82, 1, ints[0])
                        sendDataToBle(oldDev.deviceMac, sbsw!!)
                    }, 100)
                } else if (isSetCCT) {
                    val dxb =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x83, 1, ints[1])
                    sendDataToBle(oldDev.deviceMac, dxb!!)
                } else if (isSetINT) {
                    val sbsw =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x82, 1, ints[0])
                    sendDataToBle(oldDev.deviceMac, sbsw!!)
                }
            }

            for (device in rgbDevices) {
                val cdrgb =
                    BleDeviceControl.getInstance()
                        .setRGBLightValue(0x87, 5, ints)
                sendDataToBle(device.deviceMac, cdrgb!!)
            }

            //通过主设备一次发给整组
            if (rgb1Devices.isNotEmpty()) {
                val cdrgb =
                    BleDeviceControl.getInstance()
                        .setRGB1GroupLightValue(0x93, 5, 0x87, AppKV.currentCH, ints)
                sendDataToBle(AppKV.masterDeviceMac, cdrgb!!)
            }

        } else {
            when (DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)) {
                1 -> {
                    val ints = intArrayOf(fromJson.brightness, fromJson.cct, fromJson.gm, fromJson.dimmingCurveType, fromJson.decimalBrightness)
                    val addRGB =
                        BleDeviceControl.getInstance()
                            .setRGBLightValue(0x87, 5, ints)


                    sendDataToBle(currentDevice!!.deviceMac, addRGB!!)
                }
                2 -> {
                    val ints = intArrayOf(fromJson.brightness, fromJson.cct, fromJson.gm, fromJson.dimmingCurveType, fromJson.decimalBrightness)
                    val addRGB =
                        BleDeviceControl.getInstance()
                            .setRGB1EffectValue(0x90, 5, 0x87,
                                ints, currentDevice!!.deviceMac)
                    sendDataToBle(AppKV.masterDeviceMac, addRGB!!)
                }
                0 -> {
                    // Here both commands are always sent and the flags are neither read nor reset.
                    val ints = intArrayOf(fromJson.brightness, fromJson.cct)

                    val dxb =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x83, 1, ints[1])
                    sendDataToBle(currentDevice!!.deviceMac, dxb!!)

                    // This suspends the calling coroutine for 100 ms between the CCT and
                    // brightness writes, in place of a main-looper post.
                    delay(100)

                    val sbsw =
                        BleDeviceControl.getInstance()
                            .setLightValue(0x82, 1, ints[0])
                    sendDataToBle(currentDevice!!.deviceMac, sbsw!!)
                }
            }


        }
    }

    /**
     * 向设备发送风扇模式
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect){
        // Acts only in single-device mode and only when the effect holds a fanMode above 0. Zero
        // or negative values send nothing and post nothing.
        val fromJson = GsonUtils.fromJson(userLightEffect.effectString, CCTJson::class.java)
        if (!isGroup) {
            if (fromJson.fanMode > 0) {
                // The config is looked up by AppKV.currentDeviceMac, not by currentDevice.
                // connectionType 1 sends through the master device's connection, any other value
                // writes to the device directly.
                if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType != 1) {
                    val fanModeCommand = BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac,
                        fromJson.fanMode)
                    // This write is synchronous on the caller's coroutine, unlike sendDataToBle. A
                    // missing connection skips the write silently.
                    BleConnections.getConnection(currentDevice?.deviceMac)?.write(fanModeCommand!!)
                } else {
                    val fanModeCommand = BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac,
                        fromJson.fanMode)
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(fanModeCommand!!)
                }
                // The UI refresh event is posted even if no connection existed and nothing was
                // written.
                FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").post(
                    fromJson.fanMode
                )
            }
        }
    }

    /**
     * Each call launches its own IO coroutine in viewModelScope, so the writes stop when the
     * ViewModel is cleared, and two back-to-back calls carry no ordering guarantee. A missing
     * connection makes the result null, and that null is only logged.
     */
    private fun sendDataToBle(deviceMac: String, arrayData: ByteArray) {
        viewModelScope.launch(Dispatchers.IO) {
            val conn = BleConnections.getConnection(deviceMac)
            val b = conn?.write(arrayData)
            val bytes2HexString = ConvertUtils.bytes2HexString(arrayData)
            Log.e(TAG, "sendDataToBle: 色温片控制页蓝牙发送-->${b} , 发送数据-->${bytes2HexString}")
        }
    }
}
