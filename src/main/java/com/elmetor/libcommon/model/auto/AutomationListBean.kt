/*
 * Parcels a list of AutomationBean items as a count followed by each item's own data, relying on
 * AutomationBean's writeToParcel and CREATOR to agree on the item layout.
 */
package com.elmetor.libcommon.model.auto

import android.os.Parcel
import android.os.Parcelable

data class AutomationListBean(
    val list: List<AutomationBean>,
) : Parcelable {

    class Creator : Parcelable.Creator<AutomationListBean> {
        override fun createFromParcel(parcel: Parcel): AutomationListBean {
            // The count written first tells how many items to read, and a count of 0 yields an
            // empty list.
            val listSize = parcel.readInt()
            val list = List(listSize) {
                AutomationBean.CREATOR.createFromParcel(parcel)
            }

            return AutomationListBean(list)
        }

        override fun newArray(size: Int): Array<AutomationListBean?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AutomationListBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }
}
