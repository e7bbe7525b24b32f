/*
 * Handles a device tap in the group list once the permission result arrives. When granted and
 * changes are allowed, it makes the device the current selection with the group id -1 and redraws
 * the adapter. It then rebuilds the title bar, passes the stored device to the activity and
 * refreshes the device fragment.
 */
package com.elmetor.modmain

import android.util.Log
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData

class RefreshRv3DeviceItemClick(private val mainActivity: MainActivity, private val deviceMac: String) :
    Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        Log.e(mainActivity.TAG, "onDeviceItemClick: 点击了设备-->${deviceMac}")
        if (granted) {
            // A null LiveData value counts as not changeable, so the tap is dropped.
            if (mainActivity.getMViewModel().changeDeviceLiveData.value?.isCanChange == true) {
                AppKV.currentGroupId = -1
                AppKV.currentGroupDeviceMac = deviceMac
                mainActivity.groupAdapter?.setGroupSelectGroupId(AppKV.currentGroupId)
                mainActivity.groupAdapter?.setGroupSelectDeviceMac(AppKV.currentGroupDeviceMac)
                mainActivity.groupAdapter?.notifyDataSetChanged()
                val soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac)
                mainActivity.initChildTitleBar()
                // The !! throws if no stored device has this MAC.
                mainActivity.dealWithDevice(soldafenDevice!!, true)
                //刷新device fragment
                mainActivity.refreshDeviceFragmentData(deviceMac)
            }
        }
    }
}
