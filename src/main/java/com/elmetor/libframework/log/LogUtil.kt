/*
 * Thin wrapper over android.util.Log with a default tag and Java overloads, so callers can pass
 * any object as the message.
 */
package com.elmetor.libframework.log

import android.util.Log

/**
 * App log: every message goes to logcat under its tag.
 */
object LogUtil {

    private const val TAG = "LogUtil"

    @JvmOverloads
    fun d(message: Any?, tag: String = TAG) {
        Log.d(tag, message.toString())
    }

    @JvmOverloads
    fun i(message: Any?, tag: String = TAG, methodName: String = "") {
        // With a method name the message is prefixed, as in "load: done".
        Log.i(tag, if (methodName.isEmpty()) message.toString() else "$methodName: $message")
    }

    @JvmOverloads
    fun w(message: Any?, tag: String = TAG) {
        Log.w(tag, message.toString())
    }

    @JvmOverloads
    fun e(message: Any?, tag: String = TAG) {
        // A Throwable is logged with its stack trace. Any other message, null included, goes
        // through toString, so null logs as "null".
        if (message is Throwable) Log.e(tag, message.message, message) else Log.e(tag, message.toString())
    }

    /** Logcat keeps nothing back, so there is nothing to write out on exit. */
    fun flushLog() {
    }
}
