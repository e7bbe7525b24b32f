/*
 * Waits 100 ms, then starts a BLE connection for a scanned device unless its stored record is
 * marked collected; for a collected device no connection is made and its record is only rewritten.
 */
package com.elmetor.modmain

import androidx.lifecycle.viewModelScope

import com.elmetor.libble.BleConnections
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice

import kotlinx.coroutines.delay

/**
 * 根据设备是否收藏决定是否连接
 */
internal suspend fun MainViewModel.connectDeviceFirst(bleDevice: SoldafenBleDevice) {
    delay(100)
    val dbDeviceVO =
        DBDeviceData.getDeviceByMac(bleDevice.deviceMac)
    if (dbDeviceVO == null) {
        //没有保存过连接设备
        BleConnections.addDeviceConnect(
            viewModelScope,
            bleDevice.getDeviceMac()
        )

    } else {
        // A device never saved and a device saved but not collected take the same path: a
        // connection is added in viewModelScope.
        if (!dbDeviceVO.isCollect()) {
            BleConnections.addDeviceConnect(
                viewModelScope,
                bleDevice.getDeviceMac()
            )
        } else {
            //已经收藏过
            dbDeviceVO.isCollect = true
            dbDeviceVO.update()
        }
    }
}
