/*
 * Keeps the colour-temperature settings for one device or one group, saves them to the database
 * and turns them into Bluetooth commands. The values live in cctJson: saveData writes them as JSON
 * onto the device or group record, and sendData sends them. Each device's command form depends on
 * DeviceConfigInfoUtil.getCommandType. The no-argument sendData reads isSetCCT and isSetINT to
 * choose what a type-0 device gets, while the suspend overload first replaces cctJson from a
 * stored effect and always sends both values. Every write goes through sendDataToBle; sendFanMode
 * sends a single fan command and then notifies the UI over FlowBus.
 */
package com.elmetor.control.controlpage.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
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
 * isGroup decides whether saveData and both sendData overloads use currentGroup or currentDevice,
 * so the matching one must be set before either is called.
 */
class CctViewModel : BaseViewModel() {
    val TAG = "CctViewModel"
    var CCT_MIN = 25
    var CCT_MAX = 100
    var currentDevice: SoldafenDevice? = null
    var currentGroup: SoldafenGroup? = null
    var isGroup = false
    /**
     * isSetCCT and isSetINT say which value changed; only the no-argument sendData reads them, and
     * only for type-0 devices.
     */
    var isSetCCT = false
    var isSetINT = false
    /**
     * The suspend sendData replaces this object with one parsed from a stored effect, so a later
     * saveData persists those parsed values.
     */
    var cctJson = CCTJson()

    /**
     * Reloads the record from the database instead of changing the held object. It sets modeType
     * to 1 and the JSON of cctJson, updates it, then keeps the reloaded copy; if the lookup gives
     * null, the safe calls skip the write and the held field becomes null.
     */
    fun saveData() {
        Log.e(TAG, "saveData: 保存数据-isGroup-》$isGroup", )
        if (isGroup) {
            var group = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            group?.modeType = 1
            group?.cct = GsonUtils.toJson(cctJson)
            group?.update()
            currentGroup = group
        } else {
            var device = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            device?.modeType = 1
            device?.cct = GsonUtils.toJson(cctJson)
            device?.update()
            currentDevice = device
        }
    }


