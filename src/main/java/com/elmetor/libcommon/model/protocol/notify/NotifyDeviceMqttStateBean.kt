package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet

class NotifyDeviceMqttStateBean(
    private var mData: ByteArray,
    var isConnected: Boolean,
    var wifiSsid: String? = "",
    var wifiStrength: Int = -1,
    var bluetoothStrength: Int = -1
) : Packet(0x78, 0x7), Parcelable {
    override fun conversionData(): MutableList<Byte> {
        return mData.toMutableList()
    }

    companion object {
        /**
         * Byte 0 is the connected flag, with 1 meaning connected. Bytes 1 and 2 hold a big-endian
         * ssidLen, the SSID starts at byte 3, and the two strength bytes come at ssidLen+3 and ssidLen+4.
         */
        @JvmStatic
        fun parseProtocol(data: ByteArray, dataSize: Int): NotifyDeviceMqttStateBean? {
            // SSID and signal strengths are only present when the device reports a connection
            if (data.isEmpty()) {
                return null
            }
            val isConnected: Boolean = (data[0].toUByte().toInt()) == 0x1
            if (isConnected) {
                if (data.size < 3) {
                    return null
                }
                // The high byte is sign-extended, so any high byte of 0x80 or more makes ssidLen
                // negative, and the ssidLen < 2 check then rejects it.
                val ssidLen = ((data[1].toInt()) shl 8) + (data[2].toUByte().toInt())
                val strengthPosition = ssidLen + 3
                val blStrengthPosition = strengthPosition + 1
                // The checks keep copyOfRange and both strength reads inside data. For ssidLen 6
                // the SSID is bytes 3 to 8, wifi strength is at 9 and Bluetooth at 10, and dataSize
                // must be at least 11.
                if (ssidLen < 2 || ssidLen + 5 > dataSize || blStrengthPosition >= data.size) {
                    return null
                }
                return NotifyDeviceMqttStateBean(
                    data,
                    isConnected,
                    String(data.copyOfRange(3, 3 + ssidLen)),
                    data[strengthPosition].toUByte().toInt(),
                    data[blStrengthPosition].toUByte().toInt()
                )
            } else {
                return NotifyDeviceMqttStateBean(
                    data,
                    isConnected
                )
            }
        }
    }
}
