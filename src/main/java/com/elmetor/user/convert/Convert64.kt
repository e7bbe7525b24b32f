/*
 * Turns an image, given as a Bitmap or a Uri, into a Base64 string by first reading it to bytes
 * with blankj utilcode helpers.
 */
package com.elmetor.user.convert

import android.graphics.Bitmap
import android.net.Uri

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils

/**
 * 图片转 Base64 字符串
 */
class Convert64 {

    companion object {
        fun bitmap2Base64(bitmap: Bitmap): String {
            return EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap))
        }

        fun uri2Base64(uri: Uri): String {
            return EncodeUtils.base64Encode2String(UriUtils.uri2Bytes(uri))
        }
    }
}