    /**
     * In group mode every member is sorted by command type into three lists, and each list gets
     * its own command form; members whose type is not 0, 1 or 2 get nothing.
     */
    fun sendData() {
        Log.e(
            TAG,
            "sendData: int->${cctJson.brightness} , cct->${cctJson.cct} , gm->${cctJson.gm}"
        )
        if (isGroup) {
            // The order matters: setLightValue reads index 0 as brightness and index 1 as cct, and
            // the RGB builders get all five values in this order.
            var arrayData = intArrayOf(
                cctJson.brightness,
                cctJson.cct,
                cctJson.gm,
                cctJson.dimmingCurveType,
                cctJson.decimalBrightness
            )
            //控制所有组内设备
            var groupDevices = DBDeviceData.getDevicesByGroup2(currentGroup)
            var mCctList = arrayListOf<SoldafenDevice>()
            var mRGBList = arrayListOf<SoldafenDevice>()
            var mRGBList1 = arrayListOf<SoldafenDevice>()
            groupDevices.forEach {
                var type: Int = DeviceConfigInfoUtil.getCommandType(it.deviceType)
                if (type == 0) {//CCT设备
                    mCctList.add(it)
                } else if (type == 1) {//RGB设备
                    mRGBList.add(it)
                } else if (type == 2) {//RGB_1_0 Effect

                    mRGBList1.add(it)
                }
            }

            // For each type-0 member: if both flags are set, cct goes with 0X83 and brightness
            // with 0X82 about 100 ms later; if only one flag is set, only that value is sent; if
            // neither is set, nothing is sent.
            if (mCctList.isNotEmpty()) {
                mCctList.forEach {
                    if (isSetCCT && isSetINT) {//两者都调节
                        var bytes = BleDeviceControl.getInstance()
                            .setLightValue(0X83, 1, arrayData[1])
                        sendDataToBle(it.deviceMac, bytes)
                        // postDelayed returns at once, so with three type-0 members all three cct
                        // writes start first and the three brightness writes follow about 100 ms
                        // later on the main looper.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            var bytes2 = BleDeviceControl.getInstance()
                                .setLightValue(0X82, 1, arrayData[0])
                            sendDataToBle(it.deviceMac, bytes2)
                        }, 100)
                    } else {//单个调节
                        if (isSetCCT) {//色温
                            var bytes = BleDeviceControl.getInstance()
                                .setLightValue(0X83, 1, arrayData[1])
                            sendDataToBle(it.deviceMac, bytes)
                        } else if (isSetINT) {//亮度
                            var bytes = BleDeviceControl.getInstance()
                                .setLightValue(0X82, 1, arrayData[0])
                            sendDataToBle(it.deviceMac, bytes)
                        }
                    }
                }
            }
            // Each type-1 member gets the full five-value array on its own connection.
            if (mRGBList.isNotEmpty()) {
                mRGBList.forEach {
                    var bytes = BleDeviceControl.getInstance()
                        .setRGBLightValue(135, 0X05, arrayData)
                    sendDataToBle(it.deviceMac, bytes)
                }
            }
            // All type-2 members share one combined command on channel AppKV.currentCH, written
            // once to the master device's connection; two or ten such members still mean a single
            // write.
            if (mRGBList1.isNotEmpty()) {
                var gBytes = BleDeviceControl.getInstance().setRGB1GroupLightValue(
                    147,
                    0X05,
                    135,
                    AppKV.currentCH,
                    arrayData
                )
                sendDataToBle(AppKV.masterDeviceMac, gBytes)
            }
        } else {
            // currentDevice must be non-null here; otherwise the !! throws NullPointerException.
            var type: Int = DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)
            if (type == 0) {//CCT设备
                // A type-0 device uses only brightness and cct, so the array has two entries.
                var arrayData = intArrayOf(
                    cctJson.brightness,
                    cctJson.cct
                )
                if (isSetCCT && isSetINT) {//两者都调节
                    var bytes = BleDeviceControl.getInstance()
                        .setLightValue(0X83, 1, arrayData[1])
                    sendDataToBle(currentDevice!!.deviceMac, bytes)
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        var bytes2 = BleDeviceControl.getInstance()
                            .setLightValue(0X82, 1, arrayData[0])
                        sendDataToBle(currentDevice!!.deviceMac, bytes2)
                    }, 100)
                } else {//单个调节
                    if (isSetCCT) {//色温
                        var bytes = BleDeviceControl.getInstance()
                            .setLightValue(0X83, 1, arrayData[1])
                        sendDataToBle(currentDevice!!.deviceMac, bytes)
                    } else if (isSetINT) {//亮度
                        var bytes = BleDeviceControl.getInstance()
                            .setLightValue(0X82, 1, arrayData[0])
                        sendDataToBle(currentDevice!!.deviceMac, bytes)
                    }
                }
                // Clearing both flags means a later call with no new flag set sends nothing to
                // this type-0 device.
                isSetCCT = false
                isSetINT = false
            } else if (type == 1) {//RGB设备
                var arrayData = intArrayOf(
                    cctJson.brightness,
                    cctJson.cct,
                    cctJson.gm,
                    cctJson.dimmingCurveType,
                    cctJson.decimalBrightness
                )
                var bytes = BleDeviceControl.getInstance()
                    .setRGBLightValue(135, 0X05, arrayData)
                sendDataToBle(currentDevice!!.deviceMac, bytes)
            } else if (type == 2) {//RGB_1_0 Effect
                var arrayData = intArrayOf(
                    cctJson.brightness,
                    cctJson.cct,
                    cctJson.gm,
                    cctJson.dimmingCurveType,
                    cctJson.decimalBrightness
                )
                // The target device's mac goes inside the command, but the write goes to the
                // master device's connection.
                var bytes = BleDeviceControl.getInstance().setRGB1EffectValue(
                    144,
                    0X05, 135,
                    arrayData,
                    currentDevice!!.deviceMac
                )
                sendDataToBle(AppKV.masterDeviceMac, bytes)
            }
        }
    }

    /**
     * Launches the write on the IO dispatcher in viewModelScope and returns before it runs; if no
     * connection exists for the mac, the safe call skips the write and logs a null result.
     */
    private fun sendDataToBle(deviceMac: String, arrayData: ByteArray) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = BleConnections.getConnection(deviceMac)?.writeNoResp(arrayData)
            Log.e(
                TAG,
                "sendDataToBle: CCT控制页蓝牙发送-->$result , 发送数据-->${
                    ConvertUtils.bytes2HexString(
                        arrayData
                    )
                }"
            )
        }
    }

    /**
     * Replaces cctJson with the values parsed from the effect's JSON and ignores isSetCCT and
     * isSetINT. delay suspends the caller, so in group mode type-0 members are handled one after
     * another: three of them take about 300 ms.
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        cctJson =
            GsonUtils.fromJson<CCTJson>(userLightEffect.effectString, CCTJson::class.java)
        Log.e(
            TAG,
            "sendData: int->${cctJson.brightness} , cct->${cctJson.cct} , gm->${cctJson.gm}"
        )
        if (isGroup) {
            var arrayData = intArrayOf(
                cctJson.brightness,
                cctJson.cct,
                cctJson.gm,
                cctJson.dimmingCurveType,
                cctJson.decimalBrightness
            )
            //控制所有组内设备
            var groupDevices = DBDeviceData.getDevicesByGroup2(currentGroup)
            var mCctList = arrayListOf<SoldafenDevice>()
            var mRGBList = arrayListOf<SoldafenDevice>()
            var mRGBList1 = arrayListOf<SoldafenDevice>()
            groupDevices.forEach {
                var type: Int = DeviceConfigInfoUtil.getCommandType(it.deviceType)
                if (type == 0) {//CCT设备
                    mCctList.add(it)
                } else if (type == 1) {//RGB设备
                    mRGBList.add(it)
                } else if (type == 2) {//RGB1 设备

                    mRGBList1.add(it)
                }
            }
            // Each type-0 member always gets cct and then brightness, whatever the flags say.
            mCctList.forEach {
                var bytes = BleDeviceControl.getInstance()
                    .setLightValue(0X83, 1, arrayData[1])
                sendDataToBle(it.deviceMac, bytes)
                // The pause comes between launching the cct write and launching the brightness
                // write; it does not wait for the first write to finish.
                delay(100)
                var bytes2 = BleDeviceControl.getInstance().setLightValue(0X82, 1, arrayData[0])
                sendDataToBle(it.deviceMac, bytes2)
            }
            mRGBList.forEach {
                var bytes = BleDeviceControl.getInstance()
                    .setRGBLightValue(135, 0X05, arrayData)
                sendDataToBle(it.deviceMac, bytes)
            }
            if (mRGBList1.isNotEmpty()) {
                var gBytes = BleDeviceControl.getInstance().setRGB1GroupLightValue(
                    147,
                    0X05,
                    135,
                    AppKV.currentCH,
                    arrayData
                )
                sendDataToBle(AppKV.masterDeviceMac, gBytes)
            }
        } else {
            // As in the no-argument overload, currentDevice must be non-null in single-device
            // mode.
            var type: Int = DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)
            if (type == 0) {//CCT设备
                var arrayData = intArrayOf(
                    cctJson.brightness,
                    cctJson.cct
                )
                var bytes = BleDeviceControl.getInstance()
                    .setLightValue(0X83, 1, arrayData[1])
                sendDataToBle(currentDevice!!.deviceMac, bytes)
                delay(100)
                var bytes2 = BleDeviceControl.getInstance()
                    .setLightValue(0X82, 1, arrayData[0])
                sendDataToBle(currentDevice!!.deviceMac, bytes2)
            } else if (type == 1) {//RGB设备
                var arrayData = intArrayOf(
                    cctJson.brightness,
                    cctJson.cct,
                    cctJson.gm,
                    cctJson.dimmingCurveType,
                    cctJson.decimalBrightness
                )
                var bytes = BleDeviceControl.getInstance()
                    .setRGBLightValue(135, 0X05, arrayData)
                sendDataToBle(currentDevice!!.deviceMac, bytes)

            } else if (type == 2) {//RGB_1_0 Effect
                var arrayData = intArrayOf(
                    cctJson.brightness,
                    cctJson.cct,
                    cctJson.gm,
                    cctJson.dimmingCurveType,
                    cctJson.decimalBrightness
                )
                var bytes = BleDeviceControl.getInstance()
                    .setRGB1EffectValue(
                        144,
                        0X05,
                        135,
                        arrayData,
                        currentDevice!!.deviceMac
                    )
                sendDataToBle(AppKV.masterDeviceMac, bytes)

            }
        }
    }

    /**
     * Parses its own copy of the effect and leaves cctJson unchanged. It returns without writing
     * or posting in group mode or when fanMode is 0 or less, so a fanMode of 0 sends nothing.
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        var cctjson =
            GsonUtils.fromJson<CCTJson>(userLightEffect.effectString, CCTJson::class.java)
        if (isGroup) {
            return
        }
        if (cctjson.fanMode <= 0) {
            return
        }
        // connection type 1: the command goes through the master device
        if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
            // Both branches build the same command from currentDevice's mac and fanMode; only the
            // connection it goes to differs, and unlike sendDataToBle it calls write directly in
            // the caller's coroutine.
            var arrayData = BleDeviceControl.getInstance().getFanModeCommand(
                currentDevice?.deviceMac, cctjson.fanMode
            )
            BleConnections.getConnection(AppKV.masterDeviceMac)?.write(arrayData)
        } else {
            var arrayData = BleDeviceControl.getInstance().getFanModeCommand(
                currentDevice?.deviceMac,
                cctjson.fanMode
            )
            var result = BleConnections.getConnection(currentDevice?.deviceMac)?.write(arrayData)
        }
        // Posts the fanMode that was sent, for example 2, on the named bus so that listeners can
        // refresh the fan mode display.
        FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").post(cctjson.fanMode)
    }

}
