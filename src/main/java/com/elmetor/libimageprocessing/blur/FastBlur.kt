/*
 * Delegates all work to ImageUtils.stackBlur and passes its arguments through unchanged.
 */
package com.elmetor.libimageprocessing.blur

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

/**
 * Stack blur in plain Java, for when RenderScript is unavailable; with canReuseInBitmap the given
 * bitmap is blurred in place, otherwise a copy.
 */
object FastBlur {
    fun blur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? =
        ImageUtils.stackBlur(sentBitmap, radius, canReuseInBitmap)
}
