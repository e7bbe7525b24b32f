/*
 * Holds the hue, saturation and brightness state for the control page and turns it into BLE writes
 * for one device or a whole group. saveData copies the values into the shared hsiJson and stores
 * them as JSON on the group or device database row, and setDataToMcu packs that same hsiJson into
 * a five-value buffer and writes it. sendData and sendFanMode replay a saved UserLightEffect, and
 * sendData also replaces hsiJson. Set isGroup, and currentGroup or currentDevice, before any of
 * these calls, because they choose both the route and the database record.
 */
package com.elmetor.control.controlpage.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.control.controlpage.contorlunit.HsiColorBean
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

class HsiViewModel:BaseViewModel() {
    var currentGroup: SoldafenGroup? = null
    var currentDevice: SoldafenDevice? = null
    var isGroup: Boolean = false


    /**
     * Starting values that observers see before anything else is posted: hue 210, saturation 50,
     * intensity 50 and decimal part 0.
     */
    var hueLiveData: MutableLiveData<Int> = MutableLiveData(210)
    var satLiveData: MutableLiveData<Int> = MutableLiveData(50)
    var colorLiveData: MutableLiveData<FloatArray> = MutableLiveData()
    var intLiveData: MutableLiveData<Int> = MutableLiveData(50)
    var intdecimalLiveData: MutableLiveData<Int> = MutableLiveData(0)
    var hsiLiveData: MutableLiveData<HsiColorBean> = MutableLiveData()

    /**
     * Shared state between the methods: saveData and sendData write it, and setDataToMcu reads it.
     * setDataToMcu therefore sends whatever was last saved or last replayed.
     */
    var hsiJson: HSIJson = HSIJson()

    /**
     * Both branches write the same four fields into hsiJson. Only the database row that gets
     * updated and the cached reference that gets replaced differ.
     */
    fun saveData(bri: Int, hue: Int, sat: Int, briUnit: Int) {
        Log.e(TAG, "saveData: 保存数据-isGroup-》$isGroup")
        if (isGroup) {
            hsiJson.brightness = bri
            hsiJson.hue = hue
            hsiJson.saturation = sat
            hsiJson.decimalBrightness = briUnit

            // If currentGroup is null or the lookup returns null, the safe calls skip the update.
            // currentGroup then becomes null at the end.
            val groupBy = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            // modeType is set to 2 in both branches, together with the JSON copy of hsiJson.
            groupBy?.modeType = 2
            groupBy?.hsi = GsonUtils.toJson(hsiJson)
            groupBy?.update()
            currentGroup = groupBy
        } else {
            // In the device branch currentDevice must be non-null, because this log line
            // dereferences it with !!.
            Log.e(
                TAG,
                "saveData: 保存时的设备mac-->" + currentDevice!!.deviceMac
            )
            hsiJson.brightness = bri
            hsiJson.hue = hue
            hsiJson.saturation = sat
            hsiJson.decimalBrightness = briUnit

            val deviceByMac = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            deviceByMac.modeType = 2
            deviceByMac.hsi = GsonUtils.toJson(hsiJson)
            deviceByMac.update()
            // The cached device is replaced by the freshly read row, so later reads of deviceMac
            // come from the database copy.
            currentDevice = deviceByMac
        }
    }

