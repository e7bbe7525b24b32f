/*
 * Carries fre, vol and an int buffer across Android Parcel boundaries. writeToParcel writes fre,
 * vol, then buffer, and Creator reads them back in that same order, so the two must always change
 * together.
 */
package com.elmetor.control.opensles

import android.os.Parcel
import android.os.Parcelable

data class AudioDataJson(var fre: Int, var vol: Int, var buffer: IntArray): Parcelable {

    /**
     * Defaults are fre 128, vol 90 and a buffer of two zeros.
     */
    constructor(): this(128, 90, IntArray(2))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fre)
        dest.writeInt(vol)
        dest.writeIntArray(buffer)
    }

    class Creator: Parcelable.Creator<AudioDataJson> {
        override fun createFromParcel(source: Parcel): AudioDataJson {
            return AudioDataJson(source.readInt(),
                                 source.readInt(),
                                 source.createIntArray()!!)
        }

        override fun newArray(size: Int): Array<AudioDataJson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AudioDataJson> = Creator()
    }
}
