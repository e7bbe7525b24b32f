package com.elmetor.libcommon.elmetor

/**
 * Plain integer codes, not enums, so values compare directly with numbers. Several fan layout
 * codes are listed out of numeric order (3 sits between 1 and 2), so each value must stay unique
 * when a new layout is added.
 */
object CommandConstant {

    /**
     * 是否cct类型
     */
    const val CTB_TYPE: Int = 0

    /**
     * 是否cto类型
     */
    const val CTO_TYPE: Int = 1


    /**
     * 风扇为1档，关闭按钮
     */
    const val FANMODE_TYPE_FOUR_ITEM:Int = 1

    /**
     * 风扇为3档，自动按钮+高
     */
    const val FANMODE_TYPE_THREE_2_ITEM:Int = 1*2+1

    /**
     * 风扇为2档，自动按钮
     */
    const val FANMODE_TYPE_THREE_ITEM:Int = 2

    /**
     * 风扇为4档，自动按钮+中+低
     */
    const val FANMODE_TYPE_FOUR_2_ITEM:Int = 5

    /**
     * 风扇为4档，没有自动按钮
     */
    const val FANMODE_TYPE_THREE_3_ITEM:Int = 4

    /**
     * 风扇为2档，自动按钮+关闭按钮
     */
    const val FANMODE_TYPE_TWO_ITEM:Int = 6

    //风扇档位模式//-------------------------------------------------------------------------------
    //风扇模式不支持 显示条带会更改的效果
    const val FAN_MODE_NOT_SUPPORT:Int = 0

    //风扇模式
    //风扇模式自动
    const val FAN_MODE_AUTO:Int = 1
    //风扇模式高
    const val FAN_MODE_HIGH_SPEED:Int = 2
    //风扇模式低
    const val FAN_MODE_LOW_SPEED:Int = 3
    //风扇模式关闭
    const val FAN_MODE_CLOSE:Int = 4
    //风扇模式中
    const val FAN_MODE_MED_SPEED:Int = 5
    //风扇模式-------------------------------------------------------------------------------

    /**
     * 新灯具强度 曲线变化 不支持
     * todo 目前cct渐变也会有曲线变化的效果。检查同步
     */
    const val DIMMING_CURVE_TYPE_NOT_SUPPORT = 0

    /**
     * 新灯具强度 曲线变化 指数型变化
     * todo 目前cct渐变也会有曲线变化的效果。检查同步
     */
    const val DIMMING_CURVE_TYPE_EXPONENTIAL = 1

    /**
     * 新灯具强度 曲线变化 对数型变化
     * todo 目前cct渐变也会有曲线变化的效果。检查同步
     */
    const val DIMMING_CURVE_TYPE_LOGARITHMIC = 2

    /**
     * 新灯具强度 曲线变化 S型变化
     * todo 目前cct渐变也会有曲线变化的效果。检查同步
     */
    const val DIMMING_CURVE_TYPE_S = 3

    /**
     * 新灯具强度 曲线变化 支持 线性
     * todo 目前cct渐变也会有曲线变化的效果。检查同步
     */
    const val DIMMING_CURVE_TYPE_LINEAR = 4




}
