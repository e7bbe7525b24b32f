/*
 * Implements the image picker's ImageLoader with Glide. Each image's path is loaded as a bitmap,
 * cross-faded in and passed through GrayscaleTransformation. Every image type is loaded the same
 * way.
 */
package com.elmetor.libcommon.view.photoselect.other

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.model.Image
import com.elmetor.libcommon.view.photoselect.features.imageloader.ImageLoader
import com.elmetor.libcommon.view.photoselect.features.imageloader.ImageType

class GrayscaleImageLoader : ImageLoader {

    companion object {
        /**
         * Built once in the companion object and shared by every load, so all requests reuse this
         * one transformation instance.
         */
        private val REQUEST_OPTIONS = RequestOptions().transform(GrayscaleTransformation())
    }

    /**
     * imageType is ignored, so thumbnails and full images get identical requests.
     */
    override fun loadImage(image: Image, imageView: ImageView, imageType: ImageType) {
        Glide
            .with(imageView)
            .asBitmap()
            .load(image.path)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(REQUEST_OPTIONS)
            .into(imageView)
    }
}
