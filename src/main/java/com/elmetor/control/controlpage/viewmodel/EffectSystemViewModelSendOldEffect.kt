/*
 * Writes an old-effect payload straight to one light's connection. The fixed length 2 matches the
 * two values oldSceneTypeData always returns.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice

/**
 * Unlike the other senders, the length argument is fixed at 2 rather than data.size, with 0x88 as
 * the command.
 */
suspend fun sendOldEffect(device: SoldafenDevice, data: IntArray) {
    BleConnections.getConnection(device.deviceMac)?.let {
        it.write(
            BleDeviceControl.getInstance().setRGBLightValue(
                0x88,
                2,
                data
            )
        )
    }
}
