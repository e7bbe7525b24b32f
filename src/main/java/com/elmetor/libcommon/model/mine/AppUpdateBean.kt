/*
 * Carries an app update record (version code, update log, download URL and sellitemmenu) between
 * Android components as a Parcelable. writeToParcel writes the fields in order, and CREATOR
 * rebuilds the object through the Parcel constructor, which must read them back in that same
 * order.
 */
package com.elmetor.libcommon.model.mine

import android.os.Parcel
import android.os.Parcelable

data class AppUpdateBean(
    val versionCode: String?,
    val updateLog: String?,
    val downloadUrl: String?,
    val sellitemmenu: Boolean?
) : Parcelable {
    /**
     * The nullable Boolean is read as a presence int and, only when that is nonzero, a second int
     * holding its value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionCode)
        parcel.writeString(updateLog)
        parcel.writeString(downloadUrl)
        if (sellitemmenu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sellitemmenu) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUpdateBean> {
        override fun createFromParcel(parcel: Parcel): AppUpdateBean {
            return AppUpdateBean(parcel)
        }

        override fun newArray(size: Int): Array<AppUpdateBean?> {
            return arrayOfNulls(size)
        }
    }
}
