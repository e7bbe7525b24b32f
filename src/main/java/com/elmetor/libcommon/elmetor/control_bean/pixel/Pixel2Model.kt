/*
 * Holds one pixel effect's settings, including a transition value, plus its color list. Gson maps
 * the fields to the JSON names in the annotations, so transition is stored as runCurve. For
 * Parcelable transfer, writeToParcel writes five ints, the list size and then each color. CREATOR
 * reads them back in that order, so both sides must change together.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

data class Pixel2Model(
    var brightness: Int,
    var speed: Int,
    var direction: Int,
    @SerializedName("runCurve") var transition: Int,
    @SerializedName("openState") var runningStatus: Int,
    @SerializedName("arrColorEdit") var colorList: ArrayList<PixelEffectColor>
) : Parcelable {
    /**
     * Defaults are brightness 50, speed 20, direction 1, transition 0 and a stopped status, with
     * eight colors. Their fourth argument comes in pairs (0, 0, 90, 90, 180, 180, 270, 270) and
     * the last counts 0 to 7.
     */
    constructor(): this(
        50,20,1,0,
        RunningStatus.STOP.status,
        arrayListOf<PixelEffectColor>(
            PixelEffectColor(1,null,null,0,100,0),
            PixelEffectColor(1,null,null,0,100,1),
            PixelEffectColor(1,null,null,90,100,2),
            PixelEffectColor(1,null,null,90,100,3),
            PixelEffectColor(1,null,null,180,100,4),
            PixelEffectColor(1,null,null,180,100,5),
            PixelEffectColor(1,null,null,270,100,6),
            PixelEffectColor(1,null,null,270,100,7)
        )
    )
    companion object {
        const val KEY = "pixel2Model"
        @JvmField
        val CREATOR: Parcelable.Creator<Pixel2Model> = object : Parcelable.Creator<Pixel2Model> {
            // The read order must mirror writeToParcel field for field, or later values land in
            // the wrong fields.
            override fun createFromParcel(source: Parcel): Pixel2Model {
                val brightness = source.readInt()
                val speed = source.readInt()
                val direction = source.readInt()
                val transition = source.readInt()
                val running = source.readInt()
                // This count tells how many PixelEffectColor entries follow; zero gives an empty
                // list.
                val size = source.readInt()
                val list = arrayListOf<PixelEffectColor>()
                for (i in 0 until size) {
                    list.add(PixelEffectColor.CREATOR.createFromParcel(source))
                }
                return Pixel2Model(brightness, speed, direction, transition, running, list)
            }

            override fun newArray(size: Int): Array<Pixel2Model?> {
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
            it.writeInt(speed)
            it.writeInt(direction)
            it.writeInt(transition)
            it.writeInt(runningStatus)
            // Writing the size before the colors lets the reader know where the list ends.
            it.writeInt(colorList.size)
            colorList.forEach { item -> item.writeToParcel(dest, flags) }
        }

    }
}
