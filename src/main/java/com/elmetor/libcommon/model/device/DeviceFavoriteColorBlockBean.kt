/*
 * Carries a nullable list of color blocks through an Android Parcel; each block in turn carries a
 * nullable list of hue/saturation/lightness entries. Writing runs outer to inner: the outer
 * writeToParcel writes a presence flag and a count, then hands each ColorBlockBean the same
 * Parcel, and each block does the same for its HsiBean entries. Reading mirrors this through the
 * Parcel constructors and CREATOR objects. Each constructor must read fields in exactly the order
 * its writeToParcel writes them, because one mismatch shifts every later read.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceFavoriteColorBlockBean(val list: List<ColorBlockBean>?): Parcelable {

    /**
     * The defaults apply only when a block is built in code; the Parcel constructor passes every
     * argument, so a parcelled copy keeps the written values, nulls included.
     */
    data class ColorBlockBean(var libId: Int? = 0,//库id
                              var name: String?,//名称
                              var type: Int?, //类型
                              var temperature: Int? = 0, //色温值
                              var hex: String? = "#0080FF", // HEX值
                              var hue: Int = 220, // 色度
                              var saturation: Int = 75, // 饱和度
                              var lightness: Int = 100, // 亮度
                              var hexArray: List<String>? = arrayListOf(), // HEX颜色数据集合
                              var hsiArray: List<HsiBean>? = arrayListOf(), // 色度 饱和度 亮度(浮点型)
                              var isSelect: Boolean = false//是否选中
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            // Nullable values are written as a 0/1 presence flag followed by the value
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else {
                // The list is stored as flag, size, then each entry's raw fields with no per-entry
                // flag, so HsiBean.createFromParcel is called exactly size times. Two entries, for
                // example, take flag 1, size 2, then int, int, float twice.
                val size = parcel.readInt()
                val result = ArrayList<HsiBean>(size)
                repeat(size) {
                    result.add(HsiBean.createFromParcel(parcel))
                }
                result
            },
            parcel.readInt() != 0,
        ) {
        }

        /**
         * Lightness here is a Float, while the block's own lightness is an Int. Both writeToParcel
         * and the constructor use hue, saturation, lightness order.
         */
        data class HsiBean(var hue: Int, var saturation: Int, var lightness: Float): Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(hue)
                parcel.writeInt(saturation)
                parcel.writeFloat(lightness)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<HsiBean> {
                override fun createFromParcel(parcel: Parcel): HsiBean {
                    return HsiBean(parcel)
                }

                override fun newArray(size: Int): Array<HsiBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The var properties are copied into local vals so that the null checks smart-cast them to
         * non-null values for writeInt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val libId = libId
            if (libId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(libId)
            }
            parcel.writeString(name)
            val type = type
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(type)
            }
            val temperature = temperature
            if (temperature == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(temperature)
            }
            parcel.writeString(hex)
            parcel.writeInt(hue)
            parcel.writeInt(saturation)
            parcel.writeInt(lightness)
            // No presence flag is written here because writeStringList records null itself. The
            // constructor reads the list back with createStringArrayList, which returns null in
            // that case.
            parcel.writeStringList(hexArray)
            val hsiArray = hsiArray
            if (hsiArray == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hsiArray.size)
                hsiArray.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // The Boolean is stored as 1 or 0, and the constructor turns it back with readInt() !=
            // 0.
            parcel.writeInt(if (isSelect) 1 else 0)

        }

        /**
         * This CREATOR is used by Android and also by the outer constructor's loop that rebuilds
         * each block.
         */
        companion object CREATOR : Parcelable.Creator<ColorBlockBean> {
            override fun createFromParcel(parcel: Parcel): ColorBlockBean {
                return ColorBlockBean(parcel)
            }

            override fun newArray(size: Int): Array<ColorBlockBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A flag of 0 yields a null list; otherwise a size follows, then that many blocks. An empty
     * list is written as flag 1 and size 0, so it comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                val result = ArrayList<ColorBlockBean>(size)
                repeat(size) {
                    result.add(ColorBlockBean.createFromParcel(parcel))
                }
                result
            }
        },
    ) {

    }

    /**
     * This must stay in step with the constructor above: flag, then size, then each block written
     * in list order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceFavoriteColorBlockBean> {
        override fun createFromParcel(parcel: Parcel): DeviceFavoriteColorBlockBean {
            return DeviceFavoriteColorBlockBean(parcel)
        }

        override fun newArray(size: Int): Array<DeviceFavoriteColorBlockBean?> {
            return arrayOfNulls(size)
        }
    }

}
