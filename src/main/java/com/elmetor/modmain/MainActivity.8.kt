package com.elmetor.modmain

import android.util.Log
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libcommon.elmetor.TitleTagBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.view.floatdialog.FloatMenuButton
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.group.streamercontrol.StreamerModeUtil

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    private lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener
    private val listTitle = ArrayList<TitleTagBean>()

    private var floatMenuButton: FloatMenuButton? = null

    /**
     * 顶部 设备 / 群组 / 灯光地图 切换栏
     */
    private fun initParentTitleBar() {
        //添加tab
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(getString(R.string.app_elmetor_device))!!.setTag(0))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(getString(R.string.app_elmetor_group))!!.setTag(1))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(getString(R.string.app_elmetor_lighting_map))!!.setTag(2))
        mBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab switch resets the container mask to 0 before the new control mode is
                // published.
                mViewModel!!.getContainerFragmentMask().setValue(0)
                when (tab?.tag) {
                    0 -> {
                        // The mode is saved to AppKV before the LiveData is set, so observers that
                        // call initChildTitleBar read the new mode.
                        AppKV.setCurrentControlModel("control_device")
                        mViewModel!!.getControlTypeLiveData().setValue("control_device")
                    }

                    1 -> {
                        AppKV.setCurrentControlModel("control_group")
                        mViewModel!!.getControlTypeLiveData().setValue("control_group")
                    }

                    2 -> {
                        AppKV.setCurrentControlModel("control_map")
                        mViewModel!!.getControlTypeLiveData().setValue("control_map")
                    }


                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


    }

    /**
     * ----tag_type-----
     * tag_cct 冷暖页
     * tag_hsi HSI页
     * tag_lib 常用色温页
     * tag_rgb RGB页
     * tag_xy XY 页
     * tag_gel gel页
     * tag_cto_ctb 冷暖(CTO CTB)页
     * tag_color_picker 颜色库页
     * tag_rgbcw RGBCW
     * tag_effect_pixel 像素效果页
     * tag_effect_music 音乐效果页
     * tag_effect_system 系统效果页
     * tag_effect_picker 颜色效果页
     */
    fun initChildTitleBar() {
        // The listener is removed before the tabs are cleared and rebuilt, so removeAllTabs and
        // addTab do not fire selection callbacks for tabs in the middle of a rebuild. It is added
        // back at the end. onTabSelectedListener must be set before this method runs, or lateinit
        // throws.
        mBinding!!.tabLayoutChild.removeOnTabSelectedListener(onTabSelectedListener)
        listTitle.clear()
        mBinding!!.tabLayoutChild.removeAllTabs()
        var isDevice = true
        var deviceBean: SoldafenDevice? = null
        var groupBean: SoldafenGroup? = null
        when (AppKV.getCurrentControlModel()) {
            "control_device" -> {
                deviceBean = DBDeviceData.getDeviceByMac(AppKV.getCurrentDeviceMac())

            }

            "control_group" -> {

                // A group id of -1 together with a non-empty device mac means a single device was
                // picked inside group mode, so it gets the device tab rules, not the group ones.
                if (AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {

                    deviceBean = DBDeviceData.getDeviceByMac(AppKV.getCurrentGroupDeviceMac())

                } else {

                    groupBean = DBDeviceData.getGroupByGroupId(AppKV.getCurrentGroupId())
                    isDevice = false

                }
            }

            "control_map" -> {

                // Same rule as group mode: map id -1 with a mac set means a single device.
                if (AppKV.getCurrentMapGroupId() == -1 && AppKV.getCurrentMapDeviceMac().isNotEmpty()) {

                    deviceBean = DBDeviceData.getDeviceByMac(AppKV.getCurrentMapDeviceMac())

                } else {

                    groupBean = DBDeviceData.getGroupByGroupId(AppKV.getCurrentMapGroupId())
                    isDevice = false
                }

            }
        }
        //逻辑里 冷暖页面是必有的
        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct), "tag_cct"))
        if (isDevice) {
            // With no device row or no mac, only the CCT tab is shown, because it is added before
            // this check.
            if (deviceBean != null && deviceBean.deviceMac != null) {

                //是否支持色温自定义
                val getDevicCCTRange = DeviceConfigInfoUtil.getDeviceCCTRange(deviceBean.deviceMac!!)
                // Equal lower and upper bounds mean the colour temperature is fixed, so the CCT
                // library, picker and CTO/CTB tabs are left out. They are also left out when the
                // device classify is 0x01.
                if (getDevicCCTRange.lower != getDevicCCTRange.upper) {
                    if (DeviceConfigInfoUtil.getDeviceClassify(deviceBean.deviceType) != 0x01) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_lib), "tag_lib"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_picker), "tag_cct_picker"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_gel), "tag_cto_ctb"))
                    }

                }

                //判断是否支持hsi
                val supportHSI = DeviceConfigInfoUtil.supportHSI(deviceBean.deviceMac!!)
                if (supportHSI) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_hsi), "tag_hsi"))
                }
                //判断是否支持rgb
                val supportRgb = DeviceSetName.isNotSupportRGB(deviceBean.deviceType)
                // isNotSupportRGB returns true when RGB is not available. The RGB tab needs HSI
                // support and that flag to be false.
                if (supportHSI && !supportRgb) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgb), "tag_rgb"))
                }
                //判断是否支持gels
                val supportGELS = DeviceConfigInfoUtil.getGELSClassify(deviceBean.deviceMac!!)
                if (supportGELS == 0x01) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_gel), "tag_gel"))
                }
                //判断是否支持xy
                val supportXY = DeviceConfigInfoUtil.supportXY(deviceBean.deviceMac!!)
                if (supportXY) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cloor_corrd), "tag_xy"))
                }
                //判断是否支持取色器
                val supportColorPicker = DeviceSetName.isNotSupportPicker(deviceBean.deviceType)
                // The colour picker tab follows the same pattern: it needs HSI support, and
                // isNotSupportPicker must return false.
                if (supportHSI && !supportColorPicker) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_color_picker), "tag_color_picker"))
                }

                //判断是否支持rgbcw
                val supportRGBCW = DeviceConfigInfoUtil.supportRGBCW(deviceBean.deviceMac!!)
                if (supportRGBCW) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgbcw), "tag_rgbcw"))
                }
                //判断是否支持系统特效 0:不支持  1:居家  2:舞台
                val sceneClassify = DeviceConfigInfoUtil.getSceneClassify(deviceBean.deviceMac!!)
                if (sceneClassify > 0) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_system), "tag_effect_system"))
                }
                //判断是否支持效果取色器
                val supportEffectPicker = DeviceConfigInfoUtil.isHaveEffectPicker(deviceBean.deviceMac!!)
                if (supportEffectPicker) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_picker), "tag_effect_picker"))
                }
                //判断是否支持像素特效
                val supportPixelEffect = DeviceConfigInfoUtil.getPixelEffectClassify(deviceBean.deviceMac!!)
                if (supportPixelEffect == 0x01) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_pixel), "tag_effect_pixel"))
                }
                //判断是否支持音乐模式
                val supportMusicFx = DeviceSetName.isSupportMusicFx(deviceBean.deviceType)
                if (supportMusicFx) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_music), "tag_effect_music"))
                }

            }

        } else {
            if (groupBean != null) {
                //获取分组下面的灯 集合
                val groupDevices = DBDeviceData.getDevicesByGroupId2(groupBean.groupId)

                // A group with no devices shows every tab, because there are no device
                // capabilities to narrow the list. The effect picker tab is not in this list.
                if (groupDevices.isEmpty()) {

                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_lib), "tag_lib"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_picker), "tag_cct_picker"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_gel), "tag_cto_ctb"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_hsi), "tag_hsi"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgb), "tag_rgb"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_gel), "tag_gel"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cloor_corrd), "tag_xy"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_color_picker), "tag_color_picker"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgbcw), "tag_rgbcw"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_system), "tag_effect_system"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_pixel), "tag_effect_pixel"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_music), "tag_effect_music"))


                } else {
                    val getGroupCCTRange = DeviceConfigInfoUtil.getGroupCCTRange(groupBean.groupId)

                    // Groups also drop the CCT extras when the group contains a ring light, even
                    // if the range is adjustable.
                    if (getGroupCCTRange.lower != getGroupCCTRange.upper && !DeviceConfigInfoUtil.getGroupHaveRing(groupBean.groupId)) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_lib), "tag_lib"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_picker), "tag_cct_picker"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_gel), "tag_cto_ctb"))

                    }

                    //判断是否支持hsi

                    val supportHSI = DeviceConfigInfoUtil.getGroupSupportHSI(groupBean.groupId)
                    if (supportHSI) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_hsi), "tag_hsi"))
                    }
                    //判断是否支持rgb

                    val supportRgb = DeviceConfigInfoUtil.getGroupNotSupportRGB(groupBean.groupId)
                    if (supportHSI && !supportRgb) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgb), "tag_rgb"))
                    }
                    //判断是否支持gels

                    val supportGELS = DeviceConfigInfoUtil.getGroupGELSClassify(groupBean.groupId)
                    if (supportGELS == 0x01) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_gel), "tag_gel"))
                    }
                    //判断是否支持xy

                    val supportXY = DeviceConfigInfoUtil.getGroupSupportXY(groupBean.groupId)
                    if (supportXY) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cloor_corrd), "tag_xy"))
                    }
                    //判断是否支持取色器

                    val supportColorPicker = DeviceConfigInfoUtil.getGroupNotSupportPicker(groupBean.groupId)
                    if (supportHSI && !supportColorPicker) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_color_picker), "tag_color_picker"))
                    }

                    //判断是否支持rgbcw
                    val supportRGBCW = DeviceConfigInfoUtil.getGroupSupportRGBCW(groupBean.groupId)
                    if (supportRGBCW) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgbcw), "tag_rgbcw"))
                    }


                    //判断是否支持系统特效 0:不支持  1:居家  2:舞台
                    val sceneClassify = DeviceConfigInfoUtil.getGroupSceneClassify(groupBean.groupId)
                    LogUtil.e("sceneClassify------->$sceneClassify")
                    if (sceneClassify > 0) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_system), "tag_effect_system"))
                    }

                    //判断是否支持像素特效

                    val supportPixelEffect = DeviceConfigInfoUtil.getGroupPixelEffectClassify(groupBean.groupId)
                    if (supportPixelEffect == 0x01) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_pixel), "tag_effect_pixel"))
                    }


                    //判断是否支持音乐模式

                    val supportMusicFx = DeviceConfigInfoUtil.getGroupSupportMusicFx(groupBean.groupId)
                    if (supportMusicFx) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_music), "tag_effect_music"))
                    }
                }
            }

        }



        for (item in listTitle) {
            // The string tag on each tab matches the tag_type list above and is how a selected
            // child tab is identified.
            mBinding!!.tabLayoutChild.addTab(mBinding!!.tabLayoutChild.newTab().setText(item.title).setTag(item.tag))
        }
        // Up to 8 tabs share the width in fixed mode. More than 8 switch to scrolling so labels
        // are not squeezed. For example, 9 tabs make the bar scroll.
        if (listTitle.size > 8) {
            //可滚动
            mBinding!!.tabLayoutChild.setTabMode(TabLayout.MODE_SCROLLABLE);

        } else {
            mBinding!!.tabLayoutChild.setTabMode(TabLayout.MODE_FIXED);
        }
        mBinding!!.tabLayoutChild.addOnTabSelectedListener(onTabSelectedListener)
    }


    fun dealWithGroup(group: SoldafenGroup) {
        floatMenuButton?.dismiss()
        //先判断是不是 统一控制下的无限镜RGB分组 流光模式分组 蓝牙分组
        val infinityDevices = ArrayList<SoldafenDevice>()
        val blueDevices = ArrayList<SoldafenDevice>()
        val groupDevices = DBDeviceData.getDevicesByGroupId2(group.groupId)//当前组内设备
        for (device in groupDevices) {
            // connectionType 1 puts a device in the infinity list; every other value, not just
            // Bluetooth, goes to blueDevices.
            if (DeviceConfigInfoUtil.getConfig(device.deviceMac).connectionType == 1) {
                infinityDevices.add(device)
            } else {
                blueDevices.add(device)
            }
        }

        Log.e(TAG, "dealWithGroup: groupDevices.size-->" + groupDevices.size)
        Log.e(TAG, "dealWithGroup: infinityDevices.size-->" + infinityDevices.size)
        Log.e(TAG, "dealWithGroup: blueDevices.size-->" + blueDevices.size)
        when (AppKV.getCurrentControlModel()) {
            "control_group" -> {

                // An empty group hides the child tabs, container, menu and streamer bar and shows
                // only the empty-group image; returning here skips all channel and mask handling.
                if (groupDevices.isEmpty()) {
                    //群组 空白
                    mBinding!!.tabLayoutChild.visibility = View.GONE
                    mBinding!!.flContainer.visibility = View.GONE
                    mBinding!!.rlMenu.visibility = View.GONE
                    mBinding!!.llUnifiedStreamer.visibility = View.GONE
                    mBinding!!.ivNoDeviceGroup.visibility = View.VISIBLE
                    mBinding!!.ivNoDeviceGroup.setImageResource(R.mipmap.icon_elmetor_no_group)
                    return

                }else{
                    mBinding!!.tabLayoutChild.visibility = View.VISIBLE
                    mBinding!!.flContainer.visibility = View.VISIBLE
                    mBinding!!.llUnifiedStreamer.visibility = View.VISIBLE
                    mBinding!!.ivNoDeviceGroup.visibility = View.GONE
                }
            }
            "control_map"->{
                // In map mode an empty group only sets mask 2 and returns; no views are hidden
                // here.
                if (groupDevices.isEmpty()) {
                    //群组 空白
                    mViewModel!!.getContainerFragmentMask().value = 2
                    return
                }
                //判断当前群组内 有没有收藏
                var haveCollect = false
                for (device in groupDevices) {
                    if (device.isCollect) {
                        haveCollect = true
                        break
                    }
                }
            }

        }

        //群组内有无限镜设备
        if (infinityDevices.isNotEmpty()) {
            Log.e(TAG, "dealWithGroup: 群组  通道号----")
            // The mask is set to 0 here and then to 1 at line 382, so only the later value is left
            // after this method returns.
            mViewModel!!.getContainerFragmentMask().value = 0


            //判断当前群组类型是否跟group同步
            if (group.groupType == 1) {
                // A streamer group needs at least two infinity devices and a list that supports
                // the streamer effect; otherwise it is turned back into a unified group (type 0)
                // and saved, so the switch below takes the unified branch.
                if (infinityDevices.size < 2 || !StreamerModeUtil.isSupportStreamerEffectList(infinityDevices)) {
                    group.groupType = 0

                    // A group still marked ADD keeps that status so it is not downgraded to EDIT
                    // before its first sync; any other status becomes EDIT.
                    if (group.realStatus != DataSyncStatus.ADD.code) {
                        group.realStatus = DataSyncStatus.EDIT.code
                    }
                    group.update()
                }
            }
            // Mask 1 is set before the group type is acted on; the streamer branch may still
            // replace it with 2 when no master device is stored.
            mViewModel!!.getContainerFragmentMask().value = 1
            val groupChannelNum = DBDeviceData.getGroupChannelNum(group)
            AppKV.setCurrentCH(groupChannelNum)

            when (group.groupType) {
                0 -> {
                    Log.e(TAG, "dealWithGroup: 统一控制群组******")
                    mBinding!!.rlMenu.visibility = View.VISIBLE
                    mBinding!!.ivUnified.isSelected = true
                    mBinding!!.ivStreamer.isSelected = false
                    mViewModel!!.setGroupCH(infinityDevices, 0)


                }

                1 -> {
                    Log.e(TAG, "dealWithGroup: 流光群组******")
                    mBinding!!.rlMenu.visibility = View.GONE
                    mBinding!!.ivUnified.isSelected = false
                    mBinding!!.ivStreamer.isSelected = true
                    //判断当前选中设备 是否支持流光
                    if (AppKV.getMasterDeviceMac() != "master_is_empty") {
                        val deviceByMac = DBDeviceData.getDeviceByMac(AppKV.getMasterDeviceMac())
                        // If the current master cannot run the streamer effect, the first
                        // collected infinity device becomes master. If no device is collected, the
                        // master is left as it is and no channel is set.
                        if (!StreamerModeUtil.isSupportStreamerEffect(deviceByMac.deviceType)) {

                            var targetMac: String? = null
                            for (device in infinityDevices) {
                                if (device.isCollect) {
                                    targetMac = device.deviceMac
                                    break
                                }
                            }

                            if (targetMac != null) {
                                //切换主灯
                                mViewModel!!.changeMaster(AppKV.getMasterDeviceMac(), targetMac)
                            }

                        } else {

                            mViewModel!!.setGroupCH(infinityDevices, 0)
                        }
                    } else {
                        mViewModel!!.getContainerFragmentMask().value = 2
                    }

                }

            }
        }

        //判断群控制蓝牙灯是否有灯
        if (blueDevices.isNotEmpty()) {
            // Bluetooth devices override the infinity result: a group with both kinds always ends
            // with mask 2, whatever was set above.
            mViewModel!!.getContainerFragmentMask().value = 2
        }


    }

}
