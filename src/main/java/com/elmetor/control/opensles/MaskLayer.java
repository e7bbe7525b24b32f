/*
 * Plain View with no drawing of its own. onTouchEvent returns true for every event, including
 * ACTION_DOWN, which makes it the target of each gesture that lands on it.
 */
package com.elmetor.control.opensles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Covers the music page while the light is off: while visible it takes every touch, so the
 * controls under it cannot be used.
 */
public class MaskLayer extends View {

    public MaskLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
