/*
 * Parcels a nullable list of device model entries, each holding four nullable strings. The outer
 * writeToParcel writes a 0/1 null marker and the element count, then hands each entry to the
 * nested writeToParcel. The outer createFromParcel reads the same sequence and rebuilds each entry
 * through the nested CREATOR. Reads must mirror writes exactly, so adding or reordering a field
 * means changing both sides together.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceModelListBean(
    val list: List<DeviceModelBean>?
) : Parcelable {

    data class DeviceModelBean(
        var deviceType: String?,
        var deviceModel: String?,
        var iconSearch: String?,
        var productName: String?
    ) : Parcelable {

        /**
         * Writes the four strings in declared order, which is the order createFromParcel passes
         * them back to the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceType)
            parcel.writeString(deviceModel)
            parcel.writeString(iconSearch)
            parcel.writeString(productName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeviceModelBean> {
            override fun createFromParcel(parcel: Parcel): DeviceModelBean {
                return DeviceModelBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeviceModelBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        // Null marker, then the element count and each element's fields
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many entries follow; an empty list writes 1 then 0,
            // so it comes back empty rather than null.
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceModelListBean> {
        override fun createFromParcel(parcel: Parcel): DeviceModelListBean {
            val list: ArrayList<DeviceModelBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // For a two-entry list the parcel holds 1, 2, then eight strings, and this loop
                // reads two entries of four strings each.
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(DeviceModelBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return DeviceModelListBean(list)
        }

        override fun newArray(size: Int): Array<DeviceModelListBean?> {
            return arrayOfNulls(size)
        }
    }
}
