/*
 * Converts each pixel with integer fixed-point arithmetic and packs the results into an opaque
 * ARGB array that becomes a new bitmap on every call. The array must hold width*height luma bytes
 * followed by the chroma rows.
 */
package com.elmetor.libcommon.view.proview

import android.content.Context
import android.graphics.Bitmap

/**
 * Turns a camera preview frame in NV21 (a Y plane, then interleaved V/U at half resolution) into
 * an ARGB bitmap.
 */
class NV21ToBitmap(context: Context) {

    fun nv21ToBitmap(nv21: ByteArray, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        val frameSize = width * height
        for (j in 0 until height) {
            val uvRow = frameSize + (j shr 1) * width
            for (i in 0 until width) {
                val y = ((nv21[j * width + i].toInt() and 0xff) - 16).coerceAtLeast(0)
                // Clearing the low bit makes each pair of pixels share one V/U pair, as j shr 1
                // makes each pair of rows share one chroma row.
                val uvIndex = uvRow + (i and 1.inv())
                val v = (nv21[uvIndex].toInt() and 0xff) - 128
                val u = (nv21[uvIndex + 1].toInt() and 0xff) - 128
                val y1192 = 1192 * y
                // Channels are 18-bit, clamped to 0..262143; the shifts below move each one's top
                // 8 bits into place, e.g. r 262143 shl 6, masked, gives 0xFF0000.
                val r = (y1192 + 1634 * v).coerceIn(0, 262143)
                val g = (y1192 - 833 * v - 400 * u).coerceIn(0, 262143)
                val b = (y1192 + 2066 * u).coerceIn(0, 262143)
                pixels[j * width + i] =
                    -0x1000000 or ((r shl 6) and 0xff0000) or ((g shr 2) and 0xff00) or ((b shr 10) and 0xff)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Nothing is held between frames.
     */
    fun destroy() {
    }
}
