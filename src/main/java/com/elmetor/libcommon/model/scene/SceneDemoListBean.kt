/*
 * Carries a list of scene entries, each with its actions, across Android Parcels using
 * hand-written Parcelable code. Writing goes from the outside in: the outer list writes a presence
 * flag and a count, then each DeviceInfoBean writes its scalar fields followed by its actions,
 * with each action prefixed by its own presence flag. Each CREATOR reads the same fields in the
 * same order. So any field added, removed or reordered in a writeToParcel must be mirrored in the
 * matching createFromParcel, or every later read in the parcel is shifted.
 */
package com.elmetor.libcommon.model.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Scene demo list bean
 *
 */
data class SceneDemoListBean(
    val list: List<DeviceInfoBean>?
) : Parcelable {
    /**
     * Holds one scene entry; its actions may be null as a whole or contain null elements, and both
     * cases survive a parcel round trip.
     */
    data class DeviceInfoBean(
        var sceneId: Int = 0,
        var name: String? = null,
        var iconUrl: String? = null,
        var iconType: Boolean = false,
        var iconIndex: Int = 0,
        var hex: String? = null,
        var actions: List<Action?>? = null
    ) : Parcelable {
        /**
         * A flat record written as eleven ints and two strings, with no presence flag of its own;
         * the enclosing DeviceInfoBean writes that flag.
         */
        data class Action(
            var type: Int = 0,
            var on: Boolean = false,
            var deviceId: String? = null,
            var briType: Int = 0,
            var duration: Int = 0,
            var brightness: Int = 0,
            var brightnessStart: Int = 0,
            var brightnessEnd: Int = 0,
            var mode: Int = 0,
            var hex: String? = null,
            var childSceneId: Int = 0,
            var temperature: Int = 0,
            var effectId: Int = 0) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Action> {
                    // The arguments follow constructor order, which matches the write order in
                    // writeToParcel; any nonzero int comes back as true for on.
                    override fun createFromParcel(parcel: Parcel) =
                        Action(
                            parcel.readInt(),
                            parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<Action?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(type)
                // The boolean travels as an int, 1 or 0, and the reader tests it with != 0.
                dest.writeInt(if (on) 1 else 0)
                dest.writeString(deviceId)
                dest.writeInt(briType)
                dest.writeInt(duration)
                dest.writeInt(brightness)
                dest.writeInt(brightnessStart)
                dest.writeInt(brightnessEnd)
                dest.writeInt(mode)
                dest.writeString(hex)
                dest.writeInt(childSceneId)
                dest.writeInt(temperature)
                dest.writeInt(effectId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeviceInfoBean> {
                override fun createFromParcel(parcel: Parcel): DeviceInfoBean {
                    return DeviceInfoBean(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            ArrayList<Action?>().apply {
                                (0..<parcel.readInt()).forEach { _ ->
                                    add(
                                        if (parcel.readInt() == 0) {
                                            null
                                        } else {
                                            Action.CREATOR.createFromParcel(parcel)
                                        }
                                    )
                                }
                            }
                        } else null
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<DeviceInfoBean>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(sceneId)
            dest.writeString(name)
            dest.writeString(iconUrl)
            dest.writeInt(if (iconType) 1 else 0)
            dest.writeInt(iconIndex)
            dest.writeString(hex)
            // A null list writes only 0, which keeps it distinct from an empty list; the empty
            // list writes 1 and then 0.
            if (actions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Size is written before the elements so the reader knows how many flag-and-record
                // pairs follow.
                dest.writeInt(actions!!.size)
                actions?.forEach {
                    if (it == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SceneDemoListBean> {
            override fun createFromParcel(parcel: Parcel) = SceneDemoListBean(
                if (parcel.readInt() == 0) null else {
                    ArrayList<DeviceInfoBean>().apply {
                        (0..<parcel.readInt()).forEach { _ ->
                            add(DeviceInfoBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<SceneDemoListBean?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            // Each entry writes straight into the same parcel, so entries sit back to back in list
            // order.
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
