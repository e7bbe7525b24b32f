/*
 * Feeds each device connection state from BleConnections to a DeviceStateCollector.
 */
package com.elmetor.modmain

import com.elmetor.libble.BleConnections

suspend fun collectDeviceStates(activity: MainActivity) {
    BleConnections.deviceStateFlow.collect(DeviceStateCollector(activity))
}
