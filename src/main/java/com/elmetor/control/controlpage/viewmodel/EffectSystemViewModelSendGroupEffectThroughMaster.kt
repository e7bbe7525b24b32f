/*
 * Sends one group payload through the master connection for the current channel, framed with 0x94,
 * the length, 0x8b and AppKV.currentCH, so all the channel's lights get it at once.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV

/**
 * Writes to the master device's connection with the current channel; if no connection exists for
 * that MAC, nothing is sent.
 */
suspend fun sendGroupEffectThroughMaster(data: IntArray) {
    BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
        it.write(
            BleDeviceControl.getInstance().setRGB1GroupLightValue(
                0x94,
                data.size,
                0x8b,
                AppKV.currentCH,
                data
            )
        )
    }
}
