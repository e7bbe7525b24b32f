/*
 * Shares one delayed-callback timer built on a Handler. A start call posts keyRunnable after the
 * delay. When it runs in interval mode, it sends message 0, and the handler then calls the
 * callback with the stored mode and marks the timer stopped. Outside interval mode, the timer just
 * stops. Each start fires at most once, and every caller of the singleton shares these fields.
 */
package com.elmetor.libframework.utils;

import android.os.Handler;
import android.os.Message;

public class BaseTimer {
    private static final String TAG = "BaseTimer";
    public static final int TIMER_MODE_8C = 0;
    public static final int TIMER_MODE_9B_ADD = 1;
    public static final int TIMER_MODE_9B_DELETE = 2;
    public static final int TIMER_MODE_9F = 3;
    public static final int TIMER_MODE_8E = -1;
    public static final int SEND_DATA_TO_MCU = 4;
    public static final int ADD_DEVICE_TIME = 5;
    public static final int SEND_MUSIC_DATA_TO_MCU = 6;
    public static final int SEND_CONNECT_DEVICE = 7;
    /**
     * Marked volatile so the double-checked locking below never returns a partly built instance.
     */
    private static volatile BaseTimer INSTANCE;

    public static BaseTimer getInstance() {
        if (INSTANCE == null) {
            synchronized (BaseTimer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BaseTimer();
                }
            }
        }
        return INSTANCE;
    }


    private TimerCallBack timerCallBack = null;
    private boolean timerRun = false;
    /**
     * Set only by startInterval and cleared only by killTimer, so the int startTimer overload
     * keeps any earlier interval mode and its timerMode.
     */
    private boolean bInterval = false;
    private long curMsecond = 1000;
    private int timerMode = 0;

    /**
     * 杀掉定时器
     */
    public void killTimer() {
        bInterval = false;
        timerRun = false;
        try {
            timerHandler.removeCallbacks(keyRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * 启动定时器
     */
    public void startTimer(int msecond, TimerCallBack timerCallBack) {
        // Removes any pending run first so only one post is queued at a time.
        this.curMsecond = msecond;
        timerRun = true;
        this.timerCallBack = timerCallBack;
        timerHandler.removeCallbacks(keyRunnable);
        timerHandler.postDelayed(keyRunnable, msecond);
    }

    /**
     * 启动定时器
     */
    public void startTimer(long msecond, TimerCallBack timerCallBack) {
        // Unlike the int overload, this clears interval mode first, so on expiry it only marks the
        // timer stopped.
        killTimer();
        timerRun = true;
        this.timerCallBack = timerCallBack;
        timerHandler.postDelayed(keyRunnable, msecond);
    }

    /**
     * 启动定时器并设置定时模式，到时后回调该模式
     */
    public void startInterval(int msecond, TimerCallBack timerCallBack, int timerMode) {
        // For example, startInterval(500, cb, TIMER_MODE_9F) calls cb.callback(3) about 500 ms
        // later.
        startTimer(msecond, timerCallBack);
        bInterval = true;
        this.timerMode = timerMode;
    }

    public boolean isRunning() {
        return timerRun;
    }

    /**
     * 定时器handle
     */
    private Handler timerHandler = new Handler() {

        // The handler uses the looper of the thread that first built the singleton, so the
        // callback runs on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (timerCallBack != null) {
                        timerCallBack.callback(timerMode);
                    }
                    // Cleared after the callback, so isRunning still reports true inside it.
                    timerRun = false;

                    break;

                default:
                    break;
            }
        }

    };

    // 仅在定时模式开启时才发出回调消息
    private Runnable keyRunnable = new Runnable() {

        @Override
        public void run() {
            // Only startInterval sets bInterval, so plain startTimer posts nothing on expiry and
            // only stops running.
            if (bInterval) {
                timerHandler.sendEmptyMessage(0);
            } else {
                timerRun = false;
            }
        }
    };

    public interface TimerCallBack {
        void callback(int mode);
    }

}
