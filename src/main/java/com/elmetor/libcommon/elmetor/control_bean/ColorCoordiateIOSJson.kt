package com.elmetor.libcommon.elmetor.control_bean

/**
 * Field order here differs from ColorCoordinateDataBean, so map values by name when converting
 * between them, never by position.
 */
data class ColorCoordiateIOSJson(
    /**
     * 是否来自demo
     */
    var isFromDemo:Boolean,

    var hue:Int,

    var b:Int,


    var yCoordinate:Float,

    var xCoordinate:Float,

    var g:Int,

    var decimalBrightness:Int,

    var fanMode:Int,

    var saturation:Int,


    var r:Int,


    /**
     * collect No 编号
     *
     * 此字段只有在 [isFromDemo]==true 的情况下才有用
     *
     * 取值范围 -1,0~4.
     *
     * -1 代表的是第一次进来的值
     *
     * 0~4 数字代表 第几个记忆按钮
     */
    var collectNo:Int,






    var brightness:Int

)