    fun setDataToMcu() {
        val buf = IntArray(5)
        val hue = hsiJson.hue
        val saturation = hsiJson.saturation
        val brightness = hsiJson.brightness
        // The hue is split into a low and a high byte, and toByte().toInt() sign-extends each one.
        // Hue 300 (0x12C) gives 44 and 1. Hue 200 (0xC8) gives -56 and 0.
        buf[0] = hue.toByte().toInt() // 色相的低位字节
        buf[1] = (hue shr 8).toByte().toInt() // 色相的高位字节
        // Saturation, brightness and the decimal brightness are copied unchanged, with no masking.
        buf[2] = saturation
        buf[3] = hsiJson.brightness
        buf[4] = hsiJson.decimalBrightness

        LogUtil.e("hsiJson.brightness---->${hsiJson.brightness}----hsiJson.decimalBrightness----->${hsiJson.decimalBrightness}--currentCH--->${AppKV.currentCH}")

        // A group can hold both kinds of device. Devices returned by the "Infity" query are
        // reached with one write through the master on channel AppKV.currentCH. Devices returned
        // by the "Blue" query each get their own direct write.
        if (isGroup) {
            val infityDevicesByGroupId =
                DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val blueDevicesByGroupId =
                DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            if (infityDevicesByGroupId.isNotEmpty()) {
                //发送到主机
                viewModelScope.launch(Dispatchers.IO) {
                    // The write runs on an IO coroutine, and this method returns before it
                    // completes. If there is no connection for the master MAC, the write is
                    // skipped without an error.
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(
                        BleDeviceControl.getInstance().setRGB1GroupLightValue(
                            0x92,
                            5,
                            0x86,
                            AppKV.currentCH,
                            buf
                        )
                    )
                }
            }

            if (blueDevicesByGroupId.isNotEmpty()) {
                //发送给蓝牙设备
                for (soldafenDevice in blueDevicesByGroupId) {
                    // Each device gets its own coroutine, so there is no ordering between the
                    // writes to different devices.
                    viewModelScope.launch(Dispatchers.IO) {
                        BleConnections.getConnection(soldafenDevice.deviceMac)?.write(
                            BleDeviceControl.getInstance().setRGBLightValue(0x86, 5, buf)
                        )
                    }
                }
            }

        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->${AppKV.masterDeviceMac}-----${AppKV.currentDeviceMac}")
            //connectionType 为 1 时经主机转发
            val config = DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
            // With connectionType 1 the frame goes to the master, and the target MAC is carried
            // inside the command. Any other value writes straight to the current device.
            if (config.connectionType == 1) {
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.write(
                        BleDeviceControl.getInstance().setRGB1EffectValue(
                            0x8F,
                            0x05,
                            0x86,
                            buf,
                            AppKV.currentDeviceMac,
                        )
                    )
                }
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.currentDeviceMac)
                        ?.write(BleDeviceControl.getInstance().setRGBLightValue(0x86, 5, buf))
                }
            }
        }
    }

    /**
     * This method overwrites the shared hsiJson with the parsed effect, so a later setDataToMcu
     * resends this effect. It builds the same buffer and uses the same routing as setDataToMcu.
     * Here, though, the writes run one after another in the caller's coroutine instead of on
     * launched IO jobs.
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        hsiJson = GsonUtils.fromJson(userLightEffect.effectString, HSIJson::class.java)
        val hue: Int = hsiJson.hue
        val sat: Int = hsiJson.saturation
        val bri: Int = hsiJson.brightness
        //发送数据
        val buf = intArrayOf(
            hue.toByte().toInt(), (hue shr 8).toByte().toInt(), sat, hsiJson.brightness,
            hsiJson.decimalBrightness
        )
        if (isGroup) {
            val infityDevicesByGroupId =
                DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val blueDevicesByGroupId =
                DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            if (infityDevicesByGroupId.isNotEmpty()) {
                //发送到主机
                BleConnections.getConnection(AppKV.masterDeviceMac)?.write(
                    BleDeviceControl.getInstance().setRGB1GroupLightValue(
                        0x92,
                        5,
                        0x86,
                        AppKV.currentCH,
                        buf
                    )
                )
            }

            if (blueDevicesByGroupId.isNotEmpty()) {
                //发送给蓝牙设备
                for (soldafenDevice in blueDevicesByGroupId) {
                    // Blue devices are written in list order, each write finishing before the next
                    // starts.
                    BleConnections.getConnection(soldafenDevice.deviceMac)?.write(
                        BleDeviceControl.getInstance().setRGBLightValue(0x86, 5, buf)
                    )
                }
            }
        } else {
            LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->${AppKV.masterDeviceMac}-----${AppKV.currentDeviceMac}")
            //connectionType 为 1 时经主机转发
            val config = DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac)
            // The single-device routing matches setDataToMcu, with connectionType 1 meaning the
            // frame is forwarded through the master.
            if (config.connectionType == 1) {
                BleConnections.getConnection(AppKV.masterDeviceMac)?.write(
                    BleDeviceControl.getInstance().setRGB1EffectValue(
                        0x8F,
                        0x05,
                        0x86,
                        buf,
                        AppKV.currentDeviceMac,
                    )
                )
            } else {
                LogUtil.e("----AppKV.INSTANCE.getCurrentDeviceMac();--->Blu")
                BleConnections.getConnection(AppKV.currentDeviceMac)
                    ?.write(BleDeviceControl.getInstance().setRGBLightValue(0x86, 5, buf))
            }
        }
    }

    /**
     * This method only reads the effect and never changes hsiJson. For a group, or when fanMode is
     * 0 or below, it returns early, before any write or bus post.
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        val effectString =
            GsonUtils.fromJson(userLightEffect.effectString, HSIJson::class.java)
        if (isGroup) {
            return
        }
        if (effectString.fanMode <= 0) {
            return
        }
        // This test is the reverse of the one in sendData: anything other than 1 writes directly.
        // The config is looked up by AppKV.currentDeviceMac, while the command targets
        // currentDevice's MAC.
        if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType != 1) {
            //直接给设备发送数据
            val fanModeCommand =
                BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac, effectString.fanMode)
            BleConnections.getConnection(currentDevice?.deviceMac)?.write(fanModeCommand)
        } else {
            // The command is built the same way in both branches. Only the connection it is
            // written to changes.
            val fanModeCommand =
                BleDeviceControl.getInstance().getFanModeCommand(currentDevice?.deviceMac, effectString.fanMode)
            BleConnections.getConnection(AppKV.masterDeviceMac)
                ?.write(fanModeCommand)
        }
        // The new fan mode is posted after the write attempt, even when getConnection returned
        // null and nothing was sent.
        val flowBus = FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui")
        flowBus.post(effectString.fanMode)
    }

    companion object {
        /**
         * Log tag used by saveData.
         */
        const val TAG = "HsiViewModel"
    }
}
