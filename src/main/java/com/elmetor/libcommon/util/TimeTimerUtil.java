/*
 * Keeps two pieces of static state: a Timer that sets running to true until cancelTimer stops it,
 * and a clock-based check that flags clicks less than one second apart.
 */
package com.elmetor.libcommon.util;

import java.util.Timer;
import java.util.TimerTask;

public class TimeTimerUtil {
    private final static String TAG = "TimeTimerUtil";
    public static boolean running = true;
    private static TimerTask timerTask;
    private static Timer timerOk;

    /**
     * 开启timer
     */
    public static void startTimer() {
        timerOk = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                running = true;
            }
        };
        // Delay 0 runs the task at once, then about every 80 ms on the Timer's thread.
        timerOk.schedule(timerTask, 0, 80);
    }

    /**
     * 取消timer
     */
    public static void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timerOk != null) {
            timerOk.cancel();
            timerOk.purge();
            timerOk = null;
        }
    }

    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    private static long lastClickTime;

    /**
     * 防快速重复点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();   // 获取当前系统时间
        boolean fastClick;
        if (time - lastClickTime < FAST_CLICK_DELAY_TIME) {   // 判断是否处于快速点击状态
            fastClick = true;
        } else {
            fastClick = false;
        }
        // Also updated on fast clicks, so taps at 5000, 5600 and 6200 ms give false, true, true.
        lastClickTime = time;   // 重新赋值
        return fastClick;
    }
}
