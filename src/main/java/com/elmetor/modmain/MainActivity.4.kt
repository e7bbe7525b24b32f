package com.elmetor.modmain

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.CustomUtils
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libres.R
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.dialog.AppUpdateDialog
import com.elmetor.modmain.group.adapter.GroupAdapter
import com.elmetor.modmain.httpservice.DataSyncUtils
import com.elmetor.modmain.lightingmap.MapCustomErrorDialog
import com.elmetor.modmain.lightingmap.adapter.LightingMapGroupAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {
    /**
     * 是否开启了双向监听
     */
    private var isBleRegister = false

    /**
     * group数据
     */
    private val groups = mutableListOf<SoldafenGroup>()
    private var groupAdapter: GroupAdapter? = null

    /**
     * 设备列表数据map界面上的group
     */
    private val mapGroups = mutableListOf<SoldafenGroup>()
    private var mapGroupAdapter: LightingMapGroupAdapter? = null

    private fun showAppUpdateDialog() {
        val updateInfo =
            AppKV.getAppUpdateFromServerInfo()
        // With no stored update info, no dialog is made and the calls below do nothing.
        val appUpdateDialog = updateInfo?.let {
            AppUpdateDialog(
                it.isSellitemmenuStatus,
                it.versionCode,
                it.updateLog
            )
        }
        appUpdateDialog?.setOnUpdateClickListener(object : AppUpdateDialog.OnUpdateClickListener {
            override fun onUpdateClick() {
                Log.e(getTAG(), "onUpdateClick: app更新，点击立即更新按钮****")
                if (AppHelper.isChina()) {
                    Log.e(getTAG(), "onUpdateClick: app更新 跳转到应用宝***")
                    CustomUtils.launchApp(this@MainActivity)
                } else {
                    Log.e(getTAG(), "onUpdateClick: app更新 跳转到Google Play***")
                    CustomUtils.launchAppToGooglePlay(this@MainActivity)
                }
            }

            override fun onCloseClick() {
                Log.e(getTAG(), "onUpdateClick: app更新，点击关闭按钮****")
                // Closing the dialog sets appUpdateLiveData to 0.
                mViewModel.appUpdateLiveData.value = 0
            }
        })
        appUpdateDialog?.show(supportFragmentManager, AppUpdateDialog::class.simpleName)
    }

    private fun initGroup() {
        // groups and mapGroups are rebuilt from the database for the current remote scene id on
        // every call. mapGroups is a copy of groups plus the extra entry.
        groups.clear()
        groups.addAll(DBDeviceData.getGroupBySceneId(AppKV.getRemoutScencId()))
        Log.e(getTAG(), "initGroup: groups.size-->${groups.size}")

        mapGroups.clear()
        mapGroups.addAll(groups)
        // The map list adds a pseudo-group with id -2 after the real groups, labeled "no group",
        // so ungrouped devices get their own entry. It is never saved and is not in groups.
        val mapNoGroup = SoldafenGroup()
        mapNoGroup.groupId = -2
        mapNoGroup.emailName = UserKV.getUserEmail()
        mapNoGroup.sceneId = getCurrentScene().sceneId
        mapNoGroup.groupName = getString(R.string.app_elmetor_lighting_map_no_group)
        mapGroups.add(mapNoGroup)
    }

    /**
     * 删除组数据
     * @param groupId
     */
    fun deleteGroupData(groupId: Int) {
        //删除组
        groups.removeAll { it.groupId == groupId }
        if (groupId == AppKV.getCurrentGroupId()) {
            AppKV.setCurrentGroupId(-1)
        }
        Log.e(getTAG(), "deleteGroupData: groups.size--->${groups.size}")
        // After a delete the first remaining group becomes the current one. The -1 set just above
        // only lasts when no group is left, and the controls then fall back to group mode.
        if (groups.size > 0) {
            AppKV.setCurrentGroupId(groups[0].groupId)
            groupAdapter?.setGroupSelectGroupId(AppKV.getCurrentGroupId())
            groupAdapter?.setGroupSelectDeviceMac(AppKV.getCurrentGroupDeviceMac())
            groupAdapter?.notifyDataSetChanged()
        } else {
            mViewModel.controlTypeLiveData.value = "control_group"
        }

        //删除地图上对应的组
        if (AppKV.getCurrentMapGroupId() != -1 && AppKV.getCurrentMapGroupId() == groupId) {
            AppKV.setCurrentMapGroupId(-1)
        }
        mapGroups.removeAll { it.groupId == groupId }
        mapGroupAdapter?.setMapSelectGroupId(-2)
        mapGroupAdapter?.notifyDataSetChanged()

        //删除展开列表中的对应组
        AppKV.getGroupExpandList().removeIf { it.toString() == groupId.toString() }
        AppKV.getMapExpandList().removeIf { it.toString() == groupId.toString() }

        //数据库中删除组，已同步的组只标记为删除
        DBDeviceData.getGroupByGroupId(groupId)?.let {
            // Records the deleted id on the view model before the database row changes, so it is
            // set whether the row is updated or removed.
            mViewModel.updateDelGroupId(it.groupId)
            // Rows still marked ADD were never synced to the server, so they can be removed
            // locally. Synced rows are only flagged DELETED so the next sync can tell the server
            // about the delete.
            if (it.realStatus != DataSyncStatus.ADD.code) {
                it.realStatus = DataSyncStatus.DELETED.code
                it.update()
            } else {
                it.delete()
            }
        }
        DataSyncUtils.syncSilently()
    }

    /**
     * 编辑群组改名功能只编辑名字
     * @param group
     */
    fun editGroupByName(group: SoldafenGroup) {
        // The rename is applied to the matching object in both lists, because groups and mapGroups
        // each hold their own references found by id. Only the name changes; other fields keep
        // their in-memory values.
        val groupByID = groups.find { it.groupId == group.groupId }
        groupByID?.groupName = group.groupName
        groupAdapter?.notifyDataSetChanged()

        //需要同步编辑地图上对应的组
        val mapGroupById = mapGroups.find { it.groupId == group.groupId }
        mapGroupById?.groupName = group.groupName
        mapGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * 编辑组数据
     * @param group 编辑后的group的数据
     */
    fun editGroupData(group: SoldafenGroup) {
        updateData()
        groupAdapter?.notifyDataSetChanged()
        mapGroupAdapter?.notifyDataSetChanged()
        //如果是当前选中的那个组，就去改变界面
        if (AppKV.getCurrentControlModel() == "control_group"
            && AppKV.getCurrentGroupId() == group.groupId
        ) {
            dealWithGroup(group)
        }
    }

    /**
     * 创建一个组
     */
    fun createGroup(
        selectDevices: List<SoldafenDevice>, //选中的设备
        groupType: Int,
        groupName: String? //自定义的组名，如果有
    ) {
        val group = SoldafenGroup()
        group.emailName = UserKV.getUserEmail()
        group.sceneId = getCurrentScene().sceneId
        group.serverSceneId = getCurrentScene().serverId
        group.groupType = groupType
        group.setFromDemo(AppKV.isDemoMode())
        // With no custom name, a name is built from the default group label through
        // getGroupUsefulName.
        group.groupName = if (groupName == null) {
            DBDeviceData.getGroupUsefulName(getString(R.string.app_elmetor_group))
        } else {
            groupName
        }
        // The group is saved first so it has a groupId before the selected devices are linked to
        // it.
        group.save()
        //给成员赋值组id
        DBDeviceData.addDeviceToSoldafenGroup(selectDevices, group)
        DataSyncUtils.syncSilently()
        //更新数据让界面显示
        updateData()
    }


    /**
     * 选中了map界面的设备
     * @param blockView
     */
    fun deviceMapControlSelect(blockView: SoldafenDevice) {
        val tempDevice = DBDeviceData.getDeviceByMac(blockView.deviceMac)
        // The map entry can point to a device already gone from the database. If so, an error
        // dialog is shown and the selection is left as it was.
        if (tempDevice == null) {
            MapCustomErrorDialog(
                getString(R.string.app_elmetor_lighting_map_device_no_exist),
                MapCustomErrorDialog.MapDialogType.DELETED
            ).show(
                supportFragmentManager,
                "devicenoexistdialog"
            )
            return
        }
        //设置选中的灯
        AppKV.setCurrentMapGroupId(-1)
        AppKV.setCurrentMapDeviceMac(tempDevice.deviceMac)
        mapGroupAdapter?.setMapSelectDeviceMac(tempDevice.deviceMac)
        mapGroupAdapter?.notifyDataSetChanged()
        //选中了地图上的一个设备，地图上已经在上一步判断设备是否存在了
        dealWithDevice(tempDevice, isClick = true)
        dealWithFragment(mViewModel.getTagByModeType(tempDevice.modeType))
    }

    /**
     * 清除map界面选中
     */
    fun clearMapControlSelect() {
        // -1 and an empty mac mean nothing is selected here. This differs from deleteGroupData,
        // which selects -2.
        AppKV.setCurrentMapGroupId(-1)
        AppKV.setCurrentMapDeviceMac("")
        mapGroupAdapter?.setMapSelectGroupId(-1)
        mapGroupAdapter?.setMapSelectDeviceMac(null)
        mapGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * @return 获取展开的列表的宽
     */
    fun getRlListOpenWidth(): Int {
        return mBinding.rlListOpen.width
    }

    fun getLlTitleHeight(): Int {
        return mBinding.llTitle.height
    }

    /**
     * 全屏或者出全屏显示
     * @param isFull 是否需要全屏显示
     */
    fun setFullScreen(isFull: Boolean) {
        if (isFull) {
            mBinding.llTitle.visibility = View.GONE
            mBinding.rlList.visibility = View.GONE
        } else {
            mBinding.llTitle.visibility = View.VISIBLE
            mBinding.rlList.visibility = View.VISIBLE
        }
    }

    /**
     * 判断是不是全屏了
     * @return
     */
    fun isFullScreen(): Boolean {
        // Full screen is judged only by rlList being GONE, which matches what setFullScreen sets.
        return mBinding.rlList.visibility == View.GONE
    }

    /**
     * 开启蓝牙双向监听
     */
    internal fun openBleRegister() {
        // The flag is set before the receiver is registered. The first listener runs on the IO
        // dispatcher; the other four run on lifecycleScope's default main dispatcher and are
        // cancelled with the activity.
        isBleRegister = true
        BleConnections.registerBluetoothReceiver(AppHelper.getApplication())
        this.lifecycleScope.launch {
            launch(Dispatchers.IO) {
                openBleRegister1(this@MainActivity)
            }
            launch {
                openBleRegister2(this@MainActivity)
            }
            launch {
                openBleRegister3(this@MainActivity)
            }
            launch {
                openBleRegister4(this@MainActivity)
            }
            launch {
                openBleRegister5(this@MainActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(getTAG(), "onResume: ******************")
        // Scan mode is reset to 0 and the drawer is closed each time the activity comes back to
        // the foreground.
        AppKV.setScanMode(0)
        mBinding.drawerLayout.close()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
