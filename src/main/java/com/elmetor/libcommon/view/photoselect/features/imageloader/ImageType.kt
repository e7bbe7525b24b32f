/*
 * The two kinds of target that ImageLoader.loadImage tells apart.
 */
package com.elmetor.libcommon.view.photoselect.features.imageloader

enum class ImageType {
    FOLDER,
    GALLERY
}
