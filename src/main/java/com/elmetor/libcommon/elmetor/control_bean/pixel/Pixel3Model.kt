/*
 * Holds the settings for one pixel lighting effect: seven integer settings, a left color list, a
 * background color and an optional right color list. Gson maps these properties to JSON keys
 * through the annotations, while the Parcelable methods write and rebuild them by hand.
 * writeToParcel and CREATOR.createFromParcel share one fixed field order with no tags, so any
 * change to one must be mirrored in the other.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

/**
 * equals, hashCode and copy cover all ten properties; lists compare element by element, and copy
 * reuses the same list objects.
 */
data class Pixel3Model(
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
     * Defaults are brightness 50/50, way 0, speed 20, direction 1, movement 0 and status STOP.
     * Because rightColorList is null, parceling this default writes only the 0 marker for it.
     */
    constructor() : this(
        50, 50, 0, 20, 1, 0, RunningStatus.STOP.status,
        arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0)
        ),
        PixelEffectColor(0, 55, 50, null, null, 1),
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
        // The left list is non-null, so it gets no marker, only a size and then that many items;
        // an empty list writes just 0.
        leftColorList.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        backgroundColor.writeToParcel(parcel, flags)
        // A leading 0 marks a missing right list, 1 a present one
        rightColorList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val KEY = "pixel3Model"
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pixel3Model> {
            override fun createFromParcel(parcel: Parcel): Pixel3Model {
                val colorBrightness = parcel.readInt()
                val backgroundBrightness = parcel.readInt()
                val way = parcel.readInt()
                val speed = parcel.readInt()
                val direction = parcel.readInt()
                val movement = parcel.readInt()
                val runningStatus = parcel.readInt()
                val leftColorListSize = parcel.readInt()
                // The size read back sets both capacity and loop count; for example, a written 2
                // consumes two color records before the background color.
                val leftColorList = ArrayList<PixelEffectColor>(leftColorListSize)
                repeat(leftColorListSize) {
                    leftColorList.add(PixelEffectColor.CREATOR.createFromParcel(parcel))
                }
                val backgroundColor = PixelEffectColor.CREATOR.createFromParcel(parcel)
                // Only an exact 0 yields null. A 1 followed by size 0 rebuilds an empty list, so
                // null and empty stay distinct across the round trip.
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
                return Pixel3Model(
                    colorBrightness, backgroundBrightness,
                    way, speed, direction, movement, runningStatus,
                    leftColorList, backgroundColor, rightColorList
                )
            }

            override fun newArray(size: Int): Array<Pixel3Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
