/*
 * Feeds each Bluetooth state value from BleConnections to a BluetoothStateCollector.
 */
package com.elmetor.modmain

import com.elmetor.libble.BleConnections

suspend fun collectBluetoothState(activity: MainActivity) {
    BleConnections.bluetoothStateFlow.collect(BluetoothStateCollector(activity))
}
