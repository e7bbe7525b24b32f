/*
 * Carries a timer entry (a time string, an action code, an optional frequency and an on flag) and
 * flattens it into an Android Parcel and back. The nested frequency type uses the same scheme. The
 * outer writer hands it the same Parcel mid-stream, and the outer reader calls its CREATOR at the
 * matching point, so every read must follow the write order exactly.
 */
package com.elmetor.libcommon.model.mock

import android.os.Parcel
import android.os.Parcelable

data class MockDeviceTimerBean(
    var time: String,
    var action: Int,
    var frequency: MockTimerFrequency?,
    var isOn: Boolean
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. A null time string makes the !! throw, and the int
     * read before the frequency decides whether its fields follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) MockTimerFrequency.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeInt(action)
        // Writes flag 1 followed by the frequency's own fields, or flag 0 alone. writeToParcel
        // returns Unit, so the elvis branch runs only when frequency is null.
        this.frequency?.let { it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isOn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MockDeviceTimerBean> {
            override fun createFromParcel(parcel: Parcel): MockDeviceTimerBean {
                return MockDeviceTimerBean(parcel)
            }

            override fun newArray(size: Int): Array<MockDeviceTimerBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MockTimerFrequency(
        var type: Int?,
        var name: String?,
        var value: Long?
    ) : Parcelable {
        /**
         * Each nullable number is preceded by a flag int, with 0 meaning null. For type null, name
         * "a" and value 5, the Parcel holds 0, "a", 1 and 5L.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            type?.let {
                parcel.writeInt(1)
                parcel.writeInt(type!!)
            } ?: parcel.writeInt(0)
            parcel.writeString(name)
            value?.let {
                parcel.writeInt(1)
                parcel.writeLong(value!!)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MockTimerFrequency> {
                override fun createFromParcel(parcel: Parcel): MockTimerFrequency {
                    return MockTimerFrequency(parcel)
                }

                override fun newArray(size: Int): Array<MockTimerFrequency?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
