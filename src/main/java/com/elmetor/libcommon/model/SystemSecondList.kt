/*
 * Carries a nullable id, name and visible value across a Parcel. Each nullable Int is written as a
 * 0 or 1 presence marker, then the value only when present, and the nested Creator must read
 * fields back in the same order writeToParcel wrote them.
 */
package com.elmetor.libcommon.model

import android.os.Parcel
import android.os.Parcelable

data class SystemSecondList(val id: Int?, val name: String?, val visible: Int?) :
    Parcelable {

    class Creator : Parcelable.Creator<SystemSecondList> {
        override fun createFromParcel(parcel: Parcel): SystemSecondList =
            SystemSecondList(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<SystemSecondList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemSecondList> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (visible == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(visible)
        }
    }
}
