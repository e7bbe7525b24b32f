/*
 * Fixed table of marquee light configurations keyed by light count, each giving a length range and
 * three timing values; the enum only stores and returns them. Consecutive ranges share their
 * edges: each maxLength equals the next constant's minLength, so 480 closes LENGTH_60 and opens
 * LENGTH_80.
 */
package com.elmetor.libble.devicedate;

//跑马灯

public enum ERTrack {

    LENGTH_60(60, 0, 480, 4, 8, 13),
    LENGTH_80(80, 480, 680, 5, 13, 17),
    LENGTH_100(100, 680, 880, 6, 17, 22),
    LENGTH_120(120, 880, 1080, 6, 22, 26),
    LENGTH_150(150, 1080, 1380, 8, 28, 33),

    /**
     * The lone semicolon ends the constant list; new constants go above it and should keep the
     * ranges contiguous.
     */
    ;
    private final int tagCode;//灯的数量，60/80/100/120/150
    private final int minLength;//长度开始范围
    private final int maxLength;//长度结束范围
    private final int defaultSingleFrameTime;//默认时间设定
    private final int slowTime;//单帧跑马灯速度设定
    private final int constantTime;//单帧跑马灯不运动停留时间设定

    ERTrack(int tagCode, int minLength, int maxLength, int defaultSingleFrameTime, int slowTime, int constantTime) {
        this.tagCode = tagCode;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.defaultSingleFrameTime = defaultSingleFrameTime;
        this.slowTime = slowTime;
        this.constantTime = constantTime;
    }

    public int getTagCode() {
        return tagCode;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getDefaultSingleFrameTime() {
        return defaultSingleFrameTime;
    }

    public int getSlowTime() {
        return slowTime;
    }

    public int getConstantTime() {
        return constantTime;
    }
}
