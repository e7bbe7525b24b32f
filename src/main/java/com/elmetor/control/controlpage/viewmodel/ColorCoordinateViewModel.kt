/*
 * Keeps the colour-coordinate page's brightness, x/y point and colour, and turns them into either
 * a stored record or Bluetooth writes. saveData copies the current fields into the shared xyJson
 * bean, serialises it with Gson and stores it on the group or device row reloaded from
 * DBDeviceData. setDataToMcu and sendData choose a target the same way: for a group, a single
 * group command over the master connection when getInfityDevicesByGroupId2 returns anything,
 * otherwise one command per device from getBlueDevicesByGroupId2; for one device, the master
 * connection when its config connectionType is 1, otherwise the device's own connection.
 * setDataToMcu sends the live fields, while sendData sends a bean parsed from a UserLightEffect,
 * and sendFanMode applies only that bean's fan mode. isGroup, and currentGroup or currentDevice,
 * must be set before any of these calls.
 */
package com.elmetor.control.controlpage.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.control.controlpage.contorlunit.XyBean
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordinateDataBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.ColorUtil
import com.elmetor.libframework.utils.ColorUtils
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ColorCoordinateViewModel : BaseViewModel() {
    companion object {
        const val TAG = "ColorCoordinateViewModel"
    }

    /**
     * Selects the group branch in saveData, setDataToMcu and sendData, and makes sendFanMode
     * return without sending anything.
     */
    var isGroup: Boolean = false
    /**
     * saveData uses only its groupId and replaces this reference with the row it reads back; while
     * it is null the group save does nothing.
     */
    var currentGroup: SoldafenGroup? = null
    /**
     * saveData uses only its deviceMac to reload the row, and sendFanMode uses the same mac in the
     * command and, off the master path, to pick the connection.
     */
    var  currentDevice: SoldafenDevice?=null

    /**
     * A plain Int, not LiveData: it is stored as decimalBrightness and passed as the last argument
     * of every command built from the live state.
     */
    var intdecimalLiveData=0
    /**
     * Starts at 50 and is both saved and sent as the brightness value.
     */
    var intLiveData: Int = 50
    /**
     * Read only by saveData, which stores it as color and also splits it into r, g and b.
     */
    var colorLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    var xLiveData: MutableLiveData<Float> = MutableLiveData<Float>()

    var yLiveData: MutableLiveData<Float> = MutableLiveData<Float>()
    /**
     * Source of the x and y values for both saving and sending; while it holds no value, each
     * falls back to 0f.
     */
    var xyRang: MutableLiveData<XyBean> = MutableLiveData<XyBean>()
    /**
     * One bean is reused across saves: each saveData call overwrites brightness, x, y,
     * decimalBrightness, color, r, g and b, and any other field keeps whatever it already held.
     */
    var xyJson: ColorCoordinateDataBean =
        ColorCoordinateDataBean()
    @JvmField
    var mXCoordinate: ObservableField<Float> = ObservableField(0.3127f)
    /**
     * Same as mXCoordinate for y; setYCoordiante writes it.
     */
    @JvmField
    var mYCoordinate: ObservableField<Float> = ObservableField(0.3290f)

    fun setXCoordiante(xCoordiante: Float) {
        mXCoordinate.set(xCoordiante)
    }

    fun setYCoordiante(yCoordiante: Float) {
        mYCoordinate.set(yCoordiante)
    }

    /**
     * Both branches fill xyJson identically and differ only in which stored row receives the JSON.
     */
    fun saveData() {
        Log.e("HsiViewModel", "saveData: 保存数据-isGroup-》$isGroup")
        if (isGroup) {
            xyJson.brightness = intLiveData
            xyJson.xCoordinate = xyRang.value?.getxData() ?: 0f
            xyJson.yCoordinate = xyRang.value?.getyData() ?: 0f
            xyJson.decimalBrightness = intdecimalLiveData
            xyJson.color = colorLiveData.value ?: 0
            // Indices 0, 1 and 2 of the returned array are stored as r, g and b.
            val rgbToHsv = ColorUtils.colorToRgb(colorLiveData.value ?: 0)
            xyJson.r = rgbToHsv[0]
            xyJson.g = rgbToHsv[1]
            xyJson.b = rgbToHsv[2]
            // Reloads the group by id so update() writes onto the row as it is stored now; with a
            // null currentGroup the let is skipped, and every following ?. call does nothing.
            currentGroup = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            // The mode value and the JSON are written to the same row and saved together by the
            // single update() below.
            currentGroup?.modeType = 30
            currentGroup?.colorCoordinate = GsonUtils.toJson(xyJson)
            currentGroup?.update()
        } else {
            Log.e(
                "HsiViewModel",
                "saveData: 保存时的设备mac-->${currentDevice?.deviceMac}"
            )
            xyJson.brightness = intLiveData
            xyJson.xCoordinate = xyRang.value?.getxData() ?: 0f
            xyJson.yCoordinate = xyRang.value?.getyData() ?: 0f
            xyJson.decimalBrightness = intdecimalLiveData
            xyJson.color = colorLiveData.value ?: 0
            // As in the group branch, a null colorLiveData falls back to 0, so the device path can
            // be saved before a colour has been posted.
            val rgbToHsv = ColorUtils.colorToRgb(colorLiveData.value ?: 0)
            xyJson.r = rgbToHsv[0]
            xyJson.g = rgbToHsv[1]
            xyJson.b = rgbToHsv[2]
            // The lookup result replaces currentDevice, and the next lines dereference it with !!,
            // so this path needs a stored row for that mac.
            currentDevice =
                DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            currentDevice!!.modeType = 30
            currentDevice!!.colorCoordinate =GsonUtils.toJson(
                xyJson
            )
            currentDevice!!.update()

        }
    }

    /**
     * Writes are launched on Dispatchers.IO, so the method returns before any of them run, and
     * xyRang and the brightness fields are read when each coroutine runs, not at call time.
     */
    fun setDataToMcu() {
        if (isGroup) {
            // When this query returns any device, the group gets one group command addressed by
            // AppKV.currentCH, and the second list is not used.
            val blueDevices = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val list = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            if (blueDevices.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
                    // ?. skips the write when no connection exists for the master mac; nothing is
                    // retried or reported.
                    connection?.write(
                        BleDeviceControl.getInstance()
                            .createColorCoordinateGroupCommand(
                                AppKV.currentCH,
                                intLiveData,
                                xyRang.value?.getxData() ?: 0f,
                                xyRang.value?.getyData() ?: 0f,intdecimalLiveData
                            )
                    )
                }
            } else {
                // If both queries return empty lists, nothing is sent.
                if (list.isNotEmpty()) {
                    list.forEach {
                        // Each device gets its own coroutine, so the writes run independently and
                        // one missing connection does not stop the others.
                        viewModelScope.launch(Dispatchers.IO) {
                            val connection: BleConnectionApi? =
                                BleConnections.getConnection(it.deviceMac)
                            connection?.write(
                                BleDeviceControl.getInstance()
                                    .createColorCoordinateCommand(
                                        it.deviceMac,
                                        intLiveData,
                                        xyRang.value?.getxData() ?: 0f,
                                        xyRang.value?.getyData() ?: 0f,intdecimalLiveData
                                    )
                            )
                        }
                    }
                }
            }
        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            // With connectionType 1 the command still carries AppKV.currentDeviceMac as its target
            // but goes out over the master device's connection; any other value writes straight to
            // the device's own connection.
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
                viewModelScope.launch(Dispatchers.IO) {
                    val connection: BleConnectionApi? =
                        BleConnections.getConnection(AppKV.masterDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance().createColorCoordinateCommand(
                            AppKV.currentDeviceMac,
                            intLiveData,
                            xyRang.value?.getxData() ?: 0f,
                            xyRang.value?.getyData() ?: 0f,intdecimalLiveData
                        )
                    )
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")
                // Same command as the branch above, written directly over the current device's
                // connection.
                viewModelScope.launch(Dispatchers.IO) {
                    val connection: BleConnectionApi? =
                        BleConnections.getConnection(AppKV.currentDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance().createColorCoordinateCommand(
                            AppKV.currentDeviceMac,
                            intLiveData,
                            xyRang.value?.getxData() ?: 0f,
                            xyRang.value?.getyData() ?: 0f,intdecimalLiveData
                        )
                    )
                }
            }
        }
    }

    /**
     * 将灯效中保存的色坐标数据直接发送给mcu
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        // sendData parses the stored effect into a fresh bean on each call, so the page's live
        // fields and xyJson stay untouched.
        val tsxyValue = GsonUtils.fromJson(
            userLightEffect.effectString,
            ColorCoordinateDataBean::class.java
        )
        val rgbToHsv = ColorUtil.rgbToHsv(
            arrayListOf(
                tsxyValue.r,
                tsxyValue.g, tsxyValue.b
            )
        )
        val h = rgbToHsv[0]
        val s = rgbToHsv[1]
        val v = tsxyValue.brightness
        // The routing matches setDataToMcu, but brightness, x, y and decimalBrightness all come
        // from the parsed bean; although the function is suspend, it only launches coroutines and
        // returns before the writes run.
        if (isGroup) {
            val blueDevices = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val list = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            // One group command over the master connection when this list is non-empty; the
            // per-device list is used only otherwise.
            if (blueDevices.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    val connection = BleConnections.getConnection(AppKV.masterDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance()
                            .createColorCoordinateGroupCommand(
                                AppKV.currentCH,
                                tsxyValue.brightness,
                                tsxyValue.xCoordinate,
                                tsxyValue.yCoordinate,
                                tsxyValue.decimalBrightness
                            )
                    )
                }
            } else {
                if (list.isNotEmpty()) {
                    list.forEach {
                        viewModelScope.launch(Dispatchers.IO) {
                            val connection: BleConnectionApi? =
                                BleConnections.getConnection(it.deviceMac)
                            connection?.write(
                                BleDeviceControl.getInstance()
                                    .createColorCoordinateCommand(
                                        it.deviceMac,
                                        tsxyValue.brightness,
                                        tsxyValue.xCoordinate,
                                        tsxyValue.yCoordinate,
                                        tsxyValue.decimalBrightness
                                    )
                            )
                        }
                    }
                }
            }
        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->" + AppKV.masterDeviceMac + "-----" + AppKV.currentDeviceMac)
            // The connectionType is looked up by AppKV.currentDeviceMac, which is also the mac the
            // command is addressed to.
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
                viewModelScope.launch(Dispatchers.IO) {
                    val connection: BleConnectionApi? =
                        BleConnections.getConnection(AppKV.masterDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance().createColorCoordinateCommand(
                            AppKV.currentDeviceMac,
                            tsxyValue.brightness,
                            tsxyValue.xCoordinate,
                            tsxyValue.yCoordinate,
                            tsxyValue.decimalBrightness
                        )
                    )
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")
                viewModelScope.launch(Dispatchers.IO) {
                    val connection: BleConnectionApi? =
                        BleConnections.getConnection(AppKV.currentDeviceMac)
                    connection?.write(
                        BleDeviceControl.getInstance().createColorCoordinateCommand(
                            AppKV.currentDeviceMac,
                            tsxyValue.brightness,
                            tsxyValue.xCoordinate,
                            tsxyValue.yCoordinate,
                            tsxyValue.decimalBrightness
                        )
                    )
                }
            }
            
        }
    }

    /**
     * Applies only the fan mode stored in an effect; unlike the other senders, it writes in the
     * caller's coroutine instead of launching a new one.
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        val tsxyValue = GsonUtils.fromJson(
            userLightEffect.effectString,
            ColorCoordinateDataBean::class.java
        )
        // Groups get no fan command, and no UI refresh is posted.
        if (isGroup) {
            return
        }
        // A fanMode of 0 or below sends nothing and posts nothing; for example, a stored fanMode
        // of 2 reaches both the write and the post below.
        if (tsxyValue.fanMode <= 0) {
            return
        }
        // The config is looked up by AppKV.currentDeviceMac, while the command and the direct
        // connection use currentDevice's mac.
        if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
            val fanModeCommand: ByteArray? =
                BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac, tsxyValue.fanMode)
            // With connectionType 1 the command is written over the master device's connection, as
            // in the other senders.
            BleConnections.getConnection(AppKV.masterDeviceMac)?.write(fanModeCommand!!)
        } else {
            val fanModeCommand: ByteArray? =
                BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac, tsxyValue.fanMode)
            BleConnections.getConnection(currentDevice?.deviceMac)?.write(fanModeCommand!!)
        }
        // 通知设备界面刷新风扇挡位
        FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").post(tsxyValue.fanMode)
    }
}
