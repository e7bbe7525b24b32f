/*
 * Parcels a nullable list of member entries, each a DeviceInfoBean with group, user, role, note,
 * device id and join-time fields. MemberListBean writes a presence marker, then the list size,
 * then each entry through the entry's own writeToParcel. Its Parcel constructor reverses this,
 * calling DeviceInfoBean.createFromParcel once per counted entry. Both sides must agree on field
 * order, because the Parcel carries no field names.
 */
package com.elmetor.libcommon.model.mine

import android.os.Parcel
import android.os.Parcelable

data class MemberListBean(
    val list: List<DeviceInfoBean>?
) : Parcelable {
    /**
     * A 0 marker yields a null list. Otherwise the next int is the count: markers 1,2 read exactly
     * two entries, and an empty list written as 1,0 comes back as an empty ArrayList rather than
     * null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<DeviceInfoBean>(size).apply {
                repeat(size) {
                    add(DeviceInfoBean.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class DeviceInfoBean(
        var groupName:String?,
        var userId:String?,
        var nickname:String?,
        var avatar:String?,
        var userRole:String?,
        var note:String?,
        val deviceIds:List<String>?,
        var itemType:Int = 0,
        var joinTime:String?

    ) : Parcelable {
        /**
         * Reads the nine fields in writeToParcel's order. itemType is always read from the Parcel,
         * so its default of 0 applies only to direct construction.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupName)
            parcel.writeString(userId)
            parcel.writeString(nickname)
            parcel.writeString(avatar)
            parcel.writeString(userRole)
            parcel.writeString(note)
            // writeStringList and createStringArrayList are a matched pair, so a null deviceIds
            // list reads back as null.
            parcel.writeStringList(deviceIds)
            parcel.writeInt(itemType)
            parcel.writeString(joinTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeviceInfoBean> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoBean {
                return DeviceInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<DeviceInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<MemberListBean> {
        override fun createFromParcel(parcel: Parcel): MemberListBean {
            return MemberListBean(parcel)
        }

        override fun newArray(size: Int): Array<MemberListBean?> {
            return arrayOfNulls(size)
        }
    }
}
