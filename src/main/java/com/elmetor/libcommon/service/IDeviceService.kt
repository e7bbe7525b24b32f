package com.elmetor.libcommon.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.elmetor.libcommon.model.device.DeviceListBean
import com.elmetor.libcommon.model.device.ShareGroupListBean

interface IDeviceService : IProvider {
    /**
     * Nullable, so callers must handle the case where no group data is available.
     */
    fun getDeviceGroup() : ShareGroupListBean?

    fun getDeviceModelList()

    fun getEnableThousandth() : Boolean

    fun getUserAllDeviceList() : List<DeviceListBean.DeviceInfoBean>

    /**
     * The group id is returned as a String here, while AppKV keeps group ids as Int.
     */
    fun getUserGroupId() : String
}
