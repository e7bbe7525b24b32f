/*
 * Implementation of IDeviceService registered with ARouter. Its members are fixed empty values or
 * no-ops, apart from the group id.
 */
package com.elmetor.modmain

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elmetor.libcommon.model.device.DeviceListBean
import com.elmetor.libcommon.model.device.ShareGroupListBean
import com.elmetor.libcommon.service.IDeviceService
import com.elmetor.libcommon.userkv.AppKV

/**
 * The device service that DeviceServiceProvider looks up. This app keeps its lights in the local
 * database and fetches no cloud device, shared-group or model list: those stay empty and the
 * thousandth flag keeps DeviceListBean's default; the group is the one selected on the home screen.
 */
@Route(path = "/device/service/device")
class DeviceService : IDeviceService {

    override val deviceGroup: ShareGroupListBean? = null

    override fun getDeviceModelList() {
    }

    override val enableThousandth = false

    override val userAllDeviceList = emptyList<DeviceListBean.DeviceInfoBean>()

    /**
     * A getter, so each read follows the current AppKV group instead of keeping the value from
     * creation; group 3 gives "3".
     */
    override val userGroupId get() = AppKV.currentGroupId.toString()

    override fun init(context: Context) {
    }
}
