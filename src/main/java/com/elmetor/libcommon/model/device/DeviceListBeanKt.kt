/*
 * Overwrites the owner, online status, name, operability and on-state of a DeviceInfoBean in place
 * from a DeviceInfoListBean entry, and leaves every other field unchanged.
 */
@file:JvmName("DeviceListBeanKt")

package com.elmetor.libcommon.model.device

fun DeviceListBean.DeviceInfoBean.copyDeviceListBeanValue(deviceInfoBean: DeviceInfoListBean.DeviceInfoBean) {
    this.isOwner = deviceInfoBean.isOwner
    this.deviceStatus = deviceInfoBean.deviceStatus
    this.deviceName = deviceInfoBean.deviceName
    this.operable = deviceInfoBean.operable
    this.remoteDeviceOn = deviceInfoBean.on
}
