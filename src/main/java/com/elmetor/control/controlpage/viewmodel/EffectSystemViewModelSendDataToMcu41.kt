/*
 * Sends an RGB light frame for data to the connection of AppKV.currentDeviceMac; nothing is
 * written without a connection.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV

suspend fun sendDataToMcu41(data: IntArray) {
    BleConnections.getConnection(AppKV.currentDeviceMac)?.let {
        it.write(BleDeviceControl.getInstance().setRGBLightValue(0x8b, data.size, data))
    }
}
