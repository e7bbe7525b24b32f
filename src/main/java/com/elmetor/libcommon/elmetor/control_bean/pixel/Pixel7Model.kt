/*
 * Holds the settings of the Fire pixel effect and moves them through Gson JSON and Android
 * Parcels. The settings are a brightness range, background brightness, speed, direction, run state
 * and two colors. Gson maps the properties to the keys given by SerializedName. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: the range string, four
 * ints, then the fire and background colors in PixelEffectColor's inline layout. PixelEffectJson
 * carries one instance under the same key as KEY.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

/**
 * 自定义特效 - Fire
 */
data class Pixel7Model(
    var brightnessRange: String,
    @SerializedName("brightnessBg") var backgroundBrightness: Int,
    var speed: Int,
    @SerializedName("fireDirection") var orientation : Int,
    @SerializedName("openState") var runningStatus: Int,
    @SerializedName("fireColorModel") var fireColor: PixelEffectColor,
    @SerializedName("fireColorBgModel") var backgroundColor: PixelEffectColor
) : Parcelable {

    companion object {

        /**
         * 模型名称（键）
         */
        const val KEY = "pixel7Model"

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks up this class's factory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Pixel7Model> = Creator()
    }

    /**
     * 无参构造器
     */
    constructor() : this(
        "50-100",
        50,
        10,
        0,
        RunningStatus.STOP.status,
        PixelEffectPageCache.Fire.DEFAULT_FIRE_COLOR,
        PixelEffectPageCache.Fire.DEFAULT_BACKGROUND_COLOR
    )

    override fun toString(): String {
        return "Pixel7Model(brightnessRange='$brightnessRange', backgroundBrightness=$backgroundBrightness, speed=$speed, orientation=$orientation, runningStatus=$runningStatus, fireColor=$fireColor, backgroundColor=$backgroundColor)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 重写 equals 方法
     */
    override fun equals(other: Any?): Boolean {
        // equals checks the same seven properties that hashCode folds in, so equal models give
        // equal hash codes.
        if (this === other) return true
        if (other !is Pixel7Model) return false

        if (brightnessRange != other.brightnessRange) return false
        if (backgroundBrightness != other.backgroundBrightness) return false
        if (speed != other.speed) return false
        if (orientation != other.orientation) return false
        if (runningStatus != other.runningStatus) return false
        if (fireColor != other.fireColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * 重写 hashcode 方法
     */
    override fun hashCode(): Int {
        // Uses the multiply-by-31 fold; for example, if the range hashed to 0, a background
        // brightness of 50 gives 31*0+50 = 50, and a speed of 10 then gives 31*50+10 = 1560.
        var result = brightnessRange.hashCode()
        result = 31 * result + backgroundBrightness.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + runningStatus.hashCode()
        result = 31 * result + fireColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * 读取模型
     */
    class Creator: Parcelable.Creator<Pixel7Model> {

        override fun createFromParcel(parcel: Parcel): Pixel7Model {
            // The !! throws if the parcel holds a null string at this spot, so the range must be
            // non-null when written.
            val brightnessRange = parcel.readString()!!
            val backgroundBrightness = parcel.readInt()
            val speed = parcel.readInt()
            val orientation = parcel.readInt()
            val runningStatus = parcel.readInt()
            // Both colors are read inline with no presence flag, since writeToParcel writes both
            // colors unconditionally.
            val fireColor = PixelEffectColor.CREATOR.createFromParcel(parcel)
            val backgroundColor = PixelEffectColor.CREATOR.createFromParcel(parcel)
            return Pixel7Model(brightnessRange, backgroundBrightness, speed, orientation, runningStatus, fireColor, backgroundColor)
        }

        override fun newArray(size: Int): Array<Pixel7Model?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 写入模型
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must mirror Creator.createFromParcel exactly; flags is passed on to the
        // nested colors, whose writeToParcel does not use it.
        parcel.writeString(brightnessRange)
        parcel.writeInt(backgroundBrightness)
        parcel.writeInt(speed)
        parcel.writeInt(orientation)
        parcel.writeInt(runningStatus)
        fireColor.writeToParcel(parcel, flags)
        backgroundColor.writeToParcel(parcel, flags)
    }

}
