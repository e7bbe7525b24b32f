/*
 * Records the touch point on ACTION_DOWN, then turns each later event's offset from it into
 * percentages of the view's size for the listener: moves go to getNum and getCctNum144, release or
 * cancel to getUp.
 */
package com.elmetor.libcommon.view.proview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch pad of the CCT page: a drag reports how far the finger has moved since it went down,
 * in percent of the pad's width (mX, positive to the right) and height (mY, positive upwards).
 * The page reads a mostly vertical drag as brightness and a mostly horizontal one as CCT.
 */
public class GetIntView extends View {
    private onDrawClickListener listener;
    private float downX, downY;

    public GetIntView(Context context) {
        this(context, null);
    }

    public GetIntView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawClickListener(onDrawClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or before layout gives a size, View's default handling takes over,
        // which also keeps the divisions below from dividing by zero.
        if (listener == null || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        float mX = (event.getX() - downX) * 100f / getWidth();
        // Screen y grows downwards, so down minus current makes an upward drag positive. Example:
        // height 400, down at y 300, finger at y 100 gives mY 50; values are not clamped and pass
        // 100 or -100 once the finger leaves the pad.
        float mY = (downY - event.getY()) * 100f / getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                listener.getDown();
                break;
            case MotionEvent.ACTION_MOVE:
                listener.getNum(mX, mY);
                listener.getCctNum144(mX, mY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.getUp(mX, mY);
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what lets the rest of the gesture reach
        // this view.
        return true;
    }

    public interface onDrawClickListener {
        void getNum(float mX, float mY);

        void getCctNum144(float mX, float mY);

        void getCctNum(float mX, float mY);

        void getUp(float mX, float mY);

        void getDown();
    }
}
