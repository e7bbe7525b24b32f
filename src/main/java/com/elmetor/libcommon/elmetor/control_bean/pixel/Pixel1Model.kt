/*
 * Holds one pixel effect's settings and its list of colors. Gson maps the fields to the JSON names
 * given in the annotations, and Android passes the object between components as a Parcelable.
 * writeToParcel writes five ints, then the list size, then each color. CREATOR reads them back in
 * that same order, so the two methods must always change together.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

data class Pixel1Model(
    var brightness: Int,
    var colorNumber: Int,
    var speed: Int,
    var direction: Int,
    @SerializedName("openState") var runningStatus: Int,
    @SerializedName("arrColorEdit") var colorList: ArrayList<PixelEffectColor>
) : Parcelable {
    /**
     * Defaults are brightness 50, colorNumber 4 (equal to the four list entries), speed 20,
     * direction 1 and a stopped status. The fourth PixelEffectColor argument steps by 45 and the
     * last counts 0 to 3.
     */
    constructor(): this(
        50,4,20,1,
        RunningStatus.STOP.status,
        arrayListOf<PixelEffectColor>(
            PixelEffectColor(1,null,null,45,100,0),
            PixelEffectColor(1,null,null,90,100,1),
            PixelEffectColor(1,null,null,135,100,2),
            PixelEffectColor(1,null,null,180,100,3),
        )
    )
    companion object {
        const val KEY = "pixel1Model"
        @JvmField
        val CREATOR: Parcelable.Creator<Pixel1Model> = object : Parcelable.Creator<Pixel1Model> {
            // Reads the fields in exactly the order writeToParcel wrote them. A mismatch would
            // shift every later int into the wrong field.
            override fun createFromParcel(source: Parcel): Pixel1Model {
                val brightness = source.readInt()
                val colorNumber = source.readInt()
                val speed = source.readInt()
                val direction = source.readInt()
                val running = source.readInt()
                // This count tells how many PixelEffectColor entries follow in the parcel; a count
                // of zero yields an empty list.
                val size = source.readInt()
                val list = arrayListOf<PixelEffectColor>()
                for (i in 0 until size) {
                    list.add(PixelEffectColor.CREATOR.createFromParcel(source))
                }
                return Pixel1Model(brightness, colorNumber, speed, direction, running, list)
            }

            override fun newArray(size: Int): Array<Pixel1Model?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(brightness)
            it.writeInt(colorNumber)
            it.writeInt(speed)
            it.writeInt(direction)
            it.writeInt(runningStatus)
            // The size goes first so createFromParcel knows how many colors to read. Each color
            // then writes itself into the same parcel in list order.
            it.writeInt(colorList.size)
            colorList.forEach { item -> item.writeToParcel(dest, flags) }
        }

    }
}
