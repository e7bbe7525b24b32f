/*
 * Posts the device's MAC string to the FlowBus channel keyed for refreshing zoom-view device
 * state.
 */
package com.elmetor.modmain

import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libframework.bus.FlowBus

suspend fun postMasterDisconnectRefresh(device: SoldafenDevice) {
    FlowBus.with<String>("bus_elmetor_refresh_zoomview_device_state").post(device.deviceMac)
}
