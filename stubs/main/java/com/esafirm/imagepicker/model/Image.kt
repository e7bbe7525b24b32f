// Replacement of the unserved esafirm imagepicker library: only the members this app calls
// (an image's file path, read by the photo-select image loaders).
package com.esafirm.imagepicker.model

/**
 * Not Parcelable, unlike the library's Image.
 */
class Image(val path: String)
