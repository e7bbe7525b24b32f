/*
 * Rate-limits a subclass's onSendData through one main-looper Handler. sendData either sends at
 * once, or it parks the latest parameters and schedules sendPending for the end of the interval.
 * lastSendTime and pendingParams are shared by the two paths.
 */
package com.elmetor.libframework.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Sends at most one command per interval: a call after a quiet interval is sent at once; calls
 * inside the interval are folded into one, sent with the last parameters when it ends.
 */
public abstract class FrequencyCmdSender {

    private static final long INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastSendTime;
    private Object[] pendingParams;

    private final Runnable sendPending = () -> {
        Object[] params = pendingParams;
        pendingParams = null;
        send(params);
    };

    public abstract void onSendData(Object... params);

    /**
     * Example: a send goes out at 0 ms. Calls at 30 and 60 ms schedule a single send at 100 ms
     * with the 60 ms parameters, and a call at 250 ms goes out at once.
     */
    public void sendData(Object... params) {
        long wait = lastSendTime + INTERVAL - System.currentTimeMillis();
        if (wait <= 0 && pendingParams == null) {
            send(params);
        } else {
            if (pendingParams == null) {
                // Posted only once per interval; later calls just overwrite pendingParams. The
                // delayed send runs on the main thread, while an immediate send runs on the
                // caller's thread.
                handler.postDelayed(sendPending, Math.max(wait, 0));
            }
            pendingParams = params;
        }
    }

    private void send(Object[] params) {
        lastSendTime = System.currentTimeMillis();
        onSendData(params);
    }
}
