/*
 * Writes a new-effect payload to one light's own Bluetooth connection, framed by BleDeviceControl
 * with command 0x8b and the payload length.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice

/**
 * Sends to the given device only; a missing connection for its MAC silently drops the write.
 */
suspend fun sendEffect(device: SoldafenDevice, data: IntArray) {
    BleConnections.getConnection(device.deviceMac)?.let {
        it.write(BleDeviceControl.getInstance().setRGBLightValue(0x8b, data.size, data))
    }
}
