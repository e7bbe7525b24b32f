/*
 * Gives callers static access to the device service through ARouter. On first use, the object's
 * init block runs injection, which fills deviceService from the '/device/service/device' route,
 * and each function then forwards to that service. If the route yields nothing, the lateinit field
 * stays unset and the first call throws UninitializedPropertyAccessException.
 */
package com.elmetor.libcommon.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libcommon.model.device.DeviceListBean
import com.elmetor.libcommon.model.device.ShareGroupListBean
import com.elmetor.libcommon.service.IDeviceService

object DeviceServiceProvider {
    @Autowired(name = "/device/service/device")
    lateinit var deviceService: IDeviceService

    init {
        ARouter.getInstance().inject(this)
    }

    fun getUserAllDeviceList() = deviceService.userAllDeviceList


    /**
     * Keeps devices the user owns or that pass isSingleBluetooth(). A null list from the service
     * gives null. Otherwise the result is a new mutable list, so changing it leaves the service's
     * list untouched.
     */
    fun getMyDeviceList() = deviceService.userAllDeviceList?.filter {
        if (it.isOwner || it.isSingleBluetooth()) true else false

    }?.toMutableList()

    fun getDeviceGroup() = deviceService.deviceGroup


    fun getUserGroupId() = deviceService.userGroupId


    fun getDeviceModelList() = deviceService.getDeviceModelList()

    fun getEnableThousandth() = deviceService.enableThousandth
}
