/*
 * Describes one effect color as a mode (MODE_CCT, MODE_HSI or MODE_BLACK) plus cct, gm, hue,
 * saturation and an index, and serializes it through Gson and Android Parcels. Every constructor
 * falls back to the same defaults. The parcel layout is six ints in a fixed order, and Pixel7Model
 * writes and reads it inline through writeToParcel and CREATOR.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 特效参数模型 - CCT 的颜色
 */
class PixelEffectColor(
    @SerializedName("colorType") var mode: Int = MODE_CCT,
    var cct: Int = 55,
    var gm: Int = 50,
    var hue: Int = 210,
    @SerializedName("sat") var saturation: Int = 100,
    @SerializedName("colorIdx") var index: Int = 0
) : Parcelable, Cloneable {

    companion object {

        /**
         * JvmField makes CREATOR a static field, as the Android Parcelable framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PixelEffectColor> = Creator()

        /**
         * 0: 冷暖模式
         */
        const val MODE_CCT = 0

        /**
         * 1: HSI 模式
         */
        const val MODE_HSI = 1

        /**
         * 2: 黑色
         */
        const val MODE_BLACK = 2

    }

    /**
     * 带参构造器
     */
    constructor(mode: Int?, cct: Int?, gm: Int?, hue: Int?, saturation: Int?, index: Int?) : this() {
        // Each null argument takes the same default as the primary constructor; for example,
        // (MODE_HSI, null, null, 120, null, 3) yields mode 1, cct 55, gm 50, hue 120, saturation
        // 100 and index 3.
        this.mode = mode ?: MODE_CCT
        this.cct = cct ?: 55
        this.gm = gm ?: 50
        this.hue = hue ?: 210
        this.saturation = saturation ?: 100
        this.index = index ?: 0
    }

    /**
     * 带参构造器
     */
    constructor(mode: Int?, cct: Int?, gm: Int?, hue: Int?, saturation: Int?) : this() {
        this.mode = mode ?: MODE_CCT
        this.cct = cct ?: 55
        this.gm = gm ?: 50
        this.hue = hue ?: 210
        this.saturation = saturation ?: 100
        // The five-argument form takes no index, so index is always 0.
        this.index = 0
    }

    override fun toString(): String {
        return "PixelEffectColor(mode=$mode, cct=$cct, gm=$gm, hue=$hue, saturation=$saturation, index=$index)"
    }

    /**
     * Builds a new instance holding copies of the six int values, so changing the copy leaves the
     * original untouched.
     */
    public override fun clone(): PixelEffectColor {
        return PixelEffectColor(mode, cct, gm, hue, saturation, index)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Creator.createFromParcel reads these six ints back in exactly this order; flags is not
        // used.
        parcel.writeInt(mode)
        parcel.writeInt(cct)
        parcel.writeInt(gm)
        parcel.writeInt(hue)
        parcel.writeInt(saturation)
        parcel.writeInt(index)
    }

    /**
     * 读取模型
     */
    class Creator: Parcelable.Creator<PixelEffectColor> {
        override fun createFromParcel(parcel: Parcel): PixelEffectColor {
            val mode = parcel.readInt()
            val cct = parcel.readInt()
            val gm = parcel.readInt()
            val hue = parcel.readInt()
            val saturation = parcel.readInt()
            val index = parcel.readInt()
            return PixelEffectColor(mode, cct, gm, hue, saturation, index)
        }

        override fun newArray(size: Int): Array<PixelEffectColor?> {
            return arrayOfNulls(size)
        }

    }

}
