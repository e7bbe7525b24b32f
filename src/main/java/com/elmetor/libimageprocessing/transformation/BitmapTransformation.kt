/*
 * Base for Glide bitmap transformations. Glide calls the resource form, which fetches the bitmap
 * pool, resolves the target size and hands the raw bitmap to the subclass's abstract transform.
 * The result is wrapped as a new pooled resource unless the subclass returned its input.
 */
package com.elmetor.libimageprocessing.transformation

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target

/**
 * A Glide bitmap transformation whose transform also gets the context; the target size is the
 * source's when Glide asks for the original size.
 */
abstract class BitmapTransformation : Transformation<Bitmap> {

    companion object {
        /**
         * Re-exposes Glide's key charset for the disk cache keys of subclasses.
         */
        val CHARSET = Key.CHARSET
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val pool = Glide.get(context).bitmapPool
        val toTransform = resource.get()
        val targetWidth = if (outWidth == Target.SIZE_ORIGINAL) toTransform.width else outWidth
        val targetHeight = if (outHeight == Target.SIZE_ORIGINAL) toTransform.height else outHeight
        val transformed = transform(context.applicationContext, pool, toTransform, targetWidth, targetHeight)
        // When nothing changed, the same resource is returned, so the input bitmap is not wrapped
        // in a second resource that would return it to the pool.
        return if (toTransform == transformed) resource else BitmapResource.obtain(transformed, pool)!!
    }

    fun setCanvasBitmapDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        // Copying the density keeps the output drawn at the same scale as the source.
        canvasBitmap.density = toTransform.density
    }

    protected abstract fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap
}
