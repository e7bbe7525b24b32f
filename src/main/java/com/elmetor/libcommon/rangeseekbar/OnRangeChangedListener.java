package com.elmetor.libcommon.rangeseekbar;

/**
 * Callbacks for a RangeSeekBar; values are reported as floats, and isFromUser separates
 * touch-driven changes from programmatic ones.
 */
public interface OnRangeChangedListener {

    /**
     * 进度改变时监听
     *
     * @param view         this
     * @param leftValue    左边的值
     * @param rightValue   右边的值
     * @param isFromUser   是否是用户手动滑动导致的改变
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * 当按下SeekBar
     *
     * @param view         this
     * @param isLeft       左边还是右边的滑块
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /**
     * 当放手SeekBar
     *
     * @param view         this
     * @param isLeft       左边还是右边的滑块
     */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);

}
