/*
 * Holds a certification result code, SUCCESS 0 or FAIL 1, which travels as a one-byte Packet
 * payload and as a single Parcel int.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcel
import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet

class NotifyDeviceNetCertificationResultBean(
    val result: Int
) : Packet(0x78, 0x24), Parcelable {
    override fun conversionData(): List<Byte> {
        return mutableListOf(result.toByte())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotifyDeviceNetCertificationResultBean> {
            // Reads the single int that writeToParcel writes and passes it straight to the primary
            // constructor.
            override fun createFromParcel(parcel: Parcel): NotifyDeviceNetCertificationResultBean {
                return NotifyDeviceNetCertificationResultBean(parcel.readInt())
            }

            override fun newArray(size: Int): Array<NotifyDeviceNetCertificationResultBean?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun parseProtocol(data: ByteArray, dataSize: Int): NotifyDeviceNetCertificationResultBean? {
            return if (data.size != 1) {
                null
            } else {
                NotifyDeviceNetCertificationResultBean(data[0].toInt())
            }
        }

        const val SUCCESS = 0x0
        const val FAIL = 0x1
    }
}
