/*
 * Two helpers that pass cropping and scaling to ImageUtils with the arguments unchanged, so any
 * bounds or scale checks are those of ImageUtils.
 */
package soldafen.nginx.annularlight.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

object BitmapUtil {

    /** The width x height area of bitmap whose top left corner is at (x, y). */
    fun cutBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        ImageUtils.clip(bitmap, x, y, width, height)

    /** bitmap scaled by scaleX horizontally and scaleY vertically. */
    fun scaleBitMap(bitmap: Bitmap, scaleX: Float, scaleY: Float): Bitmap =
        ImageUtils.scale(bitmap, scaleX, scaleY)
}
