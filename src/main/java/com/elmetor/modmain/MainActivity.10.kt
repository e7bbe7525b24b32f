package com.elmetor.modmain

import android.os.Handler
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.view.floatdialog.FloatMenuButton
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.NavigationViewHelper.Item
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.dialog.AddDeviceFragment
import com.elmetor.modmain.dialog.GroupCreateDialog
import com.elmetor.modmain.dialog.NhJumpDialog
import com.elmetor.modmain.fragment.MySceneFragment
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    private var floatMenuButton: FloatMenuButton? = null

    private var mNavigationViewHelper: NavigationViewHelper? = null

    private fun initNavigationViewEvent() {
        mNavigationViewHelper = NavigationViewHelper(
            this@MainActivity,
            getMBinding().recycler,
            getMBinding().drawerLayout
        )

        mNavigationViewHelper?.setItemAdapterOnItemClickListener(object :
            OnItemChildClickListener<Item> {
            override fun onItemClick(adapter: BaseQuickAdapter<Item, *>, view: View, position: Int) {
                // The emptiness check guards only this branch. The else branch indexes
                // items[position] again without it.
                if (adapter.items.isNotEmpty() && adapter.items[position] === Item.MY) {
                    // Opening the scene overlay first hides the float menu and stops the
                    // temperature query job, so neither keeps running behind the overlay.
                    floatMenuButton?.dismiss()
                    stopQueryTempJob()
                    getMBinding().flMyScene.visibility = View.VISIBLE
                    replaceFragment(MySceneFragment(), R.id.fl_my_scene)
                } else {
                    // Demo entry is reached only when the tapped item is not MY. Collected devices
                    // in the current scene are un-collected, powered off in the record and
                    // disconnected, so the demo starts with no live links. The master MAC is
                    // replaced by a marker string rather than cleared.
                    if (adapter.items[position] === Item.DEMO) {
                        AppKV.masterDeviceMac = "master_is_empty"
                        // The double-bang throws if the lookup returns null. An empty list simply
                        // skips the loop.
                        DBDeviceData.getDeviceBySceneId(AppKV.getRemoutScencId())!!.let {
                            if (it.isNotEmpty()) {
                                it.let { it1 ->
                                    it1.forEach { device ->
                                        if (device.isCollect) {
                                            device.isCollect = false
                                            device.isSwitchPower = false
                                            device.update()
                                            BleConnections.disconnectDevice(device.deviceMac)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any item other than MY hides the scene overlay, including DEMO after its
                    // cleanup.
                    getMBinding().flMyScene.visibility = View.GONE
                }
            }

        })

        getMBinding().drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // The DEMO entry is re-evaluated on every drawer open, so it follows the current
            // demo-scene flag without a restart.
            override fun onDrawerOpened(drawerView: View) {
                //界面回来判断是否显示演示区域
                if (AppKV.isDemoScene()) {
                    mNavigationViewHelper?.addItem(Item.DEMO)
                } else {
                    mNavigationViewHelper?.removeItem(Item.DEMO)
                }
            }
        })

        getMBinding().appControlTitleIvMeun.setOnClickListener {
            getMBinding().drawerLayout.open()
        }


        getMBinding().ivNoDeviceGroup.setOnClickListener {
            // The "control_map" branch does nothing here. Any control type not listed falls
            // through silently.
            when (getMViewModel().getControlTypeLiveData().value) {
                "control_map" -> {

                }

                "control_device" -> {
                    permissionsJudge {
                        if (it) {
                            showBleSearchDialog()
                        }
                    }
                }

                "control_group", -> {
                    // With no groups in the scene, the empty-state icon opens group creation.
                    // Otherwise it only continues to groupSet when a current group id exists, no
                    // group device MAC is stored, and the group has no devices.
                    if (DBDeviceData.getGroupNumBySceneId(AppKV.getRemoutScencId()) == 0) {
                        GroupCreateDialog(this@MainActivity, getMViewModel().getDevices())
                            .apply { show(supportFragmentManager, "groupcreatedialog") }
                            .setOnDialogListener { device, type ->
                                createGroup(device!!, type, null)
                            }
                    } else {
                        if (AppKV.getCurrentGroupId() > -1 && AppKV.getCurrentGroupDeviceMac().length == 0) {
                            val devicesByGroupId2 =
                                DBDeviceData.getDevicesByGroupId2(AppKV.getCurrentGroupId())
                            if (devicesByGroupId2.isNotEmpty()) {
                                return@setOnClickListener
                            }
                            groupSet(AppKV.getCurrentGroupId())
                        }
                    }
                }

            }
        }
        getMBinding().ivControlAdd.setOnClickListener {
            when (getMViewModel().getControlTypeLiveData().value) {
                "control_map" -> {

                }

                "control_device" -> {
                    permissionsJudge {
                        if (it) {
                            showBleSearchDialog()
                        }
                    }
                }

                "control_group", -> {
                    // Group creation is capped at 8 groups per scene. At 8 or more only a toast is
                    // shown.
                    if (DBDeviceData.getGroupNumBySceneId(AppKV.getRemoutScencId()) < 8) {
                        GroupCreateDialog(this@MainActivity, getMViewModel().getDevices())
                            .apply { show(supportFragmentManager, "groupcreatedialog") }
                            .setOnDialogListener { device, type ->
                                createGroup(device!!, type, null)
                            }
                    } else {
                        ToastUtils.showLong(com.elmetor.libres.R.string.app_elmetor_maxgroup_hit)
                    }

                }


            }

        }

        // The drawer is closed at setup, so the screen starts with it shut.
        getMBinding().drawerLayout.close()
    }


    var dialogFragment: AddDeviceFragment? = null
    private var handler: Handler? = null


    private fun showBleSearchDialog() {
        // Any scan still running is stopped before a fresh dialog and scan are started.
        getMViewModel().stopScanning()

        dialogFragment = AddDeviceFragment()
        dialogFragment?.apply {
            setDialogListener(object : AddDeviceFragment.DialogListener {
                override fun addDevice(selectedItems: List<SoldafenBleDevice>) {
                    getMViewModel().stopScanning()
                    getMViewModel().addDevice = true
                    if (selectedItems.isNotEmpty()) {
                        // Selection is locked while connecting and is unlocked again only in the
                        // empty-selection path or on reScan.
                        dialogFragment?.setCanSelect(false)
                        LogUtil.e("addDevice------>selectedItems$selectedItems")
                        // The three lists are cleared before being reassigned, so no device from
                        // an earlier add is carried over.
                        getMViewModel().addDevices.clear()
                        getMViewModel().addInfityDevices.clear()
                        getMViewModel().addBluDevices.clear()
                        getMViewModel().addDevices = selectedItems.toMutableList()

                        // Devices are split by isInfinity. A list is replaced only when its group
                        // is non-empty, so an absent group leaves the cleared empty list.
                        val map =
                            getMViewModel().addDevices.groupBy { device ->
                                val isInfinityDevice = device.isInfinity
                                return@groupBy isInfinityDevice
                            }
                        if (!map[true].isNullOrEmpty()) {
                            getMViewModel().addInfityDevices = map[true]!!.toMutableList()
                        }
                        if (!map[false].isNullOrEmpty()) {
                            getMViewModel().addBluDevices = map[false]!!.toMutableList()
                        }
                        if (getMViewModel().addDevices.isNotEmpty()) {
                            // time out after 8 seconds per selected device
                            handler?.sendEmptyMessageDelayed(
                                ADD_DEVICE_TIME_OUT,
                                selectedItems.size * 8 * 1000L
                            )
                            LogUtil.e("addDevice------>addInfityDevices${getMViewModel().addInfityDevices}")
                            LogUtil.e("addDevice------>addBluDevices${getMViewModel().addBluDevices}")

                            // Progress and the success counter restart at 0. addDeviceSize holds
                            // the total count for later comparison.
                            getMViewModel().deviceAddSuccessLiveData.postValue(0)
                            getMViewModel().addDeviceSize = getMViewModel().addDevices.size
                            dialogFragment?.setUpdateProgress(0)
                            // Only the first device is connected here, and Infinity devices take
                            // priority over the rest. The remaining devices are left to the view
                            // model's own flow.
                            if (getMViewModel().addInfityDevices.isNotEmpty()) {
                                getMViewModel().connectDevice(
                                    1,
                                    getMViewModel().addInfityDevices[0].deviceMac,
                                    false
                                )
                            } else if (getMViewModel().addBluDevices.isNotEmpty()) {
                                getMViewModel().connectDevice(
                                    1,
                                    getMViewModel().addBluDevices[0].deviceMac,
                                    false
                                )
                            } else {
                                // This branch cannot be reached after the earlier checks, because
                                // addDevices is non-empty means one of the two split lists is too.
                                getMViewModel().ladingLiveData.postValue(0)
                            }
                        }

                    } else {
                        dialogFragment!!.setCanSelect(true)
                        ToastUtils.showShort(this@MainActivity.getString(com.elmetor.libres.R.string.app_elmetor_no_device))
                    }
                }

                override fun reScan() {
                    getMViewModel().stopScanning()
                    dialogFragment!!.setCanSelect(true)
                    // A rescan re-checks permissions each time. Scan mode 1 is set before scanning
                    // starts.
                    permissionsJudge {
                        if (it) {
                            AppKV.setScanMode(1)
                            getMViewModel().launchScanning()
                        }
                    }
                }

                override fun stop() {
                    getMViewModel().stopScanning()
                }

                override fun nhClick() {
                    // The add dialog is dismissed before the NH dialog is shown, so the two never
                    // overlap.
                    if (dialogFragment != null) {
                        dialogFragment?.dismiss()
                        NhJumpDialog(this@MainActivity).show()
                    }
                }

            })
        }?.show(supportFragmentManager, "addDeviceFragment")

        // Scanning starts right after the dialog is shown, but only if permissions are granted. If
        // they are denied the dialog stays open with no scan running.
        permissionsJudge {
            if (it) {
                AppKV.setScanMode(1)
                getMViewModel().launchScanning()
            }
        }
    }


    private var generateJob: Job? = null

    /**
     * The demo variant reuses AddDeviceFragment with demo devices. Selection sets progress to the
     * full count and closes the dialog without connecting anything.
     */
    private fun showDomeSceneDialog() {
        dialogFragment = AddDeviceFragment()
        dialogFragment?.apply {
            setDialogListener(object : AddDeviceFragment.DialogListener {
                override fun addDevice(selectedItems: List<SoldafenBleDevice>) {
                    getMViewModel().addDevices = selectedItems.toMutableList()
                    getMViewModel().addDeviceSize = getMViewModel().addDevices.size
                    // The progress update and dismiss run in lifecycleScope, so they are dropped
                    // if the activity is already destroyed.
                    lifecycleScope.launch {
                        this@MainActivity.dialogFragment?.setUpdateProgress(selectedItems.size)
                        this@MainActivity.dialogFragment?.dismiss()
                    }
                }

                override fun reScan() {
                    generateDemoDevice()
                }

                override fun stop() {
                    // Stop only cancels the generation job. No scan is involved in demo mode.
                    generateJob?.cancel()
                }

                override fun nhClick() {

                }

            })
        }?.show(supportFragmentManager, "addDeviceFragment")

        // Demo devices are generated as soon as the dialog is shown. Calling reScan generates them
        // again.
        generateDemoDevice()

    }

}
