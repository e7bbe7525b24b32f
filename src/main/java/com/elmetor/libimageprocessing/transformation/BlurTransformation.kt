/*
 * Downsamples a bitmap by an integer factor and blurs the smaller copy, as a Glide bitmap
 * transformation. The source is drawn scaled into a pooled ARGB_8888 bitmap; RSBlur is tried first
 * and FastBlur is used when RenderScript throws. Radius and sampling are the only state, and
 * equals, hashCode and the disk cache key all derive from them, so instances with the same
 * settings share cached results.
 */
package com.elmetor.libimageprocessing.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.RSRuntimeException

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.elmetor.libimageprocessing.blur.FastBlur
import com.elmetor.libimageprocessing.blur.RSBlur

import java.security.MessageDigest

/**
 * Sampling must be at least 1, since both sizes are divided by it; the default radius 25 is the
 * largest RSBlur accepts.
 */
class BlurTransformation @JvmOverloads constructor(private val radius: Int = 25, private val sampling: Int = DEFAULT_DOWN_SAMPLING) : BitmapTransformation() {
    companion object {
        private const val ID = "com.elmetor.libimageprocessing.transformation.BlurTransformation.1"
        private const val VERSION = 1 //模版版本
        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 1
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width: Int = toTransform.width
        val height: Int = toTransform.height
        // Integer division drops remainders: a 1081x720 source with sampling 4 gives 270x180.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling
        var bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        setCanvasBitmapDensity(toTransform, bitmap)
        val canvas = Canvas(bitmap)
        // Scaling by 1/sampling makes the full-size source, drawn at the origin, exactly fill the
        // smaller bitmap.
        canvas.scale(1/sampling.toFloat(), 1/sampling.toFloat()) //采样
        val paint = Paint()
        // Bitmap filtering smooths the downscaled pixels instead of picking the nearest ones.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0F, 0F, paint)
        try{
            bitmap = RSBlur.blur(context, bitmap, radius)
        }catch (e: RSRuntimeException) {
            // Only RenderScript failures take this path; the !! throws if FastBlur returns null.
            bitmap = FastBlur.blur(bitmap, radius, true)!!
        }
        // The result keeps the reduced size; outWidth and outHeight are not used.
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (other is BlurTransformation) {
            return other.radius == radius && other.sampling == sampling
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instances hash alike; radius 25 with
        // sampling 1 gives 938365911 + 25000 + 10 = 938390921.
        return 938365911 + radius*1000 + sampling*10
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID, radius and sampling are joined with no separator, so radius 25 and sampling 1
        // add "251" after the ID.
        val radiusData = "$ID$radius$sampling"
        messageDigest.update(radiusData.toByteArray(BitmapTransformation.CHARSET))
    }

}
