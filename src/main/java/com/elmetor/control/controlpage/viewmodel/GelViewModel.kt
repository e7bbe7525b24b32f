/*
 * Keeps the gel selection for either one device or a group, saves it into that device's or group's
 * database record and turns it into BLE commands. The UI fills intLiveData, intUnitLiveData,
 * gelType and gelJson; saveData copies the first three into gelJson and stores it as JSON with
 * modeType 5. setDataToMcu sends the current gelJson, while sendData and sendFanMode decode a
 * UserLightEffect and send that copy without touching gelJson. isGroup picks group routing by
 * AppKV.currentGroupId or single-device routing by AppKV.currentDeviceMac. saveData also reads
 * currentDevice or currentGroup, and sendFanMode reads currentDevice, so these must be set first.
 */
package com.elmetor.control.controlpage.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.control.controlpage.repository.GelRepository
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.color_paper_db.ColorPaperUtil
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libnetwork.state.StateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GelViewModel : StateViewModel() {
    var isGroup = false
    var currentDevice: SoldafenDevice? = null
    var currentGroup: SoldafenGroup? = null
    /**
     * Starts at 50; saveData copies it into gelJson.brightness, and a null value becomes 0.
     */
    var intLiveData = MutableLiveData<Int>(50)
    /**
     * saveData copies this into gelJson.decimalBrightness, and a null value becomes 0.
     */
    var intUnitLiveData = MutableLiveData<Int>(0)
    var gelLiveData = MutableLiveData<GELSJson>(GELSJson())
    /**
     * Created on first access and filled only by getTypeData.
     */
    val typeLiveData by lazy {
        MutableLiveData<Map<String, List<GELSJson>>>()
    }
    var gelList: List<GELSJson>? = null
        private set
    /**
     * Without this rename, the generated setter and the explicit setGelJson(GELSJson) below would
     * both compile to setGelJson and clash on the JVM.
     */
    @set:JvmName("assignGelJson")
    var gelJson: GELSJson = GELSJson()
    /**
     * saveData stores gelType.toString(), so setting null saves the text "null" as the brand.
     */
    var gelType: String? = "LEE"
        private set

    fun setGelList(list: List<GELSJson>?) {
        gelList = list
    }

    fun setGelJson(gel: GELSJson) {
        gelJson = gel
    }

    fun setGelType(type: String?) {
        gelType = type
    }
    /**
     * Runs in viewModelScope, so collection stops when the ViewModel is cleared, and each emitted
     * result's data replaces the map in typeLiveData.
     */
    fun getTypeData() {
        viewModelScope.launch {
            flowRequest { GelRepository.colorJson() }.collect {
                typeLiveData.value = it.data
            }
        }
    }

    fun getGelIndex(gel: GELSJson) {
        LogUtil.e("typeLiveData.value?.values---->111" + gel)
        LogUtil.e("typeLiveData.value?.values---->222" + gelList)
    }

    fun saveData() {
        Log.e("HsiViewModel", "saveData: 保存数据-isGroup-》" + isGroup)
        if (isGroup) {
            gelJson?.run {
                // The same copy step runs in both branches, so gelJson is updated even when no
                // record is found to save it into.
                brightness = intLiveData.value ?: 0
                brand = gelType.toString()
                decimalBrightness = intUnitLiveData.value ?: 0
            }
            // Reloads the group by id so the update writes the stored row; if currentGroup is null
            // or the lookup finds nothing, nothing is saved.
            val soldafenGroup = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            soldafenGroup?.run {
                modeType = 5
                gels = GsonUtils.toJson(gelJson)
            }
            soldafenGroup?.update()
            // currentGroup now holds the reloaded row, or null if the lookup failed.
            currentGroup = soldafenGroup
        } else {
            // Throws if currentDevice was never set, before any save happens.
            Log.e("HsiViewModel", "saveData: 保存时的设备mac-->" + currentDevice!!.deviceMac)
            gelJson.run {
                brightness = intLiveData.value ?: 0
                brand = gelType.toString()
                decimalBrightness = intUnitLiveData.value ?: 0
            }
            val soldafenDevice = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            soldafenDevice.run {
                modeType = 5
                gels = GsonUtils.toJson(gelJson)
            }
            soldafenDevice.update()
            // currentDevice is swapped for the reloaded row, so later reads see the saved gels and
            // modeType.
            currentDevice = soldafenDevice
        }
    }

    /**
     * Sends gelJson as it stands and does not call saveData, so slider values reach the devices
     * only after saveData has copied them in. Each write runs in its own IO coroutine, so this
     * returns before anything is written.
     */
    fun setDataToMcu() {
        if (isGroup) {
            // A group can hold both kinds: devices from the first list share one channel-addressed
            // command, and each device in the second list gets its own MAC-addressed command.
            val devices = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val devices24G = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            if (devices.isNotEmpty()) {
                // One command for every device on AppKV.currentCH, written through the master
                // device's connection.
                val command = BleDeviceControl.getInstance().createColorPaperGroupCommand(
                    AppKV.currentCH,
                    gelJson.hue,
                    gelJson.saturation,
                    gelJson.brightness,
                    gelJson.brand,
                    ColorPaperUtil.getGELSNumber(gelJson.number),
                    gelJson.decimalBrightness
                )
                viewModelScope.launch(Dispatchers.IO) {
                    // If no connection exists for the master MAC, the write is skipped without
                    // error.
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(command)

                }
            }
            if (devices24G.isNotEmpty()) {
                // For example, three devices give three commands in three separate IO coroutines,
                // so the order in which they are written is not fixed.
                for (tmpDevice in devices24G) {
                    val command = BleDeviceControl.getInstance().createColorPaper24GCommand(
                        tmpDevice.deviceMac,
                        gelJson.hue,
                        gelJson.saturation,
                        gelJson.brightness,
                        gelJson.brand,
                        ColorPaperUtil.getGELSNumber(gelJson.number),
                        gelJson.decimalBrightness
                    )
                    viewModelScope.launch(Dispatchers.IO) {
                        BleConnections.getConnection(tmpDevice.deviceMac)?.write(command)
                    }

                }
            }
        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            // The command is always addressed to currentDeviceMac; connectionType only decides
            // which connection carries it.
            val command = BleDeviceControl.getInstance().createColorPaper24GCommand(
                AppKV.currentDeviceMac,
                gelJson.hue,
                gelJson.saturation,
                gelJson.brightness,
                gelJson.brand,
                ColorPaperUtil.getGELSNumber(gelJson.number),
                gelJson.decimalBrightness
            )
            // connection type 1: the command goes through the master device
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(command)
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + "Blu")
                // Any other connection type writes straight to the device's own connection.
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.currentDeviceMac)?.write(command)
                }
            }
        }
    }

    /**
     * Unlike setDataToMcu, writes happen in the caller's coroutine, one after another, so this
     * returns only after every write call has finished.
     */
    suspend fun sendData(effect: UserLightEffect) {
        val tmpGelJson = GsonUtils.fromJson<GELSJson>(effect.effectString, GELSJson::class.java)
        if (!isGroup) {
            val command = BleDeviceControl.getInstance().createColorPaper24GCommand(
                AppKV.currentDeviceMac,
                tmpGelJson.hue,
                tmpGelJson.saturation,
                tmpGelJson.brightness,
                tmpGelJson.brand,
                ColorPaperUtil.getGELSNumber(tmpGelJson.number),
                tmpGelJson.decimalBrightness
            )
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
                BleConnections.getConnection(AppKV.masterDeviceMac)?.write(command!!)
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + "Blu")
                BleConnections.getConnection(AppKV.currentDeviceMac)?.write(command!!)
            }
        } else {
            val devices = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val devices24G = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            if (devices.isNotEmpty()) {
                val command = BleDeviceControl.getInstance().createColorPaperGroupCommand(
                    AppKV.currentCH,
                    tmpGelJson.hue,
                    tmpGelJson.saturation,
                    tmpGelJson.brightness,
                    tmpGelJson.brand,
                    ColorPaperUtil.getGELSNumber(tmpGelJson.number),
                    tmpGelJson.decimalBrightness
                )
                BleConnections.getConnection(AppKV.masterDeviceMac)?.write(command)
            }
            // Returns only from the 24G part; the group command above has already been sent.
            if (devices24G.isEmpty()) return
            for (tmpDevice in devices24G) {
                val command = BleDeviceControl.getInstance().createColorPaper24GCommand(
                    tmpDevice.deviceMac,
                    tmpGelJson.hue,
                    tmpGelJson.saturation,
                    tmpGelJson.brightness,
                    tmpGelJson.brand,
                    ColorPaperUtil.getGELSNumber(tmpGelJson.number),tmpGelJson.decimalBrightness
                )
                BleConnections.getConnection(tmpDevice.deviceMac)?.write(command)
            }
        }
    }

    /**
     * Does nothing for a group or when fanMode is 0 or less. The command is addressed to
     * currentDevice's MAC, not AppKV.currentDeviceMac, so the two must refer to the same device.
     */
    suspend fun sendFanMode(effect: UserLightEffect) {
        val tmpGelJson = GsonUtils.fromJson<GELSJson>(effect.effectString, GELSJson::class.java)
        if (!isGroup) {
            if (tmpGelJson.fanMode > 0) {
                // Same routing as sendData: connectionType 1 goes through the master connection,
                // any other type goes straight to the device.
                if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType != 1) {
                    val command = BleDeviceControl.getInstance()
                        .getFanModeCommand(currentDevice?.deviceMac, tmpGelJson.fanMode)
                    BleConnections.getConnection(currentDevice?.deviceMac)?.write(command)
                } else {
                    val command = BleDeviceControl.getInstance()
                        .getFanModeCommand(currentDevice?.deviceMac, tmpGelJson.fanMode)
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(command)
                }
                // Posted even when no connection was found and nothing was written, so UI
                // listeners on this key still show the new fan mode.
                val bus = FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui")
                bus.post(tmpGelJson.fanMode)
            }
        }
    }
}
