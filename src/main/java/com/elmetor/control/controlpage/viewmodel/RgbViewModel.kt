/*
 * Converts an RGB colour into hue, saturation and brightness values, stores them as JSON on the
 * current device or group record, and writes them to the light as a four-value Bluetooth command.
 * The isGroup flag picks the path in every method. Group mode reads the members of
 * AppKV.currentGroupId, sends one group command through the master connection, and sends one
 * command to each device in the Blu list. Device mode uses connectionType to choose between the
 * master connection and the device's own connection. The hsiJson field is shared: sendData
 * replaces it with a parsed effect, and saveData fills that same object before serializing it.
 * setDataToMcu writes from background coroutines and returns at once, while sendData and
 * sendFanMode write in the caller's coroutine.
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
import com.elmetor.libframework.utils.ColorUtil
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RgbViewModel : BaseViewModel() {
    val TAG = "RgbViewModel"
    /**
     * In device mode this must be set before saveData, which dereferences it with !! and then
     * replaces it with the record reloaded by MAC.
     */
    var currentDevice: SoldafenDevice? = null
    /**
     * Used by saveData to reload the group by id; if it is null, the group branch saves nothing
     * and it stays null.
     */
    var currentGroup: SoldafenGroup? = null
    /**
     * Selects group or single-device handling in saveData, setDataToMcu, sendData and sendFanMode.
     */
    var isGroup = false
    var redLiveData: MutableLiveData<Int> = MutableLiveData()
    var greenLiveData: MutableLiveData<Int> = MutableLiveData()
    var blueLiveData: MutableLiveData<Int> = MutableLiveData()
    var intLiveData: MutableLiveData<Int> = MutableLiveData()
    var isGroupLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read with !! in saveData and stored as decimalBrightness; it starts at 0, so it is non-null
     * unless something sets it to null.
     */
    var intdecimalLiveData: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * saveData fills this object and sendData replaces it with the parsed effect, so any field
     * that saveData does not set carries over from the last effect sent.
     */
    var hsiJson = HSIJson()

    //保存设置
    fun saveData(red: Int, green: Int, blue: Int) {
        Log.e("HsiViewModel", "saveData: 保存数据-isGroup-》$isGroup")
        val list: ArrayList<Int> = arrayListOf()
        list.add(red)
        list.add(green)
        list.add(blue)
        // The three channels go to rgbToHsv as a list. floats[0] is truncated to an int for hue,
        // and floats[1] and floats[2] are multiplied by 100 and truncated, so 0.456 becomes 45.
        val floats = ColorUtil.rgbToHsv(list)


        if (isGroup) {
            hsiJson.hue = floats[0].toInt()
            hsiJson.saturation = (floats[1] * 100f).toInt()
            hsiJson.brightness = (floats[2] * 100f).toInt()
            hsiJson.red = red
            hsiJson.green = green
            hsiJson.blue = blue
            hsiJson.decimalBrightness = intdecimalLiveData.value!!
            // The group is reloaded from the database by id so the update applies to the stored
            // row; a null currentGroup or a failed lookup makes the following null-checked calls
            // do nothing.
            val group = currentGroup?.let {
                DBDeviceData.getGroupByGroupId(it.groupId)
            }
            group?.modeType = 17
            group?.hsirgb = GsonUtils.toJson(hsiJson)
            group?.update()
            // currentGroup is swapped for the reloaded object, so later saves start from the
            // stored row.
            currentGroup = group
        } else {

            val device: SoldafenDevice = currentDevice!!
            Log.e("HsiViewModel", "saveData: 保存时的设备mac-->" + device.deviceMac)

            hsiJson.hue = floats[0].toInt()
            hsiJson.saturation = (floats[1] * 100f).toInt()
            hsiJson.brightness = (floats[2] * 100f).toInt()
            hsiJson.red = red
            hsiJson.green = green
            hsiJson.blue = blue
            hsiJson.decimalBrightness = intdecimalLiveData.value!!

            // The stored record for currentDevice's MAC is the one updated, and it then replaces
            // currentDevice.
            val deviceByMac = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            deviceByMac.modeType = 17
            deviceByMac.hsirgb = GsonUtils.toJson(hsiJson)
            deviceByMac.update()
            currentDevice = deviceByMac

        }

    }

    fun setDataToMcu(red: Int, green: Int, blue: Int) {
        val data: IntArray = intArrayOf(0, 0, 0, 0)

        val list: ArrayList<Int> = arrayListOf()
        list.add(red)
        list.add(green)
        list.add(blue)
        val floats = ColorUtil.rgbToHsv(list)

        val toInt0 = floats[0].toInt() // 色相
        val toInt2 = (floats[2] * 100f).toInt() // 亮度


        // Hue is split into two values: shl 8 followed by shr 8 leaves it unchanged, and toByte
        // keeps the low eight bits as a signed byte. For hue 300, data[0] is 44 and data[1] is 1;
        // for hue 200, data[0] is -56 and data[1] is 0.
        data[0] = (toInt0.shl(8).shr(8)).toByte().toInt()
        data[1] = toInt0.shr(8).toByte().toInt()
        // Saturation and brightness use the same times-100 truncation as saveData.
        data[2] = (floats[1] * 100f).toInt()
        data[3] = toInt2 //亮度

        if (isGroup) {

            // Both member lists are read on the calling thread; only the writes move to
            // Dispatchers.IO.
            val mutableList: MutableList<SoldafenDevice> =
                DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val mutableListBlu: MutableList<SoldafenDevice> =
                DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)

            if (mutableList.isNotEmpty()) {

                // One coroutine sends the group command through the master device's connection; if
                // that connection is missing, nothing is sent and nothing is reported.
                viewModelScope.launch(Dispatchers.IO) {
                    val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
                    if (connection != null) {
                        val rgBlightValue =
                            BleDeviceControl.getInstance()
                                .setRGB1GroupLightValue(146, 4, 134, AppKV.currentCH, data)
                        connection.write(rgBlightValue)
                    }
                }
            }

            // Here the Blu list is sent even when the first list was also sent, as in sendData.
            if (mutableListBlu.isNotEmpty()) {
                // Each Blu device gets its own coroutine, so the writes run concurrently and may
                // finish in any order; a device with no open connection is skipped.
                for (device in mutableListBlu)
                    viewModelScope.launch(Dispatchers.IO) {
                        val connection = BleConnections.getConnection(device.deviceMac)
                        if (connection != null) {
                            val rgBlightValue =
                                BleDeviceControl.getInstance().setRGBLightValue(134, 4, data)
                            connection.write(rgBlightValue)
                        }

                    }
            }
        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            val config = DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
            // With connectionType 1, the command goes through the master connection and the target
            // MAC is passed to setRGB1EffectValue; any other value writes straight to the device's
            // own connection.
            if (config.connectionType == 1) {
                viewModelScope.launch(Dispatchers.IO) {
                    val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
                    if (connection != null) {
                        val rgBlightValue =
                            BleDeviceControl.getInstance()
                                .setRGB1EffectValue(
                                    143,
                                    4,
                                    134,
                                    data,
                                    AppKV.currentDeviceMac
                                )
                        connection.write(rgBlightValue)
                    }
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")
                viewModelScope.launch(Dispatchers.IO) {
                    val connection = BleConnections.getConnection(AppKV.currentDeviceMac)
                    if (connection != null) {
                        val rgBlightValue =
                            BleDeviceControl.getInstance().setRGBLightValue(134, 4, data)
                        connection.write(rgBlightValue)
                    }
                }

            }
        }

    }

    //解析保存的灯效并发送给当前设备或群组
    public suspend fun sendData(userLightEffect: UserLightEffect) {
        // Replaces the shared hsiJson with the effect's stored values, so a later saveData builds
        // on this object.
        hsiJson = GsonUtils.fromJson(userLightEffect.effectString, HSIJson::class.java)
        val data: IntArray = intArrayOf(0, 0, 0, 0)
        // Uses the same two-byte hue split as setDataToMcu, but saturation and brightness are sent
        // as stored, without scaling.
        data[0] = (hsiJson.hue.shl(8).shr(8)).toByte().toInt()
        data[1] = hsiJson.hue.shr(8).toByte().toInt()

        data[2] = hsiJson.saturation
        data[3] = hsiJson.brightness

        // Unlike setDataToMcu, every write here happens in the caller's coroutine and in order, so
        // the function returns only after all writes have been issued.
        if (!isGroup) {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            val config = DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
            if (config.connectionType == 1) {
                val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
                if (connection != null) {
                    val rgBlightValue =
                        BleDeviceControl.getInstance()
                            .setRGB1EffectValue(143, 4, 134, data, AppKV.currentDeviceMac)
                    connection.write(rgBlightValue)
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")
                val connection = BleConnections.getConnection(AppKV.currentDeviceMac)
                if (connection != null) {
                    val rgBlightValue =
                        BleDeviceControl.getInstance().setRGBLightValue(134, 4, data)
                    connection.write(rgBlightValue)
                }
            }
        } else {
            val mutableList: MutableList<SoldafenDevice> =
                DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val mutableListBlu: MutableList<SoldafenDevice> =
                DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            // In group mode, devices from the first list get the single group command, and
            // devices from the Blu list are written to one by one.
            if (mutableList.isNotEmpty()) {
                val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
                if (connection != null) {
                    val rgBlightValue =
                        BleDeviceControl.getInstance()
                            .setRGB1GroupLightValue(146, 4, 134, AppKV.currentCH, data)
                    connection.write(rgBlightValue)
                }
            }
            if (mutableListBlu.isNotEmpty()) {
                // Devices are written one after another; a missing connection skips only that
                // device.
                for (device in mutableListBlu) {
                    val connection = BleConnections.getConnection(device.deviceMac)
                    if (connection != null) {
                        val rgBlightValue =
                            BleDeviceControl.getInstance().setRGBLightValue(134, 4, data)
                        connection.write(rgBlightValue)
                    }
                }
            }
        }

    }

    public suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        // Parsed into a local variable, so the shared hsiJson field is left unchanged.
        val hsiJson: HSIJson = GsonUtils.fromJson(userLightEffect.effectString, HSIJson::class.java)
        // Fan mode applies only to a single device with a positive mode; in group mode, or with a
        // mode of zero or below, the method returns before any command is built.
        if (isGroup || hsiJson.fanMode <= 0) {
            return
        }
        // The route is chosen from the config of AppKV.currentDeviceMac, while the command and the
        // direct connection both use currentDevice's MAC.
        if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
            val fanMode =
                BleDeviceControl.getInstance()
                    .getFanModeCommand(currentDevice?.deviceMac, hsiJson.fanMode)
            val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
            if (connection != null) {
                // getFanModeCommand's result is written with !!, so a null command throws here.
                connection.write(fanMode!!)
            }
        } else {
            val fanMode =
                BleDeviceControl.getInstance()
                    .getFanModeCommand(currentDevice?.deviceMac, hsiJson.fanMode)
            val connection = BleConnections.getConnection(currentDevice?.deviceMac)
            if (connection != null) {
                connection.write(fanMode!!)
            }
        }
        // The UI refresh is posted after the write attempt, whether or not a connection was found.
        FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").post(hsiJson.fanMode)
    }
}
