/*
 * Converts density-independent pixels to screen pixels.
 */
package com.elmetor.libcommon.util

import android.content.Context

object DisplayUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values: 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}
