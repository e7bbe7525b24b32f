/*
 * Holds a brightness and a colour temperature and writes both as ints to a Parcel, reading them
 * back in the same order. It also encodes them as a three-byte Packet payload.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcel
import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet

class NotifyDeviceLightingBean(
    var brightness: Int,
    var temperature: Int
) : Packet(0x78, 0xC), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Brightness is sent as a tens byte and a units byte, followed by the temperature byte.
     */
    override fun conversionData(): MutableList<Byte> {
        // Brightness 57 gives bytes 5 and 7, and brightness 120 gives 12 and 0. toByte keeps only
        // the low eight bits, so temperature 200 is sent as -56.
        val cmd = ArrayList<Byte>()
        cmd.add((brightness / 10).toByte())
        cmd.add((brightness % 10).toByte())
        cmd.add((temperature).toByte())
        return cmd
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brightness)
        parcel.writeInt(temperature)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotifyDeviceLightingBean> {
            override fun createFromParcel(parcel: Parcel): NotifyDeviceLightingBean {
                return NotifyDeviceLightingBean(parcel)
            }

            override fun newArray(size: Int): Array<NotifyDeviceLightingBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
