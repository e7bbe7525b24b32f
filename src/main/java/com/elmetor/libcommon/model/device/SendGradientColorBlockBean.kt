/*
 * Carries a gradient color-block command for a device across a Parcel: a device id, an optional
 * brightness, an optional segment count, an optional list of HSI entries and a gradient mode type.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them: string,
 * flagged brightness, flagged segment count, flagged list, then mode. CREATOR hands each incoming
 * Parcel to that constructor.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SendGradientColorBlockBean(
    var deviceId: String? = null,
    var brightness: Int? = null,
    var segmentsNumber: Int?,
    var hsiList: MutableList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>? = arrayListOf<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>(),
    var gradientModeType: Int
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Reads the item count, then rebuilds each HSI entry in turn, in the order the writer
            // loop emitted them.
            mutableListOf<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() as Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        if (brightness == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(brightness!!)
        }
        if (segmentsNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(segmentsNumber!!)
        }
        // An empty list writes 1 then 0 and reads back as an empty list rather than null; two
        // entries write 1, 2 and then each entry.
        if (hsiList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hsiList!!.size)
            hsiList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written last with no flag because it is non-null, matching the final constructor
        // argument.
        parcel.writeInt(gradientModeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendGradientColorBlockBean> {
        override fun createFromParcel(parcel: Parcel): SendGradientColorBlockBean {
            return SendGradientColorBlockBean(parcel)
        }

        override fun newArray(size: Int): Array<SendGradientColorBlockBean?> {
            return arrayOfNulls(size)
        }
    }
}
