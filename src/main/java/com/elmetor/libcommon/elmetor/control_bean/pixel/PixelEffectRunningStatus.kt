package com.elmetor.libcommon.elmetor.control_bean.pixel

/**
 * 特效状态枚举
 */
enum class PixelEffectRunningStatus constructor(val status: Int) {

    /**
     * 0: 关闭状态
     */
    STOP(0),

    /**
     * 1: 播放状态
     */
    PLAY(1),

    /**
     * 2: 暂停状态
     */
    PAUSE(2),

    /**
     * 3: 在暂停的地方继续播放
     */
    CONTINUE(3)

}
