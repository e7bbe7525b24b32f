/*
 * Collects the view model's BLE scan states and turns discovered devices into candidates for
 * adding. Each discovered address is checked once through scanDevMacs, filtered by name with
 * getScanDevices and stored in scanSoldafenDevices. In scan mode 1 it is also pushed into the
 * add-device dialog on the main thread. When the scan ends in mode 0, the stored list goes through
 * isMyDevice and is split into Infinity and Bluetooth lists, and the first device is connected,
 * Infinity first; every other outcome posts 0 to ladingLiveData, and isBackScan is cleared on
 * every End.
 */
package com.elmetor.modmain

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.ble.ScanningState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BleRegisterScanCollector(private val activity: MainActivity) {

    suspend fun run() {
        // collect suspends until the flow completes or the coroutine is cancelled, so run keeps
        // its caller suspended and handles states strictly in emission order.
        activity.mViewModel.scanState.collect { state ->
            when (state) {
                is ScanningState.Loading -> {
                }

                is ScanningState.DevicesDiscovered -> {
                    Log.e(
                        activity.TAG,
                        "initData: state=====>${state.device.device.name}----${state.device.device.address}-----AppKV.scanMode == 1---->${AppKV.scanMode}"
                    )

                    // Set add returns false for an address already seen, so a device reported
                    // repeatedly is processed only once; addresses that then fail the name filter
                    // stay in the set and are not re-checked.
                    if (activity.mViewModel.scanDevMacs.add(state.device.device.address)) {
                        if (activity.mViewModel.getScanDevices(state.device.device.name)) {
                            activity.mViewModel.scanSoldafenDevices.add(
                                activity.mViewModel.editSoldafenDevice(
                                    state.device
                                )
                            )
                            //扫描模式为1时，在主线程把符合条件的设备更新到添加设备弹窗
                            if (AppKV.scanMode == 1) {
                                // Launched on the activity's lifecycle scope, so the dialog update
                                // is cancelled with the activity and the collector goes on without
                                // waiting for it.
                                activity.lifecycleScope.launch {
                                    withContext(Dispatchers.Main) {
                                        val editSoldafenDevice = activity.mViewModel
                                            .editSoldafenDevice(state.device)
                                        LogUtil.e("state=====>mmmmmm${editSoldafenDevice.deviceNetworkId}------${editSoldafenDevice.nickName}----+$editSoldafenDevice")
                                        // Because && binds tighter than ||, an Infinity device
                                        // passes when (networkId equals UserKV.networkId and
                                        // isMyNotDevice is false) or its networkId is 0 or -1; for
                                        // example, an Infinity device with networkId -1 is shown
                                        // whatever the current network is.
                                        if (editSoldafenDevice.isInfinity && (editSoldafenDevice.deviceNetworkId == UserKV.networkId && !activity.mViewModel.isMyNotDevice(
                                                editSoldafenDevice
                                            ) || editSoldafenDevice.deviceNetworkId == 0 || editSoldafenDevice.deviceNetworkId == -1)
                                        ) {
                                            // dialogFragment may be null when no dialog is open,
                                            // in which case this update is simply skipped.
                                            activity.dialogFragment?.updateDataList(editSoldafenDevice)
                                        } else if (!editSoldafenDevice.isInfinity && !activity.mViewModel.isAlreadyAddBlu(
                                                editSoldafenDevice.deviceMac
                                            )
                                        ) {
                                            // A non-Infinity device reaches the dialog only when
                                            // isAlreadyAddBlu reports its MAC as not yet added.
                                            activity.dialogFragment?.updateDataList(editSoldafenDevice)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is ScanningState.Error -> {
                    Log.e(activity.TAG, "initData: state===\u626b\u63cf\u9519\u8bef=====>: ")
                }

                is ScanningState.End -> {
                    Log.e(activity.TAG, "initData: state===\u626b\u63cf\u7ed3\u675f=====>: ")
                    // Only mode 0 connects automatically after the scan; mode 1 has already fed
                    // the dialog during discovery.
                    if (AppKV.scanMode == 0) {
                        if (activity.mViewModel.scanSoldafenDevices.isNotEmpty()) {

                            // addDevices is replaced, not appended to, with what isMyDevice
                            // returns for the whole collected list.
                            activity.mViewModel.addDevices =
                                activity.mViewModel.isMyDevice(activity.mViewModel.scanSoldafenDevices)
                            LogUtil.e("-------ScanningState----->${activity.mViewModel.addDevices}")
                            // groupBy keys on isInfinity, and a missing key gives null, which
                            // orEmpty turns into an empty list; for example, two Infinity devices
                            // and one Bluetooth device give lists of size 2 and 1.
                            val grouped = activity.mViewModel.addDevices.groupBy { it.isInfinity }
                            //天空灯为true蓝牙灯为false
                            activity.mViewModel.addInfityDevices = grouped[true].orEmpty().toMutableList()
                            activity.mViewModel.addBluDevices = grouped[false].orEmpty().toMutableList()
                            LogUtil.e("-------ScanningState----->1111${activity.mViewModel.addInfityDevices}")
                            LogUtil.e("-------ScanningState----->1111${activity.mViewModel.addBluDevices}")
                            // Only the first device of one list is connected here, and the
                            // Infinity list takes priority over the Bluetooth list.
                            if (activity.mViewModel.addInfityDevices.isNotEmpty()) {
                                activity.mViewModel.connectDevice(
                                    0,
                                    activity.mViewModel.addInfityDevices[0].deviceMac,
                                    false
                                )
                            } else if (activity.mViewModel.addBluDevices.isNotEmpty()) {
                                activity.mViewModel.connectDevice(
                                    0,
                                    activity.mViewModel.addBluDevices[0].deviceMac,
                                    false
                                )
                            } else {
                                // Reached when isMyDevice returned an empty list, so no connection
                                // starts.
                                activity.mViewModel.ladingLiveData.postValue(0)
                            }
                        } else {
                            activity.mViewModel.ladingLiveData.postValue(0)
                        }
                    } else {
                        activity.mViewModel.ladingLiveData.postValue(0)
                    }
                    // Cleared after every End state, whatever the scan mode or outcome.
                    activity.mViewModel.isBackScan = false
                }
            }
        }
    }
}
