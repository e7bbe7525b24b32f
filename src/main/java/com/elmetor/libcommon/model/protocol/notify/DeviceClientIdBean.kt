/*
 * Wraps a client ID string as a Packet payload and as a Parcelable. conversionData encodes the
 * string as UTF-8 bytes, so a five-character ASCII ID yields five bytes. The Parcel holds only
 * that string, and reading a null string back throws at the !!.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcel
import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet

class DeviceClientIdBean(
    var clientId: String = ""
) : Packet(0x78, 0x17), Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun conversionData(): MutableList<Byte> {
        return clientId.toByteArray().toMutableList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceClientIdBean> {
            override fun createFromParcel(parcel: Parcel): DeviceClientIdBean {
                return DeviceClientIdBean(parcel)
            }

            override fun newArray(size: Int): Array<DeviceClientIdBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
