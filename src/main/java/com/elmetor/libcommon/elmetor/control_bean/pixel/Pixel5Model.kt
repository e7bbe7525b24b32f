/*
 * Holds one pixel-strip effect's settings, with SerializedName giving its Gson keys, and passes
 * them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same
 * order: seven ints, then the left list as a count and its colors, then the background color, then
 * an optional right list. The no-arg constructor builds a stopped default that has no right list.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

/// 亮度、背景亮度、跑马灯路线、速度、方向、跑马灯效果、开启状态与颜色集合
data class Pixel5Model(
    /// 亮度
    @SerializedName("brightness") var colorBrightness: Int,
    /// 背景亮度
    @SerializedName("brightnessBg") var backgroundBrightness: Int,
    /// 跑马灯路线
    @SerializedName("runWay") var way: Int,
    /// 速度
    var speed: Int,
    /// 方向
    var direction: Int,
    /// 跑马灯效果
    @SerializedName("runStyle") var movement: Int,
    /// 开启状态
    @SerializedName("openState") var runningStatus: Int,
    /// 左颜色集合
    var leftColorList: ArrayList<PixelEffectColor>,
    /// 背景颜色
    var backgroundColor: PixelEffectColor,
    /// 右颜色集合
    var rightColorList: ArrayList<PixelEffectColor>?,
) : Parcelable {

    /**
     * Defaults are both brightnesses 50, way 0, speed 20, direction 1 and movement 0. The three
     * left colors differ only in the fourth argument (0, 60, 120) and the last one (0 to 2), and
     * the background color takes last argument 3.
     */
    constructor() : this(
        50,
        50,
        0,
        20,
        1,
        0,
        RunningStatus.STOP.status,
        arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0),
            PixelEffectColor(1, null, null, 60, 100, 1),
            PixelEffectColor(1, null, null, 120, 100, 2)
        ),
        PixelEffectColor(0, 55, 50, null, null, 3),
        null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colorBrightness)
        parcel.writeInt(backgroundBrightness)
        parcel.writeInt(way)
        parcel.writeInt(speed)
        parcel.writeInt(direction)
        parcel.writeInt(movement)
        parcel.writeInt(runningStatus)
        // The count goes first so the reader knows how many inline color records to read.
        parcel.writeInt(leftColorList.size)
        for (color in leftColorList) color.writeToParcel(parcel, flags)
        backgroundColor.writeToParcel(parcel, flags)
        // A null right list is written as 0 alone; otherwise it is written as 1, its size and its
        // colors. An empty list gives 1 then 0, so it reads back as empty, not null.
        rightColorList.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (color in it) color.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val KEY = "pixel5Model"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Pixel5Model> {
            override fun createFromParcel(parcel: Parcel): Pixel5Model {
                // Arguments are evaluated left to right, so each readInt takes the value written
                // at the same position. Reordering either side shifts every later field.
                return Pixel5Model(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    arrayListOf<PixelEffectColor>().apply {
                        // The range end is read once, before any element, so a stored 3 leads to
                        // exactly three createFromParcel calls.
                        for (index in 0 until parcel.readInt()) add(PixelEffectColor.CREATOR.createFromParcel(parcel))
                    },
                    PixelEffectColor.CREATOR.createFromParcel(parcel),
                    // a leading 0 marks an absent right color list
                    if (parcel.readInt() == 0) null else {
                        arrayListOf<PixelEffectColor>().apply {
                            for (index in 0 until parcel.readInt()) add(
                                PixelEffectColor.CREATOR.createFromParcel(parcel)
                            )
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<Pixel5Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
