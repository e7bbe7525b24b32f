/*
 * Runs with a permission result after a device is picked. If permission is granted and
 * changeDeviceLiveData allows changing, it stores scan mode 1 and the device MAC. It then
 * refreshes the title bar, adapter selection and fragment data for that device.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.modmain.bean.ChangeDeviceBean

class DeviceSelectCallback(
    private val activity: MainActivity,
    private val soldafenDevice: SoldafenDevice,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // A null LiveData value counts as not changeable, so the pick is ignored.
            if (activity.mViewModel.changeDeviceLiveData.value != null && activity.mViewModel.changeDeviceLiveData
                    .value!!
                    .isCanChange
            ) {
                AppKV.setScanMode(1)
                AppKV.setCurrentDeviceMac(soldafenDevice.deviceMac)
                activity.initChildTitleBar()
                activity.dealWithDevice(soldafenDevice, true)
                activity.newerDeviceAdapter.setSelectMac(soldafenDevice.deviceMac)
                activity.refreshDeviceFragmentData(soldafenDevice.deviceMac)
            }
        }
    }
}
