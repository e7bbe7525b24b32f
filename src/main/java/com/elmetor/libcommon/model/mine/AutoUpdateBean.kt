/*
 * Holds an auto-upgrade setting, an optional enabled flag plus a time range string, as a
 * Parcelable whose Parcel constructor reads back exactly what writeToParcel wrote, in the same
 * order.
 */
package com.elmetor.libcommon.model.mine

import android.os.Parcel
import android.os.Parcelable

data class AutoUpdateBean(
    val autoUpgradeEnabled: Boolean?,
    val timeRange: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as a single 0, and otherwise as 1 followed by the value, so true
        // becomes 1,1 and false becomes 1,0, which keeps null distinct from false.
        if (autoUpgradeEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoUpgradeEnabled) 1 else 0)
        }
        parcel.writeString(timeRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoUpdateBean> {
        override fun createFromParcel(parcel: Parcel): AutoUpdateBean {
            return AutoUpdateBean(parcel)
        }

        override fun newArray(size: Int): Array<AutoUpdateBean?> {
            return arrayOfNulls(size)
        }
    }

}
