package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV

/**
 * Same bytes as sendGroupEffectThroughMaster: master connection, current channel, length taken from data.size;
 * skipped when unconnected.
 */
suspend fun sendDataToMcu1(data: IntArray) {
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
