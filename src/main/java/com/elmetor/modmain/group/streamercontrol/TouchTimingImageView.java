/*
 * Turns touches on an image view into listener callbacks: a quick tap fires one callback on
 * release, while holding the finger down fires repeated callbacks and none on release.
 * onTouchEvent only queues messages on a main-looper Handler. handleMessage and the runnable then
 * drive the timing, so every step and the shared isTrigger flag run on the UI thread. Release or
 * cancel clears all queued work, which stops the repeat.
 */
package com.elmetor.modmain.group.streamercontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

@SuppressLint("AppCompatCustomView")
public class TouchTimingImageView extends AppCompatImageView {
    private static final String TAG = "TouchTimingImageView";
    private long downTime = 0;
    private long upTime = 0;
    private OnEventListener onEventListener;
    private boolean isTrigger = false;
    /**
     * Serves as both the hold threshold and the repeat period. With a press at 0 ms, the down
     * message runs at 500, the first repeat callback at 1000, then 1500, 2000 and so on. A release
     * before 1000 ms still counts as a tap, because only the runnable sets isTrigger.
     */
    private final long DELAY_TIME = 500;
    private final int MESSAGE_CLICK_CALLBACK_EVENT = 1000;
    private final int MESSAGE_TOUCH_DOWN_EVENT = 1001;
    private final int MESSAGE_TOUCH_UP_EVENT = 1002;
    private final int MESSAGE_TOUCH_CALLBACK = 1003;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_TOUCH_UP_EVENT:
                    // Short press: only fire if the long-press repeat never started
                    if (!isTrigger && onEventListener != null) {
                        onEventListener.callback();
                    }
                    break;
                case MESSAGE_TOUCH_DOWN_EVENT:
                    isTrigger = false;
                    handler.postDelayed(runnable, DELAY_TIME);
                    break;
                case MESSAGE_TOUCH_CALLBACK:
                    if (onEventListener != null) {
                        onEventListener.callback();
                    }
                    handler.postDelayed(runnable, DELAY_TIME);
                    break;
            }
        }
    };

    Runnable runnable = () -> {
        // Set before the callback message is queued, so once repeating has begun the later release
        // message sees true and adds no tap callback.
        isTrigger = true;
        Log.e(TAG, "run: 触发500ms");
        handler.sendEmptyMessage(MESSAGE_TOUCH_CALLBACK);
    };

    public TouchTimingImageView(Context context) {
        super(context);
    }

    public TouchTimingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchTimingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                isTrigger = false;
                handler.sendEmptyMessageDelayed(MESSAGE_TOUCH_DOWN_EVENT, DELAY_TIME);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                upTime = System.currentTimeMillis();
                // Removes every pending message and the runnable on this handler; it must run
                // before the up message is sent, or that message would be removed too.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(MESSAGE_TOUCH_UP_EVENT);
                break;
        }
        // Consuming every event, including the down, keeps the following move, up and cancel
        // events coming to this view.
        return true;
    }

    public interface OnEventListener {
        void callback();
    }
}
