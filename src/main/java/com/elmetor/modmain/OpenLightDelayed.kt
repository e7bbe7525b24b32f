/*
 * Waits 50 ms, then sends an RGB1 power-on or power-off command for one device.
 */
package com.elmetor.modmain

import com.elmetor.control.BleDeviceControl
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice

import kotlinx.coroutines.delay

/**
 * 为开关灯设备补连接延时
 */
internal suspend fun MainViewModel.openLightDelayed(isOpen: Boolean, soldafenDevice: SoldafenDevice) {
    delay(50)
    if (isOpen) {
        // The bytes go to the connection stored under AppKV.masterDeviceMac, while the command
        // itself is built from the target device's own MAC.
        write(
            AppKV.masterDeviceMac,
            BleDeviceControl.getInstance().RGB1powerOn(soldafenDevice.getDeviceMac())
        )
    } else {
        write(
            AppKV.masterDeviceMac,
            BleDeviceControl.getInstance().RGB1powerOff(soldafenDevice.getDeviceMac())
        )
    }
}
