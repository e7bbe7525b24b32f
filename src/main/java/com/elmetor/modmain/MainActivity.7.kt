package com.elmetor.modmain

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.view.floatdialog.FloatMenuButton
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.bean.ChangeDeviceBean
import com.elmetor.modmain.databinding.MainActivityBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding,MainViewModel>() {

    private var queryTempJob: Job? = null

    private var floatMenuButton: FloatMenuButton? = null

    /**
     * Collected devices start polling and show the power state; mask 0 is used when the power
     * switch is on, and 2 when it is off. For other devices, a click triggers a reconnect with
     * mask 1, and a non-click sets mask 2 only if that device is the one now being controlled.
     */
    fun dealWithDevice(tempDevice: SoldafenDevice, isClick: Boolean) {
        LogUtil.e("设备在线----->dealWithDevice----$tempDevice")
        if (AppKV.isDemoMode) return
        val dbDevice = DBDeviceData.getDeviceByMac(tempDevice.deviceMac)
        if (dbDevice.isCollect) {
            startQueryTempJob()
            queryDeviceVersion()
            LogUtil.e("设备在线----->${dbDevice.isSwitchPower}")
            if (dbDevice.isSwitchPower) {//开启
                mViewModel.containerFragmentMask.value = 0
               mBinding.ivPower.isSelected = false
            } else {//关闭
                mViewModel.containerFragmentMask.value = 2
               mBinding.ivPower.isSelected = true
            }
        } else {
            stopQueryTempJob()
            if (isClick) {
                // This branch is reached only if isDemoMode changed after the early return at the
                // top.
                if (AppKV.isDemoMode) {
                    mViewModel.changDeviceInfo(mViewModel.devices)
                    mViewModel.containerFragmentMask.value = 1
                    lifecycleScope.launch {
                        delay(2000)
                        mViewModel.bluDeviceConntctSuccessDome(tempDevice.deviceMac)
                    }
                } else {
                    mViewModel.changeDeviceLiveData.setValue(
                        ChangeDeviceBean(
                            false,
                            dbDevice.deviceMac
                        )
                    )
                    //设备不在线需要重连
                    mViewModel.containerFragmentMask.value = 1
                    LogUtil.e("设备不在线----")
                    mViewModel.changDeviceInfo(mViewModel.devices)
                    // Split the pending devices into infinity and Bluetooth lists before
                    // connecting, so each list matches the current add set.
                    val (infinityDevices, bluDevices) = mViewModel.addDevices.partition { it.isInfinity }
                    mViewModel.addInfityDevices= infinityDevices.toMutableList()
                    mViewModel.addBluDevices = bluDevices.toMutableList()
                    LogUtil.e("AppKV.scanMode---1>${mViewModel.addDevices}")
                    LogUtil.e("AppKV.scanMode---2>${mViewModel.addInfityDevices}")
                    LogUtil.e("AppKV.scanMode---3>${mViewModel.addBluDevices}")
                    LogUtil.e("AppKV.scanMode---4>${mViewModel.devices}")
                    LogUtils.e("Appkv.scanMode-->${AppKV.scanMode}")
                    if (mViewModel.infinity(dbDevice.deviceType)) {
                        mViewModel.connectDevice(AppKV.scanMode,dbDevice.deviceMac,true)
                    } else {
                        mViewModel.connectDevice(AppKV.scanMode,dbDevice.deviceMac,true)
                    }
                }
            } else {
                if (AppKV.isDemoMode) return
                //断开连接
                if (AppKV.currentControlModel == "control_device") {
                    if (dbDevice.deviceMac == AppKV.currentDeviceMac)
                        mViewModel.containerFragmentMask.value = 2
                } else if (AppKV.currentControlModel == "control_group") {
                    // In group or map mode, mask 2 applies only when no group is chosen (id -1)
                    // and a single device MAC is set and equals this one.
                    if (AppKV.currentGroupId==-1&&AppKV.currentGroupDeviceMac.isNotEmpty() && dbDevice.deviceMac == AppKV.currentGroupDeviceMac)
                        mViewModel.containerFragmentMask.value = 2
                }else if (AppKV.currentControlModel == "control_map") {
                    if (AppKV.currentMapGroupId==-1&&AppKV.currentMapDeviceMac.isNotEmpty()&& dbDevice.deviceMac == AppKV.currentMapDeviceMac){
                        mViewModel.containerFragmentMask.value = 2
                    }
                }
            }
        }
    }

    private fun startQueryTempJob() {

        val curDeviceMac = when (AppKV.currentControlModel) {
            "control_group" -> AppKV.currentGroupDeviceMac
            "control_device" -> AppKV.currentDeviceMac
            "control_map" -> AppKV.currentMapDeviceMac
            else -> ""
        }
        val dbDevice: SoldafenDevice? =
            DBDeviceData.getDeviceByMac(curDeviceMac)

        val dbConfigInfo: DeviceConfigInfo? = DeviceConfigInfoUtil.getConfig(curDeviceMac)

        // Cancelling first means at most one polling loop runs, even when this is called again on
        // each online event.
        queryTempJob?.cancel()

        // Any missing piece (no device record, no config, no fan support, or not collected) hides
        // the fan menu and resets the fan mode to 0 before the polling job is restarted, so a
        // stale menu never stays on screen.
        if (dbDevice == null || dbConfigInfo == null || (!dbConfigInfo.isSupportFanMode) || !dbDevice!!.isCollect) {
            floatMenuButton?.dismiss()
            AppKV.currentFanMode.set(0)
            return
        }

        // The menu is built once and reused; later calls only update its menu type and temperature
        // unit before showing it.
        if (floatMenuButton == null) {//需要风扇模式并且控制的是当前设备
            floatMenuButton = FloatMenuButton(
                this@MainActivity,
                dbConfigInfo.fanModeType,
                object : FloatMenuButton.IOnItemClicked {
                    override fun onItemClick(mode: Int) {
                        // The target MAC is read when the item is clicked rather than captured on
                        // creation, so a change of control mode in between is followed.
                        val dstDeviceMac =
                            when (AppKV.currentControlModel) {
                                "control_device" -> AppKV.currentDeviceMac
                                "control_group" -> AppKV.currentGroupDeviceMac
                                "control_map" -> AppKV.currentMapDeviceMac
                                else -> ""
                            }
                        AppKV.currentFanMode.set(mode)
                        mViewModel.setFanModel(mode,dstDeviceMac)
                    }

                    override fun onExpand() {
                    }

                    override fun onClose() {
                    }

                })
        }


        floatMenuButton?.menuType = dbConfigInfo!!.fanModeType
        floatMenuButton?.tempUnitType = dbDevice!!.tempUnitType
        floatMenuButton?.show()
        // Showing the menu sets the fan mode to 1, while hiding it above sets 0.
        AppKV.currentFanMode.set(1)

        // When the connection type is 1, the queries go to AppKV.masterDeviceMac instead of the
        // selected device's MAC.
        val queryDeviceMac =
            if (DeviceConfigInfoUtil.getConnectionType(dbDevice!!.deviceType) == 1)
                AppKV.masterDeviceMac
            else dbDevice!!.deviceMac


        queryTempJob = lifecycleScope.launch {
            // The loop ends on its own once the config for the queried MAC stops reporting fan
            // support; the isActive check also stops it promptly after cancel.
            while (DeviceConfigInfoUtil.isSupportFanMode(queryDeviceMac)) {

                if (!isActive) break

                mViewModel.queryDeviceTemp(true,queryDeviceMac)
                mViewModel.queryDeviceFan(true,queryDeviceMac)

                // Temperature and fan state are polled every 3000 ms, so each pass sends two
                // queries.
                delay(3000)
            }
        }

    }

    private fun stopQueryTempJob() {

        val curDeviceMac = when (AppKV.currentControlModel) {
            "control_group" -> AppKV.currentGroupDeviceMac
            "control_device" -> AppKV.currentDeviceMac
            "control_map" -> AppKV.currentMapDeviceMac
            else -> ""
        }
        val dbDevice: SoldafenDevice? =
            DBDeviceData.getDeviceByMac(curDeviceMac)

        val dbConfigInfo: DeviceConfigInfo? = DeviceConfigInfoUtil.getConfig(curDeviceMac)

        queryTempJob?.cancel()

        // The menu is dismissed only when the current device is not collected; for a collected
        // device only the polling job is cancelled.
        if (dbDevice == null || dbConfigInfo == null || dbDevice.isCollect) return

        if (floatMenuButton == null) return

        floatMenuButton!!.dismiss()
    }

    /**
     * 查询设备固件版本信息
     */
    private fun queryDeviceVersion() {
        val curDeviceMac = when (AppKV.currentControlModel) {
            "control_group" -> AppKV.currentGroupDeviceMac
            "control_device" -> AppKV.currentDeviceMac
            "control_map" -> AppKV.currentMapDeviceMac
            else -> ""
        }
        // The red dot tip is cleared before the early returns, so it is reset even when no query
        // is sent.
        mBinding.viewRedDotTip.isSelected = false
        //没有当前设备或处于地图模式时不查询固件版本
        if (curDeviceMac.isEmpty() || AppKV.currentControlModel == "control_map") return
        val dbDevice = DBDeviceData.getDeviceByMac(curDeviceMac)!!
        // Devices of type 14 are skipped for the firmware version query.
        if (dbDevice.deviceType == 14) return
        mViewModel.getDeviceVersionInfo(curDeviceMac)
    }
    fun refreshDeviceFragmentData(deviceMac: String) {
        LogUtil.e("dealWithFragment--->refreshDeviceFragmentData")
        // The unified/streamer bar is hidden for single devices and shown for groups.
        mBinding.llUnifiedStreamer.visibility = View.GONE
        val modeType = DBDeviceData.getDeviceByMac(deviceMac).modeType
        dealWithFragment(mViewModel.getTagByModeType(modeType))
    }

    fun refreshGroupFragmentData(groupId: Int) {
       mBinding.llUnifiedStreamer.visibility = View.VISIBLE
        val dbGroup = DBDeviceData.getGroupByGroupId(groupId)
        if (dbGroup.groupType == 0) {//统一控制
           mBinding.ivUnified.isSelected = true
           mBinding.ivStreamer.isSelected = false
            if (!mViewModel.isGroupSupportModeType(dbGroup)) {
                // A unified group whose mode type is unsupported falls back to mode 1 and is
                // marked EDIT for sync.
                dbGroup.modeType = 1
                dbGroup.realStatus = DataSyncStatus.EDIT.code
            }
            val modeType = dbGroup.modeType
            Log.e(getTAG(), "refreshGroupFragmentData: modeType--------->${modeType}", )
            dealWithFragment(mViewModel.getTagByModeType(modeType))
        } else {
           mBinding.ivUnified.isSelected = false
           mBinding.ivStreamer.isSelected = true
            dealWithFragment("tag_group_streamer_control")
        }
    }
}
