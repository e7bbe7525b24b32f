/*
 * dp conversion with the same rounding as DisplayUtil, and millisecond timestamps formatted in the
 * default locale.
 */
package com.elmetor.libcommon.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ToolUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared between threads. It
     * uses the default time zone.
     */
    fun dateToString(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
