package com.elmetor.modmain

import android.os.Handler
import android.util.Log
import android.view.View
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.view.floatdialog.FloatMenuButton
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.dialog.AddDeviceFragment
import com.elmetor.modmain.dialog.FullScreenLoadingDialog
import com.elmetor.modmain.dialog.FullScreenLoadingMasterDialog
import com.elmetor.modmain.group.adapter.DeviceAdapter
import com.elmetor.modmain.group.adapter.GroupAdapter
import com.elmetor.modmain.lightingmap.MainMapFragment
import com.elmetor.modmain.lightingmap.adapter.LightingMapGroupAdapter

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    internal lateinit var newerDeviceAdapter: DeviceAdapter

    internal var groupAdapter: GroupAdapter? = null

    internal var mapGroupAdapter: LightingMapGroupAdapter? = null

    internal var dialogFragment: AddDeviceFragment? = null

    private var loadingDialog: FullScreenLoadingDialog? = null

    private var loadingMsaterDialog: FullScreenLoadingMasterDialog? = null

    private var floatMenuButton: FloatMenuButton? = null

    private var handler: Handler? = null


    /**
     * Subscribes every view-model stream to this activity's lifecycle; each observer assumes
     * mBinding and the adapters already exist, and newerDeviceAdapter is lateinit, so it must be
     * assigned before any dataLiveStatus or adapterRefreshLiveData value is delivered.
     */
    private fun initObv() {
        //设备模式切换
        mViewModel.controlTypeLiveData.observe(this) {
            refreshRV(it!!)
        }

        //刷新UI
        mViewModel.dataLiveData.observe(this) {
            updateData()
        }

        mViewModel.editLiveData.observe(this) {
            if (it) {
                updateData()
            }
        }

        //容器蒙层显示
        mViewModel.containerFragmentMask.observe(this) {
            // Mask states: 0 clears the overlay and re-enables the buttons, 1 shows it with a
            // spinner and blocks all three buttons, 2 shows it without a spinner and leaves power
            // clickable only if the current target can be controlled. Other values change nothing.
            Log.e(TAG, "initObv: it--------->$it")
            if (it == 0) {
                mBinding.viewMask.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE
                mBinding.rlMenu.alpha = 1f
                mBinding.ivPower.isClickable = true
                mBinding.ivFav.isClickable = true
                mBinding.ivFavLibrary.isClickable = true
            } else if (it == 1) {
                mBinding.viewMask.visibility = View.VISIBLE
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.rlMenu.alpha = 0.6f
                mBinding.ivPower.isClickable = false
                mBinding.ivFav.isClickable = false
                mBinding.ivFavLibrary.isClickable = false
            } else if (it == 2) {
                mBinding.viewMask.visibility = View.VISIBLE
                mBinding.progressBar.visibility = View.GONE
                mBinding.rlMenu.alpha = 0.6f
                mBinding.ivFav.isClickable = false
                mBinding.ivFavLibrary.isClickable = false
                when (AppKV.currentControlModel) {
                    "control_device" -> {
                        val currentDevice =
                            DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
                        // Power is enabled only for a device found in the database with isCollect
                        // set; an unknown MAC disables it.
                        mBinding.ivPower.isClickable = currentDevice != null && currentDevice.isCollect
                    }

                    "control_group" -> {
                        //当前是否选中的是设备
                        if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.isNotEmpty()) {
                            val currentDevice =
                                DBDeviceData.getDeviceByMac(AppKV.currentGroupDeviceMac)
                            mBinding.ivPower.isClickable = currentDevice != null && currentDevice.isCollect
                        } else if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) {
                            //选中的是组
                            val devices = DBDeviceData.getDevicesByGroupId2(AppKV.currentGroupId)
                            var canDeviceSize = 0
                            var canPowerSize = 0
                            for (device in devices) {
                                if (device.isCollect) {
                                    canDeviceSize += 1
                                    if (device.isSwitchPower) canPowerSize += 1
                                }
                            }
                            if (canDeviceSize > 0) {
                                mBinding.ivPower.isClickable = true
                                // The group stays masked only when none of its collected devices
                                // has power switched on; one powered device is enough to clear the
                                // mask again through the re-entrant value 0.
                                if (canPowerSize > 0) mViewModel.containerFragmentMask.value = 0
                            } else {
                                mBinding.ivPower.isClickable = false
                            }
                        }
                    }

                    "control_map" -> {
                        if (AppKV.currentMapGroupId == -1 && AppKV.currentMapDeviceMac.isNotEmpty()) {
                            val currentDevice = DBDeviceData.getDeviceByMac(AppKV.currentMapDeviceMac)
                            mBinding.ivPower.isClickable = currentDevice != null && currentDevice.isCollect
                        } else {
                            val groups = DBDeviceData.getDevicesByGroupId2(AppKV.currentMapGroupId)
                            var canDeviceLevel = 0
                            for (device in groups) {
                                if (device.isCollect) {
                                    canDeviceLevel += 1
                                }
                            }
                            if (canDeviceLevel > 0) {
                                mBinding.ivPower.isClickable = true
                                // Setting the mask to 0 from inside its own observer re-enters
                                // this observer at once and clears the overlay, so a map group
                                // with at least one collected device never stays masked.
                                mViewModel.containerFragmentMask.value = 0
                            } else {
                                mBinding.ivPower.isClickable = false
                            }
                        }
                        // Whatever the device checks above decided, the map fragment in
                        // fl_container always ends with the mask cleared.
                        val mapFragment = supportFragmentManager.findFragmentById(R.id.fl_container)
                        if (mapFragment is MainMapFragment) {
                            mViewModel.containerFragmentMask.value = 0
                        }
                    }
                }
            }
        }

        //加载主蒙层

        mViewModel.ladingMsaterLiveData.observe(this){
            LogUtil.e("ladingMsaterLiveData------->$it")
            when(it.vaueType){
                 0 -> {
                     loadingMsaterDialog?.dismiss()
                 }
                 1 ->{
                     if (loadingMsaterDialog == null) loadingMsaterDialog =
                         FullScreenLoadingMasterDialog(this)
                     loadingMsaterDialog?.apply {
                         setLoadingText(getString(com.elmetor.libres.R.string.framework_default_loading))
                     }
                     if (!loadingMsaterDialog!!.isShowing) {
                         // The timeout message is queued only when the dialog is not already
                         // showing, so a repeated value does not stack extra timeouts. Master
                         // loading waits 10 seconds, the sync dialogs 30.
                         handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 10 * 1000L)
                         loadingMsaterDialog?.show()
                     }
                 }
            }
        }

        mViewModel.ladingLiveData.observe(this) {
            Log.e(TAG, "initObv: loadingLiveData--->$it")
            when (it) {
                0 -> loadingDialog?.dismiss()

                1 -> {
                    if (loadingDialog == null) loadingDialog = FullScreenLoadingDialog(this)
                    // A pending LOADING_TIME_OUT is dropped before a new one may be scheduled, so
                    // only the latest loading request can time out. The master dialog branch does
                    // not remove it first.
                    handler?.removeMessages(LOADING_TIME_OUT)
                    loadingDialog?.apply {
                        setLoadingText(getString(com.elmetor.libres.R.string.app_elmetor_data_syncing))
                    }
                    if (!loadingDialog!!.isShowing) {
                        handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 30 * 1000L)
                        loadingDialog?.show()
                    }
                }
                2 -> {
                    if (loadingDialog == null) loadingDialog = FullScreenLoadingDialog(this)
                    handler?.removeMessages(LOADING_TIME_OUT)
                    loadingDialog?.apply {
                        setLoadingText(getString(com.elmetor.libres.R.string.framework_default_loading))
                    }
                    if (!loadingDialog!!.isShowing) {
                        handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 30 * 1000L)
                        loadingDialog?.show()
                    }
                }
                3 -> {
                    if (loadingDialog == null) loadingDialog = FullScreenLoadingDialog(this)
                    handler?.removeMessages(LOADING_TIME_OUT)
                    loadingDialog?.apply {
                        setLoadingText(getString(com.elmetor.libres.R.string.scene_enter_config_device))
                    }
                    if (!loadingDialog!!.isShowing) {
                        handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 30 * 1000L)
                        loadingDialog?.show()
                    }
                }
            }

        }
        mViewModel.dataLiveStatus.observe(this) {
            //状态改变时刷新各列表
            newerDeviceAdapter.notifyDataSetChanged()
            groupAdapter?.notifyDataSetChanged()
            mapGroupAdapter?.notifyDataSetChanged()
        }

        mViewModel.groupChSetEndLiveData.observe(this) {
            // Only a whole-group selection yields an id here; single-device selections and other
            // control modes give -1 and leave the mask untouched.
            val groupId = when (AppKV.currentControlModel) {
                "control_group" -> {
                    if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) AppKV.currentGroupId else -1
                }
                "control_map" -> {
                    if (AppKV.currentMapGroupId > -1 && AppKV.currentMapDeviceMac.isEmpty()) AppKV.currentMapGroupId else -1
                }
                else -> {
                    -1
                }
            }
            if (groupId != -1) {
                val devices = DBDeviceData.getDevicesByGroupId2(groupId)
                // An empty group also leaves the mask as it is. Otherwise one collected and
                // powered device clears it and the observer stops; if none qualifies, the mask
                // becomes 2.
                if (devices.isNotEmpty()) {
                    for (device in devices) {
                        if (device.isCollect && device.isSwitchPower) {
                            mViewModel.containerFragmentMask.value = 0
                            return@observe
                        }
                    }
                    mViewModel.containerFragmentMask.value = 2
                }
            }
        }

        //通知添加操作成功
        mViewModel.deviceAddSuccessLiveData.observe(this) {
            if (dialogFragment != null) {
                LogUtil.e("deviceAddSuccessLiveData-->$it" + "mViewModel.addDeviceSize-->${mViewModel.addDeviceSize}")
                // A count at or above the requested total finishes adding: isAddDevice makes this
                // happen once, the timeout is cancelled and the failures are reported as total
                // minus successes. Below that, progress is a percentage, e.g. 3 of 4 gives 75.
                if (mViewModel.addDeviceSize <= it) {
                    if (mViewModel.isAddDevice) {
                        mViewModel.isAddDevice = false
                        handler?.removeMessages(ADD_DEVICE_TIME_OUT)
                        dialogFragment?.setUpdateProgress(100)
                        dialogFragment?.updateResult(it, mViewModel.addDeviceSize - it)
                    }
                } else {
                    val i = it.toFloat() / mViewModel.addDeviceSize.toFloat() * 100F
                    dialogFragment?.setUpdateProgress(i.toInt())
                }
            }
        }

        mViewModel.appUpdateLiveData.observe(this) {
            Log.e(TAG, "initObv: app升级 it-->$it")
            // Any update check result first closes the loading dialog.
            mViewModel.ladingLiveData.postValue(0)
            when (it) {
                0 -> {
                    // A non-empty stored email is taken as a past login; the first cloud visit
                    // shows a prompt, later ones sync directly, and without a login sync is
                    // skipped.
                    if (UserKV.userEmail.isNotEmpty()) {   //用户登录过
                        if (AppKV.firstTimeCloud) {
                            showFirstTimeCloudDialog()
                        } else {
                            initSync()
                        }
                    } else {
                        ignoreSync()
                    }
                }

                //app升级
                1 -> {
                    showAppUpdateDialog()
                }

                2 -> {
                    showAppUpdateDialog()
                }

                3 -> {
                    ignoreSync()
                }
            }
        }

        mViewModel.realTimeTempDataLiveDate.observe(this) {
            // Temperature is shown only when it belongs to the device currently selected in
            // device, group or map mode.
            if (it != null && (it.deviceMac == AppKV.currentDeviceMac || it.deviceMac == AppKV.currentGroupDeviceMac || it.deviceMac == AppKV.currentMapDeviceMac)) {
                floatMenuButton?.setTempData(it.temp)
                floatMenuButton?.setFanMode(it.fanMode, false)
                floatMenuButton?.setTempUnitType(it.tempUnitType)
            }
        }

        mViewModel.isNewVersionUpdate.observe(this) {
            mBinding.viewRedDotTip.isSelected = it
        }

        mViewModel.adapterRefreshLiveData.observe(this) {
            // The cached device list is patched in place with the new collect and power flags
            // before the adapters refresh, so the lists show the new state without reloading.
            if (mViewModel.devices.isNotEmpty() && it != null && it.deviceMac != null) {
                mViewModel.devices.forEach { device ->
                    if (device.deviceMac == it.deviceMac) {
                        device.isCollect = it.isCollect
                        device.isSwitchPower = it.isSwitchPower
                    }
                }
                when (AppKV.currentControlModel) {
                    "control_device" -> {
                        newerDeviceAdapter.notifyDataSetChanged()
                        if (AppKV.currentDeviceMac == it.deviceMac) {
                            dealWithDevice(it, false)
                        }
                    }

                    "control_group" -> {
                        groupAdapter?.notifyDataSetChanged()
                        if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.isNotEmpty()) {
                            if (AppKV.currentGroupDeviceMac == it.deviceMac) {
                                dealWithDevice(it, false)
                            }
                        } else if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) {
                            val group =
                                DBDeviceData.getGroupByGroupId(AppKV.currentGroupId)
                            // Assumes the selected group still exists in the database; a missing
                            // group throws here.
                            dealWithGroup(group!!)
                        }
                    }

                    "control_map" -> {
                        mapGroupAdapter?.notifyDataSetChanged()
                        if (AppKV.currentMapGroupId == -1 && AppKV.currentMapDeviceMac.isNotEmpty()) {
                            if (AppKV.currentMapDeviceMac == it.deviceMac)
                                dealWithDevice(it, false)
                        } else if (AppKV.currentMapGroupId > -1 && AppKV.currentMapDeviceMac.isEmpty()) {
                            val group =
                                DBDeviceData.getGroupByGroupId(AppKV.currentMapGroupId)
                            dealWithGroup(group!!)
                        }
                    }
                }
            }
        }
    }

}
