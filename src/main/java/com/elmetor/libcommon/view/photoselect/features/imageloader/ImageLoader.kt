/*
 * A single-method contract: an implementation draws the given picked image into the view, choosing
 * its treatment by imageType.
 */
package com.elmetor.libcommon.view.photoselect.features.imageloader

import android.widget.ImageView
import com.esafirm.imagepicker.model.Image

/**
 * Loads a picked image into a view of the photo selection (folder cover or grid cell).
 */
interface ImageLoader {
    fun loadImage(image: Image, imageView: ImageView, imageType: ImageType)
}
