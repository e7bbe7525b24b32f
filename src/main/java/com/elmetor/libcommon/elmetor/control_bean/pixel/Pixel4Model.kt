/*
 * Carries one pixel effect's settings: seven integers, a left color list, a background color and a
 * nullable right color list. They move to and from JSON through Gson's annotated keys, and to and
 * from Android Parcels through hand-written methods. writeToParcel emits fields in a fixed order
 * and CREATOR.createFromParcel consumes them in that same order, so the two must change together.
 * The no-argument constructor gives a stopped default with two left colors.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

/**
 * JSON keys differ from property names: "brightness" fills colorBrightness and "openState" fills
 * runningStatus. Parceling ignores these names.
 */
data class Pixel4Model(
    @SerializedName("brightness")
    var colorBrightness: Int,
    @SerializedName("brightnessBg")
    var backgroundBrightness: Int,
    @SerializedName("runWay")
    var way: Int,
    var speed: Int,
    var direction: Int,
    @SerializedName("runStyle")
    var movement: Int,
    @SerializedName("openState")
    var runningStatus: Int,
    var leftColorList: ArrayList<PixelEffectColor>,
    var backgroundColor: PixelEffectColor,
    var rightColorList: ArrayList<PixelEffectColor>?
) : Parcelable {
    /**
     * The default left list holds two colors. Parceling this default writes a left size of 2, then
     * two color records, then the background color, then the 0 marker for the null right list.
     */
    constructor() : this(
        50, 50, 0, 20, 1, 0, RunningStatus.STOP.status,
        arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0),
            PixelEffectColor(1, null, null, 60, 100, 1)
        ),
        PixelEffectColor(0, 55, 50, null, null, 2),
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colorBrightness)
        parcel.writeInt(backgroundBrightness)
        parcel.writeInt(way)
        parcel.writeInt(speed)
        parcel.writeInt(direction)
        parcel.writeInt(movement)
        parcel.writeInt(runningStatus)
        leftColorList.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        backgroundColor.writeToParcel(parcel, flags)
        // A leading 0 marks a missing right list, 1 a present one
        rightColorList.let {
            // A right list of three colors writes 1, then 3, then three color records, while null
            // writes only 0.
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }


    /**
     * Returning 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val KEY = "pixel4Model"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Pixel4Model> {
            override fun createFromParcel(parcel: Parcel): Pixel4Model {
                val colorBrightness = parcel.readInt()
                val backgroundBrightness = parcel.readInt()
                val way = parcel.readInt()
                val speed = parcel.readInt()
                val direction = parcel.readInt()
                val movement = parcel.readInt()
                val runningStatus = parcel.readInt()
                val leftColorListSize = parcel.readInt()
                val leftColorList = ArrayList<PixelEffectColor>(leftColorListSize)
                repeat(leftColorListSize) {
                    leftColorList.add(PixelEffectColor.CREATOR.createFromParcel(parcel))
                }
                val backgroundColor = PixelEffectColor.CREATOR.createFromParcel(parcel)
                // The marker is read before the size, as on the write side; reading them in
                // another order would shift every later value.
                val rightColorList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val rightColorListSize = parcel.readInt()
                    val rightColorList = ArrayList<PixelEffectColor>(rightColorListSize)
                    repeat(rightColorListSize) {
                        rightColorList.add(PixelEffectColor.CREATOR.createFromParcel(parcel))
                    }
                    rightColorList
                }
                return Pixel4Model(
                    colorBrightness, backgroundBrightness,
                    way, speed, direction, movement, runningStatus,
                    leftColorList, backgroundColor, rightColorList
                )
            }

            // The framework calls this to build typed arrays, and every slot starts null.
            override fun newArray(size: Int): Array<Pixel4Model?> {
                return arrayOfNulls(size)
            }
        }
    }

}
