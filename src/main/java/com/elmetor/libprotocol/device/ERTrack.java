/*
 * Fixed set of track lengths, each pairing a tag code with a length range and three timing values.
 * The ranges chain, with each entry's maximum equal to the next entry's minimum, covering 0 to
 * 1380. Values are set once per constant and are only read through the getters.
 */
package com.elmetor.libprotocol.device;

/**
 * @description track长度
 */
public enum ERTrack {
    LENGTH_60(60, 0, 480, 4, 8, 13),
    LENGTH_80(80, 480, 680, 5, 13, 17),
    LENGTH_100(100, 680, 880, 6, 17, 22),
    LENGTH_120(120, 880, 1080, 6, 22, 26),
    LENGTH_150(150, 1080, 1380, 8, 28, 33);

    private final int minLength;
    private final int maxLength;
    private final int constantTime;
    private final int tagCode;
    private final int defaultSingleFrameTime;
    private final int slowTime;

    /**
     * Arguments map by position. LENGTH_60 gives tagCode 60, range 0 to 480, default single-frame
     * time 4, slow time 8 and constant time 13. Note that slowTime comes before constantTime here.
     */
    ERTrack(int code, int min, int max, int time, int slowTime, int constantTime) {
        tagCode = code;
        minLength = min;
        maxLength = max;
        defaultSingleFrameTime = time;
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
