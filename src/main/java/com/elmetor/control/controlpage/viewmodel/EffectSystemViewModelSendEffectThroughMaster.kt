/*
 * Relays a new-effect payload through the master light's connection, framed with 0x91, the length,
 * 0x8b and the target MAC. Nothing is sent when the master has no connection.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV

/**
 * Goes through the master connection but passes the current device's MAC, which is null when
 * currentDevice is null.
 */
suspend fun EffectSystemViewModel.sendEffectThroughMaster(data: IntArray) {
    BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
        it.write(
            BleDeviceControl.getInstance().setRGB1EffectValue(
                0x91,
                data.size,
                0x8b,
                data,
                currentDevice?.deviceMac
            )
        )
    }
}
