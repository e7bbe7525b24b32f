/*
 * Waits 100 ms, then writes a light-state query to the device's own MAC, unlike openLightDelayed,
 * which writes to the master MAC.
 */
package com.elmetor.modmain

import com.elmetor.control.BleDeviceControl
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice

import kotlinx.coroutines.delay

/**
 * 连接后获取状态并发送保持最新
 */
internal suspend fun MainViewModel.writeLightStateAfterConnect(soldafenDevice: SoldafenDevice) {
    delay(100)
    write(
        soldafenDevice.getDeviceMac(),
        BleDeviceControl.getInstance().queryLightState()
    )
}
