/*
 * Holds click-debounce and timer state in static fields shared by every caller. startTimer
 * schedules a Timer task that sets the public running flag to true every 100 ms. cancelTimer stops
 * and clears both objects, and its null checks let it run before startTimer or more than once.
 * isFastClick compares each call's time with the previous call's time.
 */
package com.elmetor.libframework.utils;

import java.util.Timer;
import java.util.TimerTask;

public class TimeTimerUtil {
    private static final String TAG = "TimeTimerUtil";
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    public static boolean running = true;
    private static long lastClickTime;
    private static Timer timerOk;
    private static TimerTask timerTask;


    public TimeTimerUtil() {

    }

    public static void startTimer() {
        timerOk = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                running = true;
            }
        };
        // Zero delay with a 100 ms period, so the first run happens at once and then repeats.
        timerOk.schedule(timerTask, 0, 100);
    }

    public static void cancelTimer() {
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null != timerOk) {
            timerOk.cancel();
            timerOk.purge();
            timerOk = null;
        }
    }


    /**
     * 是否是防抖点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // 如果此次点击事件，和上次点击事件的时间间隔小于FAST_CLICK_DELAY_TIME，则认为是多次无效点击
        boolean flag = time - lastClickTime < FAST_CLICK_DELAY_TIME;
        // Updated even when the click counts as fast, so clicks at 5000, 5600 and 6400 ms make the
        // second and third calls return true.
        lastClickTime = time;
        return flag;
    }

}
