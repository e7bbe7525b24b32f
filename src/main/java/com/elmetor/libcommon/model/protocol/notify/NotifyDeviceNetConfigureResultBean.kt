/*
 * Holds a network-configuration progress code as a Packet and as a Parcelable. The companion names
 * the codes from NONE 0 to EXIT 8, and parseProtocol builds an instance from a one-byte array.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcel
import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet

class NotifyDeviceNetConfigureResultBean(
    val result: Int
) : Packet(0x78, 0x03), Parcelable {
    override fun conversionData(): List<Byte> {
        // toByte keeps the low eight bits, so each named code from 0 to 8 goes out as one byte of
        // the same value.
        return mutableListOf(result.toByte())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotifyDeviceNetConfigureResultBean> {
            override fun createFromParcel(parcel: Parcel): NotifyDeviceNetConfigureResultBean {
                return NotifyDeviceNetConfigureResultBean(parcel.readInt())
            }

            override fun newArray(size: Int): Array<NotifyDeviceNetConfigureResultBean?> {
                return arrayOfNulls(size)
            }
        }

        const val NONE = 0x0
        const val START = 0x1
        const val WIFI_CONNECTING = 0x2
        const val WIFI_CONNECT_FAIL = 0x3
        const val WIFI_CONNECT_SUCCESS = 0x4
        const val SERVICE_CONNECTING = 0x5
        const val SERVICE_CONNECT_FAIL = 0x6
        const val SERVICE_CONNECT_SUCCESS = 0x7
        const val EXIT = 0x8

        @JvmStatic
        fun parseProtocol(data: ByteArray, dataSize: Int): NotifyDeviceNetConfigureResultBean? {
            return if (data.size != 1) {
                null
            } else {
                NotifyDeviceNetConfigureResultBean(data[0].toInt())
            }
        }
    }
}
