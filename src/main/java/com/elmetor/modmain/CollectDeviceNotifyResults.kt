/*
 * Feeds each device notify result from BleConnections to a DeviceNotifyResultCollector.
 */
package com.elmetor.modmain

import com.elmetor.libble.BleConnections

suspend fun collectDeviceNotifyResults(activity: MainActivity) {
    BleConnections.deviceNotifyResultFlow.collect(DeviceNotifyResultCollector(activity))
}
