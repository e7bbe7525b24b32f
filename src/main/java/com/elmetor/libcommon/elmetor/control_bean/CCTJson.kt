package com.elmetor.libcommon.elmetor.control_bean

/**
 * Description: 描述 代表CCT模式下的所有数据
 */
data class CCTJson(
    /**
     * 亮度值
     */
    var brightness:Int,

    /**
     * CCT值
     */
    var cct:Int,
    /**
     * GM值
     */
    var gm:Int,
    /**
     * CCT选项卡类型 0-cct & gm 1-abc 2-cct & hsi
     */
    var cctViewType:Int,
    /**
     * 光 模式 0-瞬时值 1-渐变值
     */
    var dimmingCurveType:Int,

    /**
     * 风扇模式 0-自动 1-手动模式
     */
    var fanMode:Int,

    var libType:String,

    /**
     * 是否 CTB or CTO 来自 cctViewType == 2
     */
    var ctbOrCtoType:Int,

    /**
     * CTB index
     */
    var ctbIndex:Int,

    /**
     * CTO index
     */
    var ctoIndex:Int,

    /**
     * 亮度的小数点位数
     */
    var decimalBrightness:Int,

    /**
     * 设备是否支持绿洋红
     */
    var isSupportGM:Boolean,
    /**
     * 是否为 展厅 demo设备
     */
    var isFromDemo:Boolean
) {
    /**
     * No-argument constructor gives a full default state: brightness 50, CCT 55, GM 50, CCT-and-GM
     * tab, instant dimming, auto fan, "WRITE_DAY" library, no decimal places, GM supported, not a
     * demo device.
     */
    constructor() : this(
        50,
        55,
        50,
        0,
        0,
        0,
        "WRITE_DAY", // 默认 老灯的库
        0,
        0,
        0,
        0,
        true,
        false
    )
}
