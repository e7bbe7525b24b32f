/*
 * Handles a device tap on the map list. The map selection always moves to this device with group
 * id -1, the adapter is redrawn and the device fragment is refreshed. The title bar and the
 * activity's device handling run only when permission is granted.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData

class RefreshRv5DeviceItemClick(private val deviceMac: String, private val mainActivity: MainActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        AppKV.currentMapGroupId = -1
        AppKV.currentMapDeviceMac = deviceMac
        mainActivity.mapGroupAdapter?.setMapSelectDeviceMac(deviceMac)
        mainActivity.mapGroupAdapter?.setMapSelectGroupId(-1)
        mainActivity.mapGroupAdapter?.notifyDataSetChanged()
        if (granted) {
            // The !! on the next use throws if no stored device has this MAC.
            val device = DBDeviceData.getDeviceByMac(deviceMac)
            mainActivity.initChildTitleBar()
            mainActivity.dealWithDevice(device!!, true)
        }
        mainActivity.refreshDeviceFragmentData(deviceMac)
    }

}
