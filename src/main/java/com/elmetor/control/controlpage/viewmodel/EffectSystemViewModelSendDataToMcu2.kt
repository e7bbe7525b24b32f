/*
 * Writes an RGB light frame built from data to the given device's connection, doing nothing when
 * unconnected.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice

suspend fun sendDataToMcu2(src: SoldafenDevice, data: IntArray) {
    BleConnections.getConnection(src.deviceMac)?.let {
        // The length argument is data.size, so an empty array gives zero.
        it.write(BleDeviceControl.getInstance().setRGBLightValue(0x8b, data.size, data))
    }
}
