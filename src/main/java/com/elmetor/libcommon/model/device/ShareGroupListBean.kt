/*
 * Carries an optional list of share groups across a Parcel. The outer bean writes a presence flag,
 * the item count and then each ShareGroupBean, and the parcel constructor reads them back in the
 * same order. Each ShareGroupBean writes its own four strings and a selection int.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShareGroupListBean(
    val list: MutableList<ShareGroupBean>?
) : Parcelable {
    // A presence flag precedes the list (0 = null, 1 = size and items follow)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // A list of three groups is read as flag 1, size 3, then three ShareGroupBean records
            // decoded one after another.
            mutableListOf<ShareGroupBean>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(ShareGroupBean.createFromParcel(parcel))
                }
            }
        }

    ) {
    }

    @Keep
    data class ShareGroupBean(
        val deviceGroupId: String,
        var deviceGroupName: String?,
        var groupType: String?,
        var source: String?, var isSelect: Boolean = false
    ) : Parcelable {
        /**
         * Reads the id, name, type and source strings, then the selection flag, mirroring the
         * write order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String?,
            parcel.readString() as String?,
            parcel.readString() as String?,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceGroupId)
            parcel.writeString(deviceGroupName)
            parcel.writeString(groupType)
            parcel.writeString(source)
            // The boolean travels as an int; on read, any non-zero value becomes true.
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShareGroupBean> {
            override fun createFromParcel(parcel: Parcel): ShareGroupBean {
                return ShareGroupBean(parcel)
            }

            override fun newArray(size: Int): Array<ShareGroupBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null list writes only the 0 flag, so nothing else follows for the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareGroupListBean> {
        override fun createFromParcel(parcel: Parcel): ShareGroupListBean {
            return ShareGroupListBean(parcel)
        }

        override fun newArray(size: Int): Array<ShareGroupListBean?> {
            return arrayOfNulls(size)
        }
    }
}
