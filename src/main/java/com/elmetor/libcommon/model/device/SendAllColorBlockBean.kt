/*
 * Carries a full block-light state for one device across Android Parcel boundaries: device id,
 * color type, brightness, HSI colors, color indices and gradient effect. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must always change together. Each nullable value is preceded by an int flag (0 for null, 1
 * for present), and each list also by its size.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

/**
 *@描述: 发送块灯全部信息表
 */
data class SendAllColorBlockBean(
    var deviceId: String? = null,
    var lightColorType: Int? = null,
    var brightness: Int? = null,
    var hsiList: List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>? = ArrayList(),
    var colorIndexList: List<Int>? = ArrayList(),
    var gradientEffect: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        // Example: brightness 80 writes 1 then 80, while a null brightness writes only 0, and the
        // reader checks that flag before reading a value.
        if (lightColorType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lightColorType!!)
        }
        if (brightness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brightness!!)
        }
        if (hsiList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size lets the reader know how many entries to read; an empty list writes 1 then
            // 0 and comes back empty, not null.
            parcel.writeInt(hsiList!!.size)
            hsiList!!.forEach {
                // Each entry writes itself into the same parcel, so its layout must match what
                // HsiBean.CREATOR reads.
                it.writeToParcel(parcel, flags)
            }
        }
        if (colorIndexList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorIndexList!!.size)
            colorIndexList!!.forEach {
                parcel.writeInt(it)
            }
        }
        if (gradientEffect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gradientEffect!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendAllColorBlockBean> {
        override fun createFromParcel(parcel: Parcel): SendAllColorBlockBean {
            // Kotlin evaluates these arguments left to right, so reordering the constructor
            // parameters would misalign every later read.
            return SendAllColorBlockBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else kotlin.run {
                    val temList =
                        ArrayList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>()
                    repeat(parcel.readInt()) {
                        temList.add(DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean.CREATOR.createFromParcel(parcel))
                    }
                    return@run temList
                },
                if (parcel.readInt() == 0) null else kotlin.run {
                    val temList = ArrayList<Int>()
                    repeat(parcel.readInt()) {
                        temList.add(parcel.readInt())
                    }
                    return@run temList
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SendAllColorBlockBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcel looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SendAllColorBlockBean> = Creator()
    }
}
