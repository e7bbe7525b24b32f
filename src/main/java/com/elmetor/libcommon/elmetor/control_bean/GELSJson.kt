package com.elmetor.libcommon.elmetor.control_bean

/**
 * Description: 代表Gel(色纸)模式下的所有数据; a gel of the colour list (name, number, hue,
 * saturation, brand LEE/ROSCO, hex colour) plus the brightness it is sent with.
 */
data class GELSJson(
    var name: String = "",
    var number: String = "",
    var hue: Int = 0,
    var saturation: Int = 0,
    var brand: String = "LEE",
    var hexColor: String = "#FFFFFF",
    /**
     * 亮度值
     */
    var brightness: Int = 50,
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
