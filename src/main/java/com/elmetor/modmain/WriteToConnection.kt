/*
 * Writes raw bytes to the connection for an address and does nothing when no connection exists for
 * it.
 */
package com.elmetor.modmain

import com.elmetor.libble.BleConnections

internal suspend fun MainViewModel.writeToConnection(address: String, data: ByteArray) {
    BleConnections.getConnection(address)?.write(data)
}
