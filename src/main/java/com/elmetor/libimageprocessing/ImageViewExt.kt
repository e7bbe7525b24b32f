/*
 * Glide image loading with a circular crop, either into an ImageView or as a Bitmap.
 */
package com.elmetor.libimageprocessing

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the image at url cropped to a circle; placeholder shows while loading and on failure. */
fun ImageView.setUrlCircle(url: String?, placeholder: Int = 0) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(this)
}

/** The image at uri cropped to a circle, or null when it cannot be read. */
suspend fun ImageView.uri2CircleBitmap(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
    try {
        // get() blocks until the image is decoded, which is why this runs on Dispatchers.IO. Any
        // exception thrown here, a failed load included, becomes null.
        Glide.with(this@uri2CircleBitmap).asBitmap().load(uri).circleCrop().submit().get()
    } catch (e: Exception) {
        null
    }
}
