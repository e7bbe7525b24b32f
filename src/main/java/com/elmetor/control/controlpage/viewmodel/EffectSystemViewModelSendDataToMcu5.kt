/*
 * Writes an RGB1 effect frame for data to the current device's connection, skipped when
 * unconnected.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV

suspend fun sendDataToMcu5(data: IntArray) {
    BleConnections.getConnection(AppKV.currentDeviceMac)?.let {
        // The frame takes length data.size and also takes the current device MAC itself.
        val bytes = BleDeviceControl.getInstance().setRGB1EffectValue(
            0x91,
            data.size,
            0x8b,
            data,
            AppKV.currentDeviceMac
        )
        it.write(bytes)
    }
}
