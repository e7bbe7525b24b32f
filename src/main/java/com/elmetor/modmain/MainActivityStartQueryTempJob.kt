package com.elmetor.modmain

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV
import kotlinx.coroutines.delay

//开始查询温度
suspend fun MainActivity.startQueryTempJob(deviceMac: String?) {

    val connection = BleConnections.getConnection(deviceMac)

    // A null or empty MAC returns before the loop starts.
    if (deviceMac == null || deviceMac == "") {
        return
    }

    // Polls every 10 seconds until cancelled. The connection is looked up once, but the query is
    // built for AppKV.currentDeviceMac and is skipped during an upgrade.
    while (true) {
        if (connection == null) {
            return
        }
        if (!mViewModel.isDeviceUpgrading.get()) {
            if (AppKV.currentDeviceMac != "") {
                val deviceTemperatureAndFanMode = BleDeviceControl.getInstance().getDeviceTemperatureAndFanMode(AppKV.currentDeviceMac)
                connection.write(deviceTemperatureAndFanMode)
            }
        }
        delay(10000)
    }
}
