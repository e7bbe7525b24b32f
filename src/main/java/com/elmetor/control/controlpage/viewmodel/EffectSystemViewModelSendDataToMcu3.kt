/*
 * Identical to sendDataToMcu2: an RGB light frame for data goes to the device's connection,
 * skipped when unconnected.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice

suspend fun sendDataToMcu3(device: SoldafenDevice, data: IntArray) {
    BleConnections.getConnection(device.deviceMac)?.let {
        // The frame is only built once a connection is found.
        val bytes = BleDeviceControl.getInstance().setRGBLightValue(0x8b, data.size, data)
        it.write(bytes)
    }
}
