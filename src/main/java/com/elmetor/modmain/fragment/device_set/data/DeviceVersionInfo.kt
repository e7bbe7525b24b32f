/*
 * Carries one device's upgrade data: firmware versions, Bluetooth work mode, name, the version
 * codes for three stepwise upgrades and the MAC being upgraded.
 */
package com.elmetor.modmain.fragment.device_set.data

/**
 *设备升级信息
 */
data class DeviceVersionInfo(
    val bleVersion: Int,                 //蓝牙固件升级版本
    val versionCode: Int,               //模块固件升级版本
    val bleWorkMode: Int,               //蓝牙工作模式
    var deviceName: String,             //设备名字
    var firstCode: Int,                 //第一次升级的版本号
    var secondCode: Int,                //第二次升级的版本号
    var thirdCode: Int                  //第三次升级的版本号
) {
    /**
     * Declared in the body, so equals, hashCode, copy and componentN ignore it; toString adds it
     * back by hand.
     */
    var deviceMac: String? = null       //当前升级设备mac

    override fun toString(): String {
        return "DeviceVersionInfo(bleVersion=$bleVersion, versionCode=$versionCode, bleWorkMode=$bleWorkMode, deviceName='$deviceName', firstCode=$firstCode, secondCode=$secondCode, thirdCode=$thirdCode, deviceMac=$deviceMac)"
    }
}
