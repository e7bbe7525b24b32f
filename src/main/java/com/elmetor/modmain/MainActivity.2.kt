package com.elmetor.modmain

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.elmetor.libcommon.elmetor.GroupDeleteDialog
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.activity.EffectActivity
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.dialog.GroupSettingDialog
import com.elmetor.modmain.fragment.device_set.DeviceSetFragment
import com.elmetor.modmain.group.streamercontrol.StreamerModeUtil
import com.elmetor.modmain.httpservice.DataSyncUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    private var animation: Animation? = null

    private var collectLastTime: Long = 0

    private var isFavSyncNotify: Boolean = false

    /**
     * 我的效果界面来的
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private fun initEvent() {
        getMBinding().viewMask.setOnClickListener { }
        getMBinding().ivSetting.setOnClickListener {
            when (AppKV.getCurrentControlModel()) {
                "control_device" -> {
                    LogUtil.e("delDeviceMac---->${AppKV.getCurrentDeviceMac()}")
                    DeviceSetFragment(deviceMac = AppKV.getCurrentDeviceMac()).show(
                        supportFragmentManager, "DeviceSetFragment"
                    )
                }

                "control_group" -> {
                    // A group id of -1 with a non-empty group device MAC is treated as a
                    // single-device group, so it opens the device settings instead of group
                    // settings.
                    if (AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {
                        //等于-1 && deviceMac不为空时是只有一个设备的群组
                        DeviceSetFragment(deviceMac = AppKV.getCurrentGroupDeviceMac()).show(
                            supportFragmentManager, "DeviceSetFragment"
                        )
                    } else {
                        groupSet(AppKV.getCurrentGroupId()) //群组
                    }
                }
            }
        }
        getMBinding().ivFav.setOnClickListener {
            // Taps within 1000 ms of the last accepted tap are dropped, so a double tap cannot
            // save the same effect twice; for example taps at 0 ms and 600 ms save once, a third
            // at 1200 ms saves again.
            if (System.currentTimeMillis() - collectLastTime < 1000) {
                return@setOnClickListener
            }
            collectLastTime = System.currentTimeMillis()
            LogUtil.e("AppKV.currentFragmentTag--->${AppKV.currentFragmentTag}")
            // Saving and opening the effect library are both skipped while the music effect page
            // is shown.
            if (AppKV.currentFragmentTag != "tag_effect_music") {
                // Set before saving, so the later sync result can be told apart as coming from
                // this favourite action.
                isFavSyncNotify = true
                getMBinding().ivFav.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_fav_blue)
                getMBinding().tvFavAdd.visibility = View.VISIBLE
                val addFavAnim = AnimationUtils.loadAnimation(
                    this@MainActivity, com.elmetor.libres.R.anim.anim_elmetor_add_fav
                )
                getMBinding().tvFavAdd.startAnimation(addFavAnim)
                // Restores the plain icon and hides the "added" label after 800 ms, the visible
                // length of the add-favourite feedback.
                Handler(Looper.getMainLooper()).postDelayed({
                    getMBinding().tvFavAdd.visibility = View.GONE
                    getMBinding().ivFav.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_fav)
                }, 800)
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.fl_container)
                if (currentFragment != null) {
                    // Saves whatever fragment currently fills the container; nothing is saved if
                    // the container is empty.
                    mViewModel.saveControlEffect(lifecycleScope, currentFragment)
                }
            }
        }


        getMBinding().ivFavLibrary.setOnClickListener {
            LogUtil.e("AppKV.currentFragmentTag--->${AppKV.currentFragmentTag}")
            if (AppKV.currentFragmentTag != "tag_effect_music") {
                val intent = Intent(this@MainActivity, EffectActivity::class.java)
                intent.putExtra("pageType", AppKV.getCurrentModeType())
                activityResultLauncher.launch(intent)
            }
        }

        getMBinding().ivUnified.setOnClickListener {
            if (!getMBinding().ivUnified.isSelected) {
                getMBinding().ivUnified.isSelected = true
                getMBinding().ivStreamer.isSelected = false
                // The group may be missing for the current id, in which case only the selection
                // and the page change.
                val soldafenGroup = DBDeviceData.getGroupByGroupId(AppKV.getCurrentGroupId())
                if (soldafenGroup != null) {
                    soldafenGroup.groupType = 0
                    // A record still marked ADD has never been synced, so it stays ADD; marking it
                    // EDIT would make the sync try to update a row the server does not have yet.
                    if (soldafenGroup.realStatus != DataSyncStatus.ADD.code) {
                        soldafenGroup.realStatus = DataSyncStatus.EDIT.code
                    }
                    soldafenGroup.update()
                    // Syncs right after the local update so the group type reaches the server
                    // without user feedback.
                    DataSyncUtils.syncSilently()
                }
                dealWithFragment("tag_cct")
            }
        }

        getMBinding().ivStreamer.setOnClickListener {
            if (!getMBinding().ivStreamer.isSelected) {
                val soldafenGroup = DBDeviceData.getGroupByGroupId(AppKV.getCurrentGroupId())
                // Unlike the unified button, the group is not null-checked here before its devices
                // are read and its type is changed.
                val devices = DBDeviceData.getDevicesByGroup2(soldafenGroup)
                // Streamer mode is only entered when the group's devices support the streamer
                // effect list; otherwise the selection stays unchanged and a hint popup is shown.
                if (StreamerModeUtil.isSupportStreamerEffectList(devices)) {
                    getMBinding().ivUnified.isSelected = false
                    getMBinding().ivStreamer.isSelected = true
                    // Group type 1 is streamer mode; the unified button writes 0.
                    soldafenGroup.groupType = 1
                    if (soldafenGroup.realStatus != DataSyncStatus.ADD.code) {
                        soldafenGroup.realStatus = DataSyncStatus.EDIT.code
                    }
                    soldafenGroup.update()
                    DataSyncUtils.syncSilently()
                    dealWithFragment("tag_group_streamer_control")
                } else {
                    showNotToStreamerPop()
                }
            }
        }


        getMBinding().ivRebackZoom.setOnClickListener {
            clearMapControlSelect()
            // Mask 0 clears the overlay on the container; the power buttons set 2 when the lights
            // are switched off.
            mViewModel.containerFragmentMask.value = 0
            dealWithFragment("tag_lighting_map")
        }

        //控制界面控制灯开光管的灯泡
        getMBinding().ivPower.setOnClickListener {
            when (AppKV.getCurrentControlModel()) {
                "control_group" -> {
                    // A selected power icon means the lights are off, so tapping it switches them
                    // on and removes the mask.
                    if (getMBinding().ivPower.isSelected) {
                        getMBinding().ivPower.isSelected = false
                        Log.e(TAG, "initEvent: 群组开")
                        mViewModel.setGroupSwitch(true)
                        mViewModel.containerFragmentMask.value = 0
                    } else {
                        getMBinding().ivPower.isSelected = true
                        Log.e(TAG, "initEvent: 群组关")
                        mViewModel.setGroupSwitch(false)
                        mViewModel.containerFragmentMask.value = 2

                    }
                }

                "control_device" -> {
                    if (getMBinding().ivPower.isSelected) {
                        getMBinding().ivPower.isSelected = false
                        Log.e(TAG, "initEvent: 点击开灯")
                        mViewModel.setDeviceSwitch(true, AppKV.getCurrentDeviceMac())
                        mViewModel.containerFragmentMask.value = 0
                    } else {
                        getMBinding().ivPower.isSelected = true
                        mViewModel.setDeviceSwitch(false, AppKV.getCurrentDeviceMac())
                        Log.e(TAG, "initEvent: 点击关灯")
                        mViewModel.containerFragmentMask.value = 2
                    }
                }

                "control_map" -> {
                    if (getMBinding().ivPower.isSelected) {
                        getMBinding().ivPower.isSelected = false
                        mViewModel.setMapSwitch(true)
                        mViewModel.containerFragmentMask.value = 0
                    } else {
                        getMBinding().ivPower.isSelected = true
                        mViewModel.setMapSwitch(false)
                        mViewModel.containerFragmentMask.value = 2
                    }
                }
            }
            // Waits 1000 ms so the fragment has time to update its effect state before the power
            // icon is chosen from it.
            lifecycleScope.launch {
                delay(1000)
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.fl_container)
                // Only a BaseFragment reports isEffectDeal; any other fragment gets the plain blue
                // icon.
                if (currentFragment is BaseFragment<*>) {
                    if (currentFragment.isEffectDeal) {
                        getMBinding().ivPower.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_power_blue_effect)
                    } else {
                        getMBinding().ivPower.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_power_blue)
                    }
                } else {
                    getMBinding().ivPower.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_power_blue)
                }
            }
        }

        getMBinding().ivControlSwitch.setOnClickListener {
            // This switch and the power icon keep opposite selection states: switch selected means
            // lights on, power selected means lights off.
            if (getMBinding().ivControlSwitch.isSelected) {
                getMBinding().ivControlSwitch.isSelected = false
                getMBinding().ivPower.isSelected = true
                mViewModel.openLight(false)
                mViewModel.containerFragmentMask.value = 2
            } else {
                getMBinding().ivControlSwitch.isSelected = true
                getMBinding().ivPower.isSelected = false
                mViewModel.openLight(true)
                mViewModel.containerFragmentMask.value = 0
                // After switching on, the single device (direct or a one-device group) is
                // re-applied; a device missing from the database is skipped.
                if (AppKV.getCurrentControlModel() == "control_device") {
                    val device = DBDeviceData.getDeviceByMac(AppKV.getCurrentDeviceMac())
                    if (device != null) {
                        dealWithDevice(device, false)
                    }
                } else if (AppKV.getCurrentControlModel() == "control_group" && AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {
                    val device = DBDeviceData.getDeviceByMac(AppKV.getCurrentGroupDeviceMac())
                    if (device != null) {
                        dealWithDevice(device, false)
                    }
                }
            }
        }
    }


    private fun groupSet(groupId: Int) {
        // -1 means no real group, so no settings dialog is opened.
        if (groupId == -1) {
            return
        }
        val dialog = GroupSettingDialog(this, groupId, currentScene)
        dialog.show(supportFragmentManager, "groupsettingbottomdialog")
        dialog.setOnDialogListener(object : GroupSettingDialog.OnDialogListener {
            override fun onEditName(group: SoldafenGroup) {
                editGroupByName(group)
            }

            override fun OnEditAll(group: SoldafenGroup) {
                editGroupData(group)
            }

            override fun onDelete(i: Int) {
                showDeleteGroup(i, dialog)
            }
        })
    }

    private fun showDeleteGroup(i: Int, dialog: GroupSettingDialog) {
        val dialogDelete = GroupDeleteDialog()
        dialogDelete.show(supportFragmentManager, dialogDelete::class.simpleName)
        dialogDelete.setOnClickListener {
            // The settings dialog is closed only after the delete is confirmed, so cancelling the
            // confirmation leaves it open.
            dialog.dismiss()
            deleteGroupData(i)
        }
    }

    /**
     * 不支持streamer模式，提示
     */
    private fun showNotToStreamerPop() {
        val latestDialog =
            LayoutInflater.from(this).inflate(R.layout.pop_group_no_switch_to_streamer, null)
        // Measuring with unspecified sizes gives the popup's height before it is shown, needed for
        // the vertical offset below.
        latestDialog.measure(0, 0)
        val collectTimePop = PopupWindow(
            latestDialog,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // A background drawable is set so that outside touches can dismiss the popup.
        collectTimePop.setBackgroundDrawable(ColorDrawable())
        collectTimePop.isOutsideTouchable = true
        val location = IntArray(2)
        getMBinding().llUnifiedStreamer.getLocationOnScreen(location)
        //移动位置
        val streamerLocation = IntArray(2)
        getMBinding().ivStreamer.getLocationOnScreen(streamerLocation)
        val dropw = streamerLocation[0] + getMBinding().ivStreamer.width / 2
        val unifiedStreamerX = location[0] + getMBinding().llUnifiedStreamer.width / 2
        // Horizontal distance between the centre of the streamer button and the centre of its
        // container; for example a container centred at 300 and a button centred at 360 give 60.
        val moveOffsetX = dropw - unifiedStreamerX

        // Moves the popup up by its own height plus the container height, so it sits above the
        // container instead of dropping below it.
        val moveOffsetY = -latestDialog.measuredHeight - getMBinding().llUnifiedStreamer.height
        collectTimePop.showAsDropDown(getMBinding().llUnifiedStreamer, -moveOffsetX, moveOffsetY)
    }

    private fun updateData() {
        // The scene is resolved first because devices are loaded by the stored scene id.
        initScene()
        initDevice()
        initGroup()
        // The list is only refreshed once a control type has been posted.
        val string = mViewModel.controlTypeLiveData.value
        if (string != null) {
            refreshRV(string)
        }
        startQueryTempJob()
        queryDeviceVersion()
    }


    private fun initScene() {
        // Demo mode uses an unsaved scene with id -1 and never reads scenes from the database.
        if (AppKV.isDemoMode) {
            currentScene = SoldafenScene(
                UserKV.getUserEmail(), getString(com.elmetor.libres.R.string.item_scene_demo)
            )
            currentScene.sceneId = -1
            currentScene.emailName = UserKV.getUserEmail()
            currentScene.sceneType = 0
            AppKV.setRemoutScencId(currentScene.sceneId)
        } else {
            val sceneGroup = DBDeviceData.getNormalScene()
            // A stored id of -1 means the user has not picked a scene yet.
            if (AppKV.getRemoutScencId() == -1) {
                //说明是默认值即用户没有点击场景
                if (sceneGroup.size > 0) {
                    // Prefers the first scene that has devices, falling back to the first scene.
                    currentScene = sceneGroup.firstOrNull { it.deviceNum > 0 } ?: sceneGroup[0]
                    AppKV.setRemoutScencId(currentScene.sceneId)
                } else {
                    val sceneName =
                        DBDeviceData.getSceneUsefulName(getString(com.elmetor.libres.R.string.app_elmetor_scene))
                    currentScene = SoldafenScene(UserKV.getUserEmail(), sceneName)
                    currentScene.sceneType = 1
                    // Saved before its id is stored, so the stored id is the one assigned on save.
                    currentScene.save()
                    AppKV.setRemoutScencId(currentScene.sceneId)
                }
            } else {
                val sceneId = DBDeviceData.getSceneBySceneId(AppKV.getRemoutScencId())
                // The stored scene no longer exists, so the first scene is used, or a new one is
                // created when there are none.
                if (sceneId == null) {
                    if (sceneGroup.size > 0) {
                        currentScene = sceneGroup.get(0)
                        AppKV.setRemoutScencId(currentScene.sceneId)
                    } else {
                        val sceneName =
                            DBDeviceData.getSceneUsefulName(getString(com.elmetor.libres.R.string.app_elmetor_scene))
                        currentScene = SoldafenScene(UserKV.getUserEmail(), sceneName)
                        currentScene.sceneType = 1
                        currentScene.save()
                        AppKV.setRemoutScencId(currentScene.sceneId)
                    }
                } else {
                    currentScene = sceneId
                }
            }
        }
        getMBinding().tvScenenName.text = currentScene.sceneName
    }

    private fun initDevice() {
        // Cleared first so devices from a previous scene do not remain in the list.
        mViewModel.devices.clear()
        mViewModel.devices.addAll(DBDeviceData.getDeviceBySceneId(AppKV.getRemoutScencId()))
    }

}
