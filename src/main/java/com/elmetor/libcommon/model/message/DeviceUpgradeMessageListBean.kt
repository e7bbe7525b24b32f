/*
 * Moves lists of device-upgrade message rows through Android Parcels. The outer bean writes its
 * nullable list by hand and hands each row to MessageBean, whose raw message string MessageExt
 * later decodes into the nested Message type. Each Parcel constructor must read fields in exactly
 * the order its writeToParcel writes them, so any field change has to be made on both sides.
 */
package com.elmetor.libcommon.model.message

import android.os.Parcel
import android.os.Parcelable

data class DeviceUpgradeMessageListBean(val list: List<MessageBean>?) : Parcelable {
    /**
     * One row, with message kept as an unparsed JSON string rather than as a Message.
     */
    data class MessageBean(
        val id: Long,
        val userId: Int,
        var message: String,
        val status: Int,
        val createTime: Long
    ) : Parcelable {

        data class Message(
            val deviceType: String?,
            val deviceModel: String?,
            val deviceName: String?
        ) : Parcelable {
            /**
             * readString can return null, and the nullable fields accept that as written.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(deviceType)
                parcel.writeString(deviceModel)
                parcel.writeString(deviceName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Message> {
                override fun createFromParcel(parcel: Parcel): Message {
                    return Message(parcel)
                }

                override fun newArray(size: Int): Array<Message?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads Long, Int, String, Int, Long to mirror writeToParcel. The !! holds because message
         * is non-null, so it is never written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeInt(userId)
            parcel.writeString(message)
            parcel.writeInt(status)
            parcel.writeLong(createTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MessageBean> {
            override fun createFromParcel(parcel: Parcel): MessageBean {
                return MessageBean(parcel)
            }

            override fun newArray(size: Int): Array<MessageBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Layout: presence flag (0 = null), then element count, then each element.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // For a list of two rows the parcel holds 1, then 2, then both rows' fields, so size
            // tells the loop how many rows to read.
            val size = parcel.readInt()
            val items = ArrayList<MessageBean>(size)
            for (i in 0 until size) {
                items.add(MessageBean.createFromParcel(parcel))
            }
            items
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 then 0, so it reads back as an empty
        // list rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceUpgradeMessageListBean> {
        override fun createFromParcel(parcel: Parcel): DeviceUpgradeMessageListBean {
            return DeviceUpgradeMessageListBean(parcel)
        }

        override fun newArray(size: Int): Array<DeviceUpgradeMessageListBean?> {
            return arrayOfNulls(size)
        }
    }
}
