package com.elmetor.modmain.group.streamercontrol;

import android.os.Handler;

/**
 * 命令超时处理帮助类
 */
public class OperateResponseListener {
    private Handler handler;
    /**
     * Per instance; the constructor overwrites the default of 7000 ms for this instance only.
     */
    private long TIMEOUT_DURATION = 7000; // 超时时间（以毫秒为单位）
    private Runnable timeoutRunnable;
    private ResultState resultState;
    private int stateCode = -1;
    private String mac = null;

    public interface ResultState {
        void timeOut(int stateCode);

        void timeOutMac(int stateCode, String mac);
    }

    public OperateResponseListener(int timeOut) {
        TIMEOUT_DURATION = timeOut;
        // 初始化其他必要的变量
        handler = new Handler();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // 处理超时
                onTimeout();
            }
        };

    }

    public OperateResponseListener setResultStateListener(ResultState resultState) {
        this.resultState = resultState;
        return this;
    }

    /**
     * Cancels any earlier post, so only the latest command's timeout is pending.
     */
    public void startTimeoutTimer(int stateCode) {
        this.stateCode = stateCode;
        this.mac = null;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, TIMEOUT_DURATION);
    }

    /**
     * mac is reset by startTimeoutTimer, so later plain timeouts go to timeOut. Like
     * startTimeoutTimer, it cancels any earlier post.
     */
    public void startTimeoutTimerMac(int stateCode,String mac) {
        this.stateCode = stateCode;
        this.mac = mac;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, TIMEOUT_DURATION);
    }

    public void cancelTimeoutTimer() {
        // Removes every pending post of this runnable, including duplicates.
        handler.removeCallbacks(timeoutRunnable);
    }

    public void onResponseReceived() {
        // 接收到响应时取消超时定时器
        cancelTimeoutTimer();
    }

    private void onTimeout() {
        // 处理超时逻辑
        if (resultState != null) {
           if (mac != null){
               resultState.timeOutMac(stateCode,mac);
           }else {
               resultState.timeOut(stateCode);
           }
        }
    }
}
