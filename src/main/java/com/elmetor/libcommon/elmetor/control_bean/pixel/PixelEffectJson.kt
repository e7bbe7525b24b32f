/*
 * Bundles the pixel effect state for Gson JSON and Android Parcels: a collection number, two
 * effect indices, seven nullable per-effect models and a demo flag. Gson uses the SerializedName
 * keys, and the companion's KEY_ constants repeat three of them. In a parcel each sub-model is
 * preceded by an int flag, 0 for null and 1 for present. Creator must read the flags and models
 * back in exactly the order writeToParcel emits them. The no-arg constructor fills every sub-model
 * with its own default, and the Boolean constructor can also set pixel1Model's running status to
 * PLAY.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libcommon.elmetor.RunningStatus

/**
 * 特效 JSON 模型
 */
class PixelEffectJson(
    @SerializedName("collectNo") var collectNo: String,
    @SerializedName("pixelIdx") var pixelIdx: Int,
    @SerializedName("prevRunIdx") var prevRunIdx: Int,
    @SerializedName("pixel1Model") var pixel1Model: Pixel1Model?,
    @SerializedName("pixel2Model") var pixel2Model: Pixel2Model?,
    @SerializedName("pixel3Model") var pixel3Model: Pixel3Model?,
    @SerializedName("pixel4Model") var pixel4Model: Pixel4Model?,
    @SerializedName("pixel5Model") var pixel5Model: Pixel5Model?,
    @SerializedName("pixel6Model") var pixel6Model: Pixel6Model?,
    @SerializedName("pixel7Model") var pixel7Model: Pixel7Model?,
    var isFromDemo: Boolean = false
) : Parcelable {

    /**
     * 无参构造器
     */
    constructor() : this(
        "1",
        0,
        0,
        Pixel1Model(),
        Pixel2Model(),
        Pixel3Model(),
        Pixel4Model(),
        Pixel5Model(),
        Pixel6Model(),
        Pixel7Model(),
        false
    )

    /**
     * 是否是初次初始化！
     */
    constructor(firstCreate: Boolean): this() {
        // The !! cannot fail here because this() has just stored a new Pixel1Model; with false,
        // all defaults stay unchanged.
        if (firstCreate) {
            pixel1Model!!.runningStatus = RunningStatus.PLAY.status
        }
    }

    /**
     * isFromDemo is left out of this text.
     */
    override fun toString(): String {
        return "PixelEffectJson(collectNo='$collectNo', pixelIdx=$pixelIdx, prevRunIdx=$prevRunIdx, pixel1Model=$pixel1Model, pixel2Model=$pixel2Model, pixel3Model=$pixel3Model, pixel4Model=$pixel4Model, pixel5Model=$pixel5Model, pixel6Model=$pixel6Model, pixel7Model=$pixel7Model)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 写入模型，可空的子模型先写入 0/1 标记
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectNo)
        parcel.writeInt(pixelIdx)
        parcel.writeInt(prevRunIdx)
        // Copying the property to a local lets the null check smart-cast, which a mutable property
        // does not allow; a null pixel1Model writes only 0, while a present one writes 1 followed
        // by its own fields.
        val pixel1Model = this.pixel1Model
        if (pixel1Model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pixel1Model.writeToParcel(parcel, flags)
        }
        val pixel2Model = this.pixel2Model
        if (pixel2Model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pixel2Model.writeToParcel(parcel, flags)
        }
        val pixel3Model = this.pixel3Model
        if (pixel3Model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pixel3Model.writeToParcel(parcel, flags)
        }
        val pixel4Model = this.pixel4Model
        if (pixel4Model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pixel4Model.writeToParcel(parcel, flags)
        }
        val pixel5Model = this.pixel5Model
        if (pixel5Model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pixel5Model.writeToParcel(parcel, flags)
        }
        val pixel6Model = this.pixel6Model
        if (pixel6Model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pixel6Model.writeToParcel(parcel, flags)
        }
        val pixel7Model = this.pixel7Model
        if (pixel7Model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pixel7Model.writeToParcel(parcel, flags)
        }
        // The Boolean goes last as 1 or 0; Creator restores it with readInt() != 0, so any nonzero
        // value reads as true.
        parcel.writeInt(if (isFromDemo) 1 else 0)
    }

    /**
     * 读取模型
     */
    class Creator : Parcelable.Creator<PixelEffectJson> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag is read just before its
         * model, keeping the reads in step with writeToParcel; readString()!! throws if collectNo
         * was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PixelEffectJson(
                readString()!!,
                readInt(),
                readInt(),
                if (readInt() == 0) null else Pixel1Model.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Pixel2Model.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Pixel3Model.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Pixel4Model.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Pixel5Model.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Pixel6Model.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Pixel7Model.CREATOR.createFromParcel(this),
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PixelEffectJson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, as the Android Parcelable framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PixelEffectJson> = Creator()

        /**
         * 集合编号（键）
         */
        const val KEY_COLLECT_NO = "collectNo"

        /**
         * 特效索引（键）
         */
        const val KEY_PIXEL_IDX = "pixelIdx"

        /**
         * 启动特效索引（键）
         */
        const val KEY_PREV_RUN_IDX = "prevRunIdx"
    }

}
