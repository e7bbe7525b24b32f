/*
 * Declares an ARouter IProvider contract for device data: the shared group, the user's device list
 * and group id, the enableThousandth flag and a device model list call.
 */
package com.elmetor.libcommon.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.elmetor.libcommon.model.device.DeviceListBean
import com.elmetor.libcommon.model.device.ShareGroupListBean

interface IDeviceService : IProvider {
    val deviceGroup : ShareGroupListBean?

    fun getDeviceModelList()

    val enableThousandth : Boolean

    val userAllDeviceList : List<DeviceListBean.DeviceInfoBean>

    val userGroupId : String
}
