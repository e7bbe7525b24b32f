/*
 * A wrapper with a nullable list of per-device states; a reply with no list leaves it null rather
 * than empty.
 */
package com.elmetor.libcommon.model.device

/**
 * Reply of getDeviceInfoByIds: the current state of each requested device.
 */
data class DeviceInfoListBean(val list: List<DeviceInfoBean>?) {

    data class DeviceInfoBean(
        val deviceId: String,
        val deviceName: String?,
        val deviceStatus: Boolean,
        val isOwner: Boolean,
        val operable: Boolean,
        val on: Boolean
    )
}
