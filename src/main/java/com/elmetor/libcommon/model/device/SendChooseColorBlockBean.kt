/*
 * Carries a request to recolor chosen segments of a block light across Parcel boundaries: device
 * id, brightness, segment count, one HSI color and the segment indices it applies to.
 * writeToParcel and Creator.createFromParcel must keep the same field order. Brightness,
 * segmentsNumber and indexList each get a 0/1 null flag first, while hue, saturation and lightness
 * are non-null and are written without a flag.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

/**
 *@描述: 发送块灯部分信息，选中指定区域并修改颜色
 */
data class SendChooseColorBlockBean(
    var deviceId: String? = null,
    var brightness: Int? = null,
    var segmentsNumber: Int?,
    var hue: Int,
    var saturation: Int,
    var lightness: Float,
    var indexList: List<Int>? = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        if (brightness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brightness!!)
        }
        if (segmentsNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(segmentsNumber!!)
        }

        // These three have no presence flag, and lightness is a float, so the reader must call
        // readFloat at exactly this position.
        parcel.writeInt(hue)
        parcel.writeInt(saturation)
        parcel.writeFloat(lightness)
        if (indexList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: indexList [2, 5] writes 1, 2, 2, 5; an empty list writes 1, 0 and reads
            // back empty rather than null.
            parcel.writeInt(indexList!!.size)
            indexList!!.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendChooseColorBlockBean> {
        override fun createFromParcel(parcel: Parcel): SendChooseColorBlockBean {
            // Kotlin evaluates the arguments left to right, so the reads occur in write order and
            // depend on the parameter order staying the same.
            return SendChooseColorBlockBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else kotlin.run {
                    val temList = ArrayList<Int>()
                    repeat(parcel.readInt()) {
                        temList.add(parcel.readInt())
                    }
                    return@run temList
                }
            )
        }

        override fun newArray(size: Int): Array<SendChooseColorBlockBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Parcel finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SendChooseColorBlockBean> = Creator()
    }
}
