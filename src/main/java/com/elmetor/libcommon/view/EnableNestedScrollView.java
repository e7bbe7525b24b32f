/*
 * NestedScrollView whose touch scrolling can be switched off. While disabled it neither intercepts
 * nor handles touch events, so they go to its children or back to its parent instead.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class EnableNestedScrollView extends NestedScrollView {
    private boolean isScrollEnabled = true; // 标记 NestedScrollView 是否可以滚动

    public EnableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public EnableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EnableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The flag is read on every event, so a change takes effect from the next event, even in
        // the middle of a gesture.
        if (isScrollEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the event go back up to the parent, and this view gets no further
        // events of that gesture.
        if (isScrollEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    // 设置 NestedScrollView 是否可以滚动
    public void setScrollingEnabled(boolean enabled) {
        isScrollEnabled = enabled;
    }
}
