package com.elmetor.libcommon.model.mine

import com.elmetor.libcommon.model.device.DeviceUpgradeInfoBean

/**
 * Reply of firmware/getUpgradeList: the devices that have a firmware update.
 */
data class UpdateDeviceListBean(val list: List<DeviceUpgradeInfoBean>?)
