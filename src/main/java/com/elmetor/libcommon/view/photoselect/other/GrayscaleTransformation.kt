/*
 * Redraws the source bitmap through a zero-saturation colour matrix onto a bitmap taken from
 * Glide's pool, and gives every instance the same identity so Glide's caches treat them as one
 * transformation.
 */
package com.elmetor.libcommon.view.photoselect.other

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that draws the bitmap without colour (saturation 0).
 */
class GrayscaleTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // config can be null for a bitmap whose format Bitmap.Config does not name; ARGB_8888 then
        // keeps full colour depth.
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val bitmap = pool.get(toTransform.width, toTransform.height, config)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    /**
     * The transformation has no parameters, so all instances are equal and hash alike; this has to
     * agree with the disk cache key above for cached results to be found.
     */
    override fun equals(other: Any?): Boolean = other is GrayscaleTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.elmetor.libcommon.view.photoselect.other.GrayscaleTransformation"
    }
}
