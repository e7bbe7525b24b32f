/*
 * Implements double-press-to-exit: a first back press runs the tip and opens a 2000 ms window, and
 * a second press inside that window runs the exit callback, flushes logs, finishes the activity
 * and ends the process.
 */
package com.elmetor.libframework.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import kotlin.system.exitProcess

/**
 * APP退出事件管理器
 */
object AppExit {
    private var preExit = false // 是否为第一次按下
    /**
     * Any message reaching this callback closes the window by clearing preExit; returning true
     * marks the message handled.
     */
    private val handler = Handler(Looper.getMainLooper()){
        preExit = false
        true
    }

    /**
     * 返回按钮按下事件
     */
    fun onBackPressed(
        activity: Activity,
        tipCallback: () -> Unit = {
            Toast.makeText(
                activity,
                activity.getString(R.string.framework_base_app_exit_one_more_press),Toast.LENGTH_SHORT
            ).show()
                                            },
        exitCallback: () -> Unit = {}
    ) {
        if (!preExit) {
            preExit = true
            tipCallback.invoke()
            handler.sendEmptyMessageDelayed(0,2000)
        } else {
            exitCallback.invoke()
            // Flushing must come before exitProcess, which stops the process immediately.
            LogUtil.flushLog()
            activity.finish()
            exitProcess(0)
        }
    }

}
