/*
 * A custom View that keeps the range as float values. onDraw maps those values to pixels with
 * valueToX, and onTouchEvent maps touches back with xToValue; both keep one thumb radius of margin
 * at each end. The thumb radius is a quarter of the view height. A touch-down picks the nearer
 * thumb, each move updates only that thumb, and up or cancel ends the drag.
 */
package com.elmetor.libcommon.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that select a range [left, right] inside [min, max]; the thumbs stay
 * at least minInterval apart. The listener hears every change (isFromUser false for setProgress)
 * and the start and end of each drag.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minInterval = 0f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    /**
     * The thumb that the current drag moves; it is chosen on ACTION_DOWN and kept until the next
     * one.
     */
    private boolean touchLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        setRange(min, max, minInterval);
    }

    public void setRange(float min, float max, float minInterval) {
        this.minValue = min;
        this.maxValue = max;
        this.minInterval = minInterval;
        // Clamps the current values into the new bounds and notifies the listener. Example: with
        // 20-80 set in 0-100, setRange(30, 60) gives left max(30, min(20, 60)) = 30 and right
        // max(30, min(80, 60)) = 60.
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float left, float right) {
        leftValue = Math.max(minValue, Math.min(left, maxValue));
        // Here right is only kept at or above left; minInterval is applied during drags.
        rightValue = Math.max(leftValue, Math.min(right, maxValue));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    private float thumbRadius() {
        return getHeight() / 4f;
    }

    private float valueToX(float value) {
        float r = thumbRadius();
        float span = maxValue - minValue;
        // A span of zero or less puts every value at the left end. Example: width 220 and height
        // 40 give r = 10, and value 50 in 0-100 maps to 10 + 0.5 × 200 = 110.
        return r + (span <= 0 ? 0 : (value - minValue) / span) * (getWidth() - 2 * r);
    }

    private float xToValue(float x) {
        float r = thumbRadius();
        float width = getWidth() - 2 * r;
        // The fraction is clamped to 0..1, so a touch beyond either end gives min or max. A view
        // narrower than two radii always yields min.
        float fraction = width <= 0 ? 0 : Math.max(0f, Math.min(1f, (x - r) / width));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float r = thumbRadius();
        // The track line is half a thumb radius thick.
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.GRAY);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(0xFF007FFA);
        // The selected segment is drawn over the grey track, and the two white thumbs over both.
        canvas.drawLine(valueToX(leftValue), cy, valueToX(rightValue), cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(valueToX(leftValue), cy, r, paint);
        canvas.drawCircle(valueToX(rightValue), cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = xToValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie the right thumb is picked, except when both thumbs share one value and
                // the touch lies left of it, so a collapsed pair can be opened either way.
                // Example: with left and right both 40, a touch at 30 picks left and a touch at 50
                // picks right.
                touchLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                        || (leftValue == rightValue && value < leftValue);
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchLeft);
                }
                // Returning true on down is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchLeft) {
                    // The left thumb stays within [min, right - minInterval]. Example: with right
                    // 80 and interval 10, dragging to 75 gives min(75, 70) = 70.
                    leftValue = Math.max(minValue, Math.min(value, rightValue - minInterval));
                } else {
                    // The right thumb stays within [left + minInterval, max]. Example: with left
                    // 20 and interval 10, dragging to 25 gives 30.
                    rightValue = Math.min(maxValue, Math.max(value, leftValue + minInterval));
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touchLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
