/*
 * Holds one integer result as a Packet and as a Parcelable, and parseProtocol builds it from a
 * byte array.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcel
import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet

class NotifyActionDIYBean(
    val result: Int
) : Packet(0x78, 0x10), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotifyActionDIYBean> {
            override fun createFromParcel(parcel: Parcel): NotifyActionDIYBean {
                return NotifyActionDIYBean(parcel)
            }

            override fun newArray(size: Int): Array<NotifyActionDIYBean?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun parseProtocol(data: ByteArray, dataSize: Int): NotifyActionDIYBean? {
            return if (data.size < 1) {
                null
            } else {
                NotifyActionDIYBean(data[0].toInt())
            }
        }
    }
}
