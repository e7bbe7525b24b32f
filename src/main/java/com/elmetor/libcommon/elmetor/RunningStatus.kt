package com.elmetor.libcommon.elmetor

/**
 * stop: 停止
 * play: 运行中
 * pause: 暂停
 * continue: 继续（从暂停中恢复）
 */
enum class RunningStatus constructor(val status: Int) {
    /**
     * The numeric status values are stable codes, so keep each value fixed and unique.
     */
    STOP(0),
    PLAY(1),
    PAUSE(2),
    CONTINUE(3);
}
