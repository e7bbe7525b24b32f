package com.elmetor.libcommon.elmetor.control_bean

/**
 * Description: 代表HSI/RGB模式下的所有数据. red, green and blue stay -1 when the colour was set
 * by hue and saturation (HSI page); the RGB page fills them.
 */
data class HSIJson(
    var brightness: Int = 50,
    var hue: Int = 0,
    var saturation: Int = 100,
    var red: Int = -1,
    var green: Int = -1,
    var blue: Int = -1,
    /**
     * 亮度的小数点位数
     */
    var decimalBrightness: Int = 0,
    /**
     * 风扇模式 0-自动 1-手动模式
     */
    var fanMode: Int = 0,
    var isFromDemo: Boolean = false
)
