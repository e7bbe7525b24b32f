/*
 * Holds one recorded color setting (brightness, x and y coordinates, a packed color int, fan mode,
 * decimal brightness, RGB channels and a demo flag) and carries it across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in that same order.
 */
package com.elmetor.libcommon.elmetor.control_bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 描述 CCT SRRC RGB scene 记录颜色的bean
 */
class ColorCoordinateDataBean(
    /**
     * 亮度
     */
    var brightness:Int,

    /**
     * x 坐标
     */
    var xCoordinate:Float,

    /**
     * y 坐标
     */
    var yCoordinate:Float,

    /**
     * color
     */
    var color:Int,

    /**
     * fan model
     */
    var fanMode:Int = 0,

    var decimalBrightness:Int,



    var r:Int,
    var g:Int,
    var b:Int,
    /**
     * 是否为 展厅 demo设备
     */
    var isFromDemo:Boolean
):Parcelable {
    /**
     * Reads must match writeToParcel's order exactly, so a field added to one side but not the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * The default is white, brightness 50, RGB 255/255/255, fan mode 0.
     */
    constructor() : this(
       50,
        0.3127f,
        0.329f,
        Color.parseColor("#ffffff"),
        0,
        0,
        255,
        255,
        255,
        false
        )


    /**
     * isFromDemo is left out of this text.
     */
    override fun toString(): String {
        return "ColorCoordinateDataBean{brightness=$brightness, xCoordinate=$xCoordinate, yCoordinate=$yCoordinate, color=$color, fanMode=$fanMode, decimalBrightness=$decimalBrightness, r=$r, g=$g, b=$b}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(brightness)
        dest.writeFloat(xCoordinate)
        dest.writeFloat(yCoordinate)
        dest.writeInt(color)
        dest.writeInt(fanMode)
        dest.writeInt(decimalBrightness)
        dest.writeInt(r)
        dest.writeInt(g)
        dest.writeInt(b)
        // The boolean is stored as a byte of 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(if (isFromDemo) 1 else 0)
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ColorCoordinateDataBean> {
        override fun createFromParcel(parcel: Parcel): ColorCoordinateDataBean {
            return ColorCoordinateDataBean(parcel)
        }

        override fun newArray(size: Int): Array<ColorCoordinateDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
