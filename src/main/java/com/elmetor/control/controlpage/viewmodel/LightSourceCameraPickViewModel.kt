/*
 * Holds the state of a color-temperature control screen and turns it into Bluetooth commands for
 * one device or a whole group. The state is brightness, decimal brightness, temperature and
 * green-magenta, each kept in LiveData. saveData copies those values into cctJson and stores them
 * as JSON on the database record; sendData() reads only cctJson, so saveData must run first for
 * the current slider values to go out. Lights are sorted by the command type DeviceConfigInfoUtil
 * reports, and each type gets its own frame layout. The suspend overloads replay a stored
 * UserLightEffect the same way, while sendFanMode sends only its fan setting.
 */
package com.elmetor.control.controlpage.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Range

import androidx.databinding.ObservableField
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

class LightSourceCameraPickViewModel : BaseViewModel() {

    // CCT亮度数据
    var INT_NUM = MutableLiveData<Int>().apply { value = 50 }
    /**
     * Copied into cctJson.decimalBrightness by saveData and sent as the fifth value to type 1 and
     * type 2 lights; type 0 lights never receive it.
     */
    var INT_NUM_UNIT = MutableLiveData<Int>().apply { value = 0 }

    // CCT色温数据
    var CCT_NUM = MutableLiveData<Int>().apply { value = 32 }//32代表3200K

    // GM绿-品红色
    var GM_NUM = MutableLiveData<Int>().apply { value = 50 }

    var isClick = MutableLiveData<Boolean>()

    var isCctClick = MutableLiveData<Boolean>()

    var isGmClick = MutableLiveData<Boolean>()

    // 灯具色温范围
    var cctRang = MutableLiveData<Range<Int>>()

    // 是否在拾色器页面
    var isPicker = MutableLiveData<Boolean>()

    // 灯具色温范围 最小
    var minValue = ObservableField<Int>(2500)

    // 灯具色温范围 最大
    var maxValue = ObservableField<Int>(10000)

    /**
     * Buffer that saveData fills and sendData() reads; the suspend overloads parse their own local
     * CCTJson and leave this field untouched.
     */
    var cctJson: CCTJson = CCTJson()
    /**
     * Read with !! whenever isGroup is false, so it must be set before saveData, sendData or the
     * replay overload runs in single-device mode.
     */
    var currentDevice: SoldafenDevice? = null

    var currentGroup: SoldafenGroup? = null

    /**
     * Chooses which target is used: true reads only currentGroup, false reads only currentDevice.
     */
    var isGroup = false

    /**
     * With isSetINT, decides which frames type 0 lights get in sendData(); both are cleared only
     * in the single-device type 0 branch, and the group branch leaves them as they are.
     */
    var isSetCCT = false

    var isSetINT = false

    init {
        // Gives observers a defined false before the picker page sets it.
        isPicker.value = false
    }

    /**
     * Writes the four LiveData values into cctJson and persists it. The !! reads hold because
     * every one of these LiveData fields starts with a value.
     */
    fun saveData() {
        Log.e(TAG, "saveData: 保存数据-isGroup-》$isGroup")
        if (isGroup) {
            cctJson.cct = CCT_NUM.value!!
            cctJson.gm = GM_NUM.value!!
            cctJson.brightness = INT_NUM.value!!
            cctJson.decimalBrightness = INT_NUM_UNIT.value!!

            // Re-reads the group by id so update() acts on the stored record; if currentGroup is
            // null every ?. step is skipped and currentGroup stays null.
            val group = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            group?.modeType = 15
            group?.cctlib = GsonUtils.toJson(cctJson)
            group?.update()
            currentGroup = group
        } else {
            Log.e(TAG, "saveData: 保存时的设备mac-->${currentDevice!!.deviceMac}")
            cctJson.cct = CCT_NUM.value!!
            cctJson.gm = GM_NUM.value!!
            cctJson.brightness = INT_NUM.value!!
            cctJson.decimalBrightness = INT_NUM_UNIT.value!!

            // Looks the device up again by MAC, sets its fields inside apply, saves it, then
            // replaces currentDevice with that stored record.
            val device = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
                .apply {
                    modeType = 15
                    cctlib = GsonUtils.toJson(cctJson)
                    update()
                }
            currentDevice = device
        }
    }

