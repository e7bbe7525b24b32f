/*
 * Handles a group tap on the map list without checking the permission flag. It selects the group
 * both in stored state and in the adapter. Groups of type 1, and groups with no devices, get an
 * error dialog and their selected group id is reset to -1. Only an accepted group leads to the
 * adapter redraw, the title bar rebuild, the activity's group handling and the group fragment
 * refresh.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.modmain.lightingmap.MapCustomErrorDialog

class RefreshRv5GroupItemClick(private val gId: Int, private val mainActivity: MainActivity) :
    Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        // A negative id returns before any state changes.
        if (gId < 0) {
            return
        }
        //设置地图上分组选中
        AppKV.currentMapGroupId = gId
        // Fan mode goes back to 0 for every non-negative id, even one rejected below.
        AppKV.currentFanMode.set(0)
        AppKV.currentMapDeviceMac = ""
        mainActivity.mapGroupAdapter?.setMapSelectDeviceMac(null)
        mainActivity.mapGroupAdapter?.setMapSelectGroupId(gId)
        val group = DBDeviceData.getGroupByGroupId(gId)
        if (group.groupType == 1) {
            MapCustomErrorDialog(
                mainActivity.getString(com.elmetor.libres.R.string.app_elmetor_lighting_map_no_support_streamer_group),
                MapCustomErrorDialog.MapDialogType.NORMAL
            ).show(mainActivity.supportFragmentManager, "nosupportstreamergroupdialog")
            // The rejected path returns before notifyDataSetChanged, and the device MAC stays
            // cleared.
            AppKV.currentMapGroupId = -1
            mainActivity.mapGroupAdapter?.setMapSelectGroupId(-1)
            return
        } else {
            val devices = DBDeviceData.getDevicesByGroup2(group)
            if (devices.size == 0) {
                MapCustomErrorDialog(
                    mainActivity.getString(com.elmetor.libres.R.string.app_elmetor_lighting_map_no_device_control),
                    MapCustomErrorDialog.MapDialogType.NORMAL
                )
                    .show(mainActivity.supportFragmentManager, "nodevicecontroldialog")
                AppKV.currentMapGroupId = -1
                mainActivity.mapGroupAdapter?.setMapSelectGroupId(-1)
                return
            }
        }
        //刷新地图上分组
        mainActivity.mapGroupAdapter?.notifyDataSetChanged()
        //修改三级标题栏
        mainActivity.initChildTitleBar()
        mainActivity.dealWithGroup(group!!)
        mainActivity.refreshGroupFragmentData(group.groupId)
    }
}
