/*
 * Holds a multi-color pixel effect's brightness, speed, direction, running state and color list,
 * and passes them through an Android Parcel. writeToParcel writes four ints, then the list size
 * and each color, and CREATOR.createFromParcel reads them back in that order. The no-arg
 * constructor builds a stopped effect with eight colors.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

/// 亮度、速度、方向、开启状态与颜色集合
data class Pixel6Model(
    /// 亮度
    var brightness: Int = 50,
    /// 速度
    var speed: Int = 20,
    /// 方向
    var direction: Int = 1,

    /// 开启状态
    @SerializedName("openState") var runningStatus: Int,
    /// 颜色集合
    @SerializedName("arrColorEdit") var colorList: ArrayList<PixelEffectColor>,
) : Parcelable {
    /**
     * The fourth argument steps by 0x2d (45) from 0 up to 0x13b (315), and the last argument
     * counts from 0 to 7.
     */
    constructor() : this(
        50,
        20,
        1,
        RunningStatus.STOP.status,
        arrayListOf(
            PixelEffectColor(1, null, null, 0x00, 100, 0),
            PixelEffectColor(1, null, null, 0x2d, 100, 1),
            PixelEffectColor(1, null, null, 0x5a, 100, 2),
            PixelEffectColor(1, null, null, 0x87, 100, 3),
            PixelEffectColor(1, null, null, 0xb4, 100, 4),
            PixelEffectColor(1, null, null, 0xe1, 100, 5),
            PixelEffectColor(1, null, null, 0x10e, 100, 6),
            PixelEffectColor(1, null, null, 0x13b, 100, 7)
        ),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brightness)
        parcel.writeInt(speed)
        parcel.writeInt(direction)
        parcel.writeInt(runningStatus)
        // The size must come before the elements because the reader uses it as its loop bound. A
        // size of zero writes no colors and reads back as an empty list.
        parcel.writeInt(colorList.size)
        for (color in colorList) color.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val KEY = "pixel6Model"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Pixel6Model> {
            override fun createFromParcel(parcel: Parcel): Pixel6Model {
                // The reads follow writeToParcel exactly: brightness, speed, direction,
                // runningStatus, then the counted color list.
                return Pixel6Model(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    arrayListOf<PixelEffectColor>().apply {
                        for (index in 0 until parcel.readInt()) add(PixelEffectColor.CREATOR.createFromParcel(parcel))
                    },
                )
            }

            override fun newArray(size: Int): Array<Pixel6Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