    /**
     * Sends the values last stored by saveData. The frame layout depends on each light's command
     * type, and the isSetCCT and isSetINT flags decide which type 0 frames go out.
     */
    fun sendData() {
        Log.e(TAG, "sendData: int->${cctJson.brightness} , cct->${cctJson.cct} , gm->${cctJson.gm}")
        if (isGroup) {
            // Index order is brightness 0, cct 1, gm 2, dimmingCurveType 3, decimalBrightness 4;
            // type 0 frames use only indices 1 and 0.
            val send =
                intArrayOf(cctJson.brightness, cctJson.cct, cctJson.gm, cctJson.dimmingCurveType,cctJson.decimalBrightness)
            val devicesByGroup2 = DBDeviceData.getDevicesByGroup2(currentGroup)
            val cctLightGroup = ArrayList<SoldafenDevice>()
            val rgbLightGroup = ArrayList<SoldafenDevice>()
            val rgb1DLightGroup = ArrayList<SoldafenDevice>()
            // Devices whose command type is not 0, 1 or 2 match no branch and get no command.
            for (item in devicesByGroup2) {
                val commandType = DeviceConfigInfoUtil.getCommandType(item.deviceType)
                when (commandType) {
                    0 -> cctLightGroup.add(item)
                    1 -> rgbLightGroup.add(item)
                    2 -> rgb1DLightGroup.add(item)
                }
            }
            //CCT灯组组装
            if (cctLightGroup.isNotEmpty()) {
                for (deviceData in cctLightGroup) {//那么就在添加只支持cct调节的模式 0x83 就控制灯具色温
                    // When both values changed, the 0x83 frame carrying cct goes out at once and
                    // the 0x82 frame carrying brightness is posted 100 ms later. Posting does not
                    // block, so with three CCT lights all three 0x83 writes start together and the
                    // three 0x82 writes follow about 100 ms later.
                    if (isSetCCT && isSetINT) {
                        val array0x83 =
                            BleDeviceControl.getInstance().setLightValue(0x83, 0x01, send[1])
                        sendDataToBle(deviceData.deviceMac, array0x83)
                        Handler(Looper.getMainLooper()).postDelayed({
                            val array0x82 =
                                BleDeviceControl.getInstance().setLightValue(0x82, 0x01, send[0])
                            sendDataToBle(deviceData.deviceMac, array0x82)
                        }, 100)
                    } else {
                        // With only one flag set, one frame goes out with no delay; with neither
                        // set, this light is skipped.
                        if (isSetCCT) {
                            val array0x83 =
                                BleDeviceControl.getInstance().setLightValue(0x83, 0x01, send[1])
                            sendDataToBle(deviceData.deviceMac, array0x83)
                        }
                        if (isSetINT) {
                            val array0x82 =
                                BleDeviceControl.getInstance().setLightValue(0x82, 0x01, send[0])
                            sendDataToBle(deviceData.deviceMac, array0x82)
                        }
                    }
                }
            }
            //RGB灯组组装
            if (rgbLightGroup.isNotEmpty()) {
                // Each type 1 light gets all five values in a single 0x87 frame addressed to its
                // own MAC.
                for (deviceData in rgbLightGroup) {
                    val array0x87 = BleDeviceControl.getInstance().setRGBLightValue(0x87,0x05,send)
                    sendDataToBle(deviceData.deviceMac,array0x87)
                }
            }
            // RGB1D灯组组装
            if (rgb1DLightGroup.isNotEmpty()){
                // All type 2 lights share one frame sent to the master device with
                // AppKV.currentCH, rather than one frame per light.
                val array0x93 = BleDeviceControl.getInstance().setRGB1GroupLightValue(0x93,0x05,0x87,AppKV.currentCH,send)
                sendDataToBle(AppKV.masterDeviceMac,array0x93)
            }

        } else {
            // Single device: the command type of currentDevice alone picks the frame layout.
            val commandType = DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)
            Log.e(TAG, "sendData: commandType->$commandType ")
            when (commandType) {
                0 -> {
                    // Only brightness and cct are needed here, at indices 0 and 1.
                    val send = intArrayOf(cctJson.brightness, cctJson.cct)
                    if (isSetCCT && isSetINT) {
                        val array0x83 =
                            BleDeviceControl.getInstance().setLightValue(0x83, 0x01, send[1])
                        sendDataToBle(currentDevice!!.deviceMac, array0x83)
                        Handler(Looper.getMainLooper()).postDelayed({
                            val array0x82 =
                                BleDeviceControl.getInstance().setLightValue(0x82, 0x01, send[0])
                            sendDataToBle(currentDevice!!.deviceMac, array0x82)
                        }, 100)
                    } else if (isSetCCT) {
                        val array0x83 =
                            BleDeviceControl.getInstance().setLightValue(0x83, 0x01, send[1])
                        sendDataToBle(currentDevice!!.deviceMac, array0x83)
                    } else if (isSetINT) {
                        val array0x82 =
                            BleDeviceControl.getInstance().setLightValue(0x82, 0x01, send[0])
                        sendDataToBle(currentDevice!!.deviceMac, array0x82)
                    }
                    // Reset : isSetCCT and isSetINT
                    isSetCCT = false
                    isSetINT = false

                }
                1->{
                    val send = intArrayOf(cctJson.brightness, cctJson.cct,cctJson.gm,cctJson.dimmingCurveType,cctJson.decimalBrightness)
                    val array0x87 = BleDeviceControl.getInstance().setRGBLightValue(0x87,0x05,send)
                    sendDataToBle(currentDevice!!.deviceMac,array0x87)
                }
                2 ->{
                    val send = intArrayOf(cctJson.brightness, cctJson.cct,cctJson.gm,cctJson.dimmingCurveType,cctJson.decimalBrightness)
                    // The target device's MAC goes inside the frame, and the frame is written
                    // through the master device connection.
                    val array0x90 = BleDeviceControl.getInstance().setRGB1EffectValue(0x90,0x05,0x87,send,currentDevice!!.deviceMac)
                    sendDataToBle(AppKV.masterDeviceMac,array0x90)
                }
            }
        }
    }


    /**
     * Replays a stored effect. It parses effectString into a local cctJson that hides the field
     * and ignores isSetCCT and isSetINT, so type 0 lights always get both frames. Here delay
     * suspends the caller, so CCT lights are handled one after another: with N lights the loop
     * takes about N × 100 ms.
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        val cctJson = GsonUtils.fromJson(userLightEffect.effectString, CCTJson::class.java)
        Log.e(TAG, "sendData: int->${cctJson.brightness} , cct->${cctJson.cct} , gm->${cctJson.gm}")
        if (isGroup) {

            val send = intArrayOf(cctJson.brightness, cctJson.cct, cctJson.gm, cctJson.dimmingCurveType,cctJson.decimalBrightness)

            val devicesByGroup2 = DBDeviceData.getDevicesByGroup2(currentGroup)
            val cctLightGroup = ArrayList<SoldafenDevice>()
            val rgbLightGroup = ArrayList<SoldafenDevice>()
            val rgb1DLightGroup = ArrayList<SoldafenDevice>()
            for (item in devicesByGroup2) {
                when (DeviceConfigInfoUtil.getCommandType(item.deviceType)) {
                    0 -> cctLightGroup.add(item)
                    1 -> rgbLightGroup.add(item)
                    2 -> rgb1DLightGroup.add(item)
                }
            }
            //CCT灯组组装
            if (cctLightGroup.isNotEmpty()) {
                for (deviceData in cctLightGroup) {//那么就在添加只支持cct调节的模式 0x83 就控制灯具色温
                    val array0x83 =
                        BleDeviceControl.getInstance().setLightValue(0x83, 0x01, send[1])
                    sendDataToBle(deviceData.deviceMac, array0x83)
                    // Spaces the launch of the 0x82 write from the 0x83 write; sendDataToBle
                    // returns before its write finishes.
                    delay(100L)
                    val array0x82 =
                        BleDeviceControl.getInstance().setLightValue(0x82, 0x01, send[0])
                    sendDataToBle(deviceData.deviceMac, array0x82)
                }
            }
            //RGB灯组组装
            if (rgbLightGroup.isNotEmpty()) {
                for (deviceData in rgbLightGroup) {
                    val array0x87 = BleDeviceControl.getInstance().setRGBLightValue(0x87,0x05,send)
                    sendDataToBle(deviceData.deviceMac,array0x87)
                }
            }
            // RGB1D灯组组装
            if (rgb1DLightGroup.isNotEmpty()){
                val array0x93 = BleDeviceControl.getInstance().setRGB1GroupLightValue(0x93,0x05,0x87,AppKV.currentCH,send)
                sendDataToBle(AppKV.masterDeviceMac,array0x93)
            }
        } else {
            val commandType = DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)
            Log.e(TAG, "sendData: commandType->$commandType ")
            when (commandType) {
                0 -> {
                    val send = intArrayOf(cctJson.brightness, cctJson.cct)
                    val array0x83 =
                        BleDeviceControl.getInstance().setLightValue(0x83, 0x01, send[1])
                    sendDataToBle(currentDevice!!.deviceMac, array0x83)
                    // Same 100 ms spacing as the group loop, for the single device.
                    delay(100)
                    val array0x82 =
                        BleDeviceControl.getInstance().setLightValue(0x82, 0x01, send[0])
                    sendDataToBle(currentDevice!!.deviceMac, array0x82)
                }
                1->{
                    val send = intArrayOf(cctJson.brightness, cctJson.cct, cctJson.gm, cctJson.dimmingCurveType,cctJson.decimalBrightness)
                    val array0x87 = BleDeviceControl.getInstance().setRGBLightValue(0x87,0x05,send)
                    sendDataToBle(currentDevice!!.deviceMac,array0x87)
                }
                2 -> {
                    val send = intArrayOf(cctJson.brightness, cctJson.cct,cctJson.gm, cctJson.dimmingCurveType,cctJson.decimalBrightness)
                    val array0x90 = BleDeviceControl.getInstance().setRGB1EffectValue(0x90, 0x05, 0x87, send,currentDevice!!.deviceMac)
                    sendDataToBle(AppKV.masterDeviceMac,array0x90)
                }
            }
        }
    }

    /**
     * Applies the effect's fan setting only in single-device mode and only when fanMode is above
     * 0; a group or a zero value does nothing. The write runs directly in the caller's context,
     * not through sendDataToBle. The UI refresh is posted even if no connection was found and the
     * ?. write was skipped.
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        val cctJson = GsonUtils.fromJson(userLightEffect.effectString, CCTJson::class.java)
        if (!isGroup) {
            if (cctJson.fanMode > 0) {
                // Connection type is read from the config of AppKV.currentDeviceMac. Type 1 routes
                // the command through the master device's connection, and any other type writes to
                // the device's own connection.
                if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1){
                    val fanModeCommand =
                        BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac,cctJson.fanMode)
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(fanModeCommand)
                }else{
                    val fanModeCommand =
                        BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac,cctJson.fanMode)
                    BleConnections.getConnection(currentDevice?.deviceMac)?.write(fanModeCommand)
                }
                FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui")
                    .post(cctJson.fanMode)
            }
        }
    }

    /**
     * Returns at once and does the write on an IO coroutine in viewModelScope, so a pending write
     * is cancelled when the ViewModel is cleared. status is null when no connection exists for
     * deviceMac. The hex dump logs the exact bytes sent.
     */
    private fun sendDataToBle(deviceMac: String, arrayData: ByteArray) {
        viewModelScope.launch(Dispatchers.IO) {
            val status: Boolean? = BleConnections.getConnection(deviceMac)?.write(arrayData)
            Log.e(TAG, "sendDataToBle: CCT控制页蓝牙发送-->${status} , 发送数据-->${ConvertUtils.bytes2HexString(arrayData)}")
        }
    }

    companion object{
        const val TAG = "LightSourceCameraPickViewModel"
    }

}
