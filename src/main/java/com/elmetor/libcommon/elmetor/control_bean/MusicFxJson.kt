package com.elmetor.libcommon.elmetor.control_bean

/**
 * Description: 代表音乐特效模式下的所有数据: the frequency, CCT and hue ranges the sound is
 * mapped to, the single-point values, and which of CCT/HSI and range/single point is used.
 * CCT values are in hundreds of kelvin; beatPerMinute -1 means the last (automatic) step.
 */
data class MusicFxJson(
    var beatPerMinute: Int = -1,
    var minFrequency: Int = 2,
    var maxFrequency: Int = 500,
    var minCCT: Int = 32,
    var maxCCT: Int = 56,
    var minHue: Int = 0,
    var maxHue: Int = 360,
    var singleCCT: Int = 32,
    var singleGM: Int = 50,
    var singleHue: Int = -1,
    var rangeSaturation: Int = 100,
    /**
     * 0-CCT 1-HSI
     */
    var selectCCT: Int = 0,
    /**
     * 0-单点 1-范围
     */
    var selectSinglePoint: Int = 0
)
