/*
 * Nordic read response that logs received bytes in hex and keeps the latest Data in resp.
 */
package com.elmetor.libble

import android.bluetooth.BluetoothDevice
import com.elmetor.libframework.log.LogUtil
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.response.ReadResponse

class BlePacket : ReadResponse() {
    var resp:Data? = null
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // A null value logs as the string null.
        val message = data.value?.joinToString(", ") { String.format("0x%02X", it) }.toString()
        LogUtil.i(message, methodName = "onDataReceived")
        resp = data
    }
}
