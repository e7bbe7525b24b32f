/*
 * Holds an optional list of message records and lets Android pass it between components as a
 * Parcelable. Each MessageBean carries an id, user id, message text, status and creation time, and
 * is parceled field by field. The nested Message type holds invite details under JSON key names,
 * and MessageBeanAdapter converts it to and from JSON through Gson. When parceling, the outer list
 * writes a presence flag, then its size, then each bean's record. Reading must consume the same
 * values in the same order, so the constructors and writeToParcel methods must change together.
 */
package com.elmetor.libcommon.model.message

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

data class ShareInviteMessageListBean (val list: List<MessageBean>?): Parcelable {

    data class MessageBean(
        var id: Long,
        var userId: Int,
        var message: String,
        var status: Int,
        var createTime: Long
    ): Parcelable {
        data class Message(
            @SerializedName("device_group_id")
            var deviceGroupId: Int,
            @SerializedName("role")
            var role: String,
            @SerializedName("receiver_id")
            var receiverId: Int,
            @SerializedName("notificationMessage")
            var notificationMessage: String,
            @SerializedName("sender_id")
            var senderId: Int
        ) : Parcelable {
            /**
             * Reads the values in the same order that writeToParcel writes them. A null string in
             * the parcel makes the !! throw a NullPointerException.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()) {
            }

            /**
             * The order here must match the Parcel constructor above: int, string, int, string,
             * int.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(deviceGroupId)
                parcel.writeString(role)
                parcel.writeInt(receiverId)
                parcel.writeString(notificationMessage)
                parcel.writeInt(senderId)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android uses this CREATOR to rebuild a Message from a parcel and to allocate typed
             * arrays.
             */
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
         * Mirrors writeToParcel below: long, int, string, int, long. The message text must be
         * non-null when it is read back.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong()
        ) {
        }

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

        class MessageBeanAdapter : TypeAdapter<Message>() {
            override fun write(out: JsonWriter, value: Message) {
                val message: Message = value
                out.beginObject().apply {
                    name("device_group_id").value(message.deviceGroupId)
                    name("role").value(message.role)
                    name("receiver_id").value(message.receiverId)
                    name("notificationMessage").value(message.notificationMessage)
                    name("sender_id").value(message.senderId)
                }.endObject()
            }

            /**
             * Keys can arrive in any order. A missing key keeps its default of 0 or "", and
             * unknown keys are skipped. For example, {"role":"admin","x":1} reads as Message(0,
             * "admin", 0, "", 0).
             */
            override fun read(`in`: JsonReader): Message {
                var deviceGroupId = 0
                var role = ""
                var receiverId = 0
                var notificationMessage = ""
                var senderId = 0
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when(`in`.nextName()) {
                        "receiver_id" -> receiverId = `in`.nextInt()
                        "role" -> role = `in`.nextString()
                        "sender_id" -> senderId = `in`.nextInt()
                        "device_group_id" -> deviceGroupId = `in`.nextInt()
                        "notificationMessage" -> notificationMessage = `in`.nextString()
                        else -> `in`.skipValue()
                    }
                }
                // Consumes the closing brace so the reader ends up positioned after this object.
                `in`.endObject()
                return Message(
                    deviceGroupId,
                    role,
                    receiverId,
                    notificationMessage,
                    senderId
                )
            }
        }

        /**
         * Android rebuilds MessageBean instances through this CREATOR. The outer list also calls
         * it directly for each item.
         */
        companion object CREATOR : Parcelable.Creator<MessageBean> {
            override fun createFromParcel(parcel: Parcel): MessageBean {
                return MessageBean(parcel)
            }

            override fun newArray(size: Int): Array<MessageBean?> {
                return arrayOfNulls(size)
            }
        }
    }
    // A leading 0 marks a null list; otherwise the size and the items follow
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Reads exactly size records, one after another. Each createFromParcel call must
                // consume exactly the values that one bean's writeToParcel produced.
                ArrayList<MessageBean>(size).apply {
                    for (i in 0 until size) {
                        add(MessageBean.createFromParcel(parcel))
                    }
                }
            }
        }
    ) {
    }

    /**
     * A null list writes only 0. A two-item list writes 1, then 2, then two bean records. An empty
     * list writes 1 and 0, and reads back as an empty list rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { bean ->
                    bean.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point Android uses to recreate the whole list wrapper from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShareInviteMessageListBean> {
        override fun createFromParcel(parcel: Parcel): ShareInviteMessageListBean {
            return ShareInviteMessageListBean(parcel)
        }

        override fun newArray(size: Int): Array<ShareInviteMessageListBean?> {
            return arrayOfNulls(size)
        }
    }
}
