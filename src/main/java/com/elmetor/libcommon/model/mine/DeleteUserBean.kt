/*
 * Wraps a single nullable cancelTime string as a Parcelable: writeToParcel and the Parcel
 * constructor each handle only that one string, and CREATOR builds instances from a Parcel.
 */
package com.elmetor.libcommon.model.mine

import android.os.Parcel
import android.os.Parcelable

data class DeleteUserBean(
    val cancelTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteUserBean> {
        override fun createFromParcel(parcel: Parcel): DeleteUserBean {
            return DeleteUserBean(parcel)
        }

        override fun newArray(size: Int): Array<DeleteUserBean?> {
            return arrayOfNulls(size)
        }
    }

}
