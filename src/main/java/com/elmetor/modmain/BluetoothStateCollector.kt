/*
 * Handles each Bluetooth on/off value. When it is on and the stored remote scene id has devices,
 * scanning starts after a permission check; otherwise scanning stops.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import kotlinx.coroutines.flow.FlowCollector

class BluetoothStateCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val deviceBySceneId = DBDeviceData.getDeviceBySceneId(AppKV.getRemoutScencId())
        // An off value or an empty device list both fall through to stopScanning.
        if (value && deviceBySceneId.size > 0) {
            activity.permissionsJudge { isGranted ->
                if (isGranted) {
                    // Scan mode 0 is stored here, while DeviceSelectCallback stores 1 when a
                    // device is picked.
                    AppKV.setScanMode(0)
                    activity.mViewModel.launchScanning()
                }
            }
        } else {
            activity.mViewModel.stopScanning()
        }
    }
}
