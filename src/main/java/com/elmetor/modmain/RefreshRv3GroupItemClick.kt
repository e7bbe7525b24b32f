/*
 * Handles a group tap in the group list without checking the permission flag. It stores the group
 * as current, clears the device MAC and redraws the adapter. It then rebuilds the title bar,
 * passes the group to the activity and refreshes the group fragment.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup

class RefreshRv3GroupItemClick(private val group: SoldafenGroup, private val mainActivity: MainActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        AppKV.currentGroupId = group.groupId
        AppKV.currentGroupDeviceMac = ""
        mainActivity.groupAdapter?.setGroupSelectGroupId(AppKV.currentGroupId)
        mainActivity.groupAdapter?.setGroupSelectDeviceMac("")
        mainActivity.groupAdapter?.notifyDataSetChanged()
        mainActivity.initChildTitleBar()
        mainActivity.dealWithGroup(group)
        //刷新group fragment
        mainActivity.refreshGroupFragmentData(group.groupId)
    }
}
