/*
 * Handles each pair of device MAC and connection state for MainActivity, and ignores all of them
 * while an upgrade is flagged. NOT_AVAILABLE resets loading and change-device state, drops the
 * station reference, runs the master-disconnect path where it applies, and refreshes the adapters.
 * CONNECTED informs the view model, then re-applies the device or group that the stored control
 * model targets, for type-2 devices only. Other states are ignored.
 */
package com.elmetor.modmain

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import com.elmetor.modmain.bean.ChangeDeviceBean
import com.elmetor.modmain.bean.MasterDeviceBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeviceStateCollector(
    private val activity: MainActivity,
) : FlowCollector<Pair<String, BleConnectionApi.State>> {
    override suspend fun emit(value: Pair<String, BleConnectionApi.State>) {
        // The flag is read through get() when each state arrives. During an upgrade, connection
        // changes cause no UI or storage updates.
        val isUpgrading = activity.mViewModel.isDeviceUpgrading
        if (isUpgrading.get()) {
            return
        }
        when (value.second) {
            BleConnectionApi.State.NOT_AVAILABLE -> {
                Log.e(activity.TAG, "openBleRegister: 连接失败--->" + value.first)
                val device = DBDeviceData.getDeviceByMac(value.first)
                device?.let {
                    // The master value is reset to MasterDeviceBean(null, 0) only when it carries
                    // a MAC. A null value or null MAC is left alone.
                    if (activity.mViewModel.ladingMsaterLiveData.value?.deviceMac != null)
                        activity.mViewModel.ladingMsaterLiveData.value =
                            MasterDeviceBean(null, 0)
                    // A locked device change (isCanChange false) is released by posting a
                    // changeable ChangeDeviceBean. The failure toast appears only if the lost MAC
                    // is the one being changed to.
                    if (
                        activity.mViewModel.changeDeviceLiveData.value != null &&
                        activity.mViewModel.changeDeviceLiveData.value?.isCanChange == false
                    ) {
                        if (activity.mViewModel.changeDeviceLiveData.value?.deviceMac == value.first) {
                            ToastUtils.showShort(activity.getString(R.string.device_set_wifi_status_connect_fail))
                        }
                        activity.mViewModel.changeDeviceLiveData.value =
                            ChangeDeviceBean(true, "")
                    }
                    activity.disConnectDeviceStationRef(value.first)
                    // isSelf compares the device sceneId with the stored remote scene id.
                    // Logged-out users always get the disconnect handling. Logged-in users get it
                    // only for devices in that scene.
                    var isSelf = it.sceneId == AppKV.getRemoutScencId()
                    if (!UserKV.isLogin()) {
                        activity.mViewModel.ladingLiveData.postValue(0)
                        activity.dealWithMasterDisconnect(it)
                        activity.mViewModel.isBackScan = false
                    } else {
                        if (isSelf) {
                            activity.mViewModel.ladingLiveData.postValue(0)
                            activity.dealWithMasterDisconnect(it)
                            activity.mViewModel.isBackScan = false
                        }
                    }
                } ?: run {
                    activity.disConnectDeviceStationRef(value.first)
                }

                // The map update runs in its own coroutine on the activity lifecycle scope, so
                // emit does not wait for it.
                if (AppKV.getCurrentControlModel() == "control_map") {
                    activity.lifecycleScope.launch {
                        openBleRegisterMapUpdate(value)
                    }
                }
                activity.newerDeviceAdapter.notifyDataSetChanged()
                activity.groupAdapter?.notifyDataSetChanged()
                activity.mapGroupAdapter?.notifyDataSetChanged()
            }
            BleConnectionApi.State.CONNECTED -> {
                activity.dismissLoading()
                LogUtil.e("连接成功--------------->" + value.first)
                // This is reported before the database lookup, so it also happens for MACs that
                // are not stored.
                activity.mViewModel.bluDeviceConntctSuccess(value.first)

                var device = DBDeviceData.getDeviceByMac(value.first)
                device?.let {
                    // Only stored devices with a MAC and connection type 2 re-apply the current
                    // selection.
                    if (it.deviceMac != null && DeviceConfigInfoUtil.getConnectionType(
                            it.deviceType
                        ) == 2
                    ) {
                        when (AppKV.getCurrentControlModel()) {
                            "control_device" -> {
                                if (AppKV.getCurrentDeviceMac() == it.deviceMac
                                ) {
                                    activity.dealWithDevice(it, false)
                                }
                            }
                            "control_group" -> {
                                // Group id -1 with a stored MAC means one device is chosen in
                                // group mode, and it is re-applied only if it is the device that
                                // connected. An id above -1 with an empty MAC re-applies the whole
                                // group for any type-2 connection.
                                if (AppKV.getCurrentGroupId() == -1 && AppKV
                                        .getCurrentGroupDeviceMac().length > 0
                                ) {
                                    if (AppKV.getCurrentGroupDeviceMac() == it.deviceMac
                                    ) {
                                        activity.dealWithDevice(it, false)
                                    }
                                } else if (AppKV.getCurrentGroupId() > -1 && AppKV
                                        .getCurrentGroupDeviceMac().length == 0
                                ) {
                                    var group = DBDeviceData.getGroupByGroupId(
                                        AppKV.getCurrentGroupId()
                                    )
                                    activity.dealWithGroup(group!!)
                                }
                            }
                            "control_map" -> {
                                // Same rule as group mode, but using the map group id and map
                                // device MAC.
                                if (AppKV.getCurrentMapGroupId() == -1 && AppKV
                                        .getCurrentMapDeviceMac().length > 0
                                ) {
                                    if (AppKV.getCurrentMapDeviceMac() == it.deviceMac
                                    ) {
                                        activity.dealWithDevice(it, false)
                                    }
                                } else if (AppKV.getCurrentMapGroupId() > -1 && AppKV
                                        .getCurrentMapDeviceMac().length == 0
                                ) {
                                    var group = DBDeviceData.getGroupByGroupId(
                                        AppKV.getCurrentMapGroupId()
                                    )
                                    activity.dealWithGroup(group!!)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
