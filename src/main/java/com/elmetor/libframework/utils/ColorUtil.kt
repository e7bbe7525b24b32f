/*
 * Stateless colour arithmetic. It covers kelvin to RGB through piecewise curves, RGB back to a
 * temperature, the mean colour of a bitmap, the mean brightness of a camera frame, and HSV and hex
 * conversions built on android.graphics.Color. ColorUtils reaches these functions through
 * INSTANCE.
 */
package com.elmetor.libframework.utils

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.ln
import kotlin.math.pow

/**
 * Colour conversions for the camera picker and the control pages: channels are 0..255, hue
 * 0..360, saturation and value 0..100 unless said otherwise.
 */
object ColorUtil {

    /** The RGB of a black body at the given temperature in kelvin. */
    fun colorTemperatureToRGB(kelvin: Int): IntArray {
        // Double division, so 6550 K gives 65.5, and the branches compare this value with 66 and
        // 19. For 6500 K, red is 255, green is 99.47·ln 65 − 161.12 ≈ 254, and blue is 138.52·ln
        // 55 − 305.04 ≈ 250.
        val temp = kelvin / 100.0
        val red = if (temp <= 66) 255.0 else 329.698727446 * (temp - 60).pow(-0.1332047592)
        val green = if (temp <= 66) 99.4708025861 * ln(temp) - 161.1195681661
        else 288.1221695283 * (temp - 60).pow(-0.0755148492)
        val blue = when {
            temp >= 66 -> 255.0
            temp <= 19 -> 0.0
            else -> 138.5177312231 * ln(temp - 10) - 305.0447927307
        }
        return intArrayOf(clamp(red), clamp(green), clamp(blue))
    }

    /**
     * Truncates after clamping, so 254.9 becomes 254 and a negative curve value becomes 0.
     */
    private fun clamp(value: Double): Int = value.coerceIn(0.0, 255.0).toInt()

    /** Correlated colour temperature of an RGB colour (McCamy); NaN for black. */
    fun grtCctFormRGB(r: Int, g: Int, b: Int): Double {
        val x = -0.14282 * r + 1.54924 * g - 0.95641 * b
        val y = -0.32466 * r + 1.57837 * g - 0.73191 * b
        val z = -0.68202 * r + 0.77073 * g + 0.56332 * b
        // The ratios do not depend on scale. Any non-black grey gives cx ≈ 0.277, cy ≈ 0.321 and n
        // ≈ 0.405, which comes to about 8890 K whatever its level.
        val cx = x / (x + y + z)
        val cy = y / (x + y + z)
        val n = (cx - 0.3320) / (0.1858 - cy)
        return 449 * n.pow(3) + 3525 * n.pow(2) + 6823.3 * n + 5520.33
    }

    fun convertRGBToCCT(r: Int, g: Int, b: Int): Double = grtCctFormRGB(r, g, b)

    /** The mean colour of all pixels. */
    fun getBitmapAvgColor(bitmap: Bitmap): IntArray {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Long sums keep the totals of large bitmaps from overflowing; alpha is ignored.
        var r = 0L
        var g = 0L
        var b = 0L
        for (pixel in pixels) {
            r += Color.red(pixel)
            g += Color.green(pixel)
            b += Color.blue(pixel)
        }
        // Prevents division by zero for an empty pixel array, which then gives black.
        val count = pixels.size.coerceAtLeast(1)
        return intArrayOf((r / count).toInt(), (g / count).toInt(), (b / count).toInt())
    }

    /** Mean luminance of an NV21 frame (its Y plane), 0..100. */
    fun getLight(data: ByteArray, width: Int, height: Int): Int {
        val size = width * height
        var sum = 0L
        for (i in 0 until size) {
            // Masks to 0..255 because Kotlin bytes are signed. Only the first width × height bytes
            // are read.
            sum += data[i].toInt() and 0xFF
        }
        // Integer division: a frame of all 128 gives 12800 / 255 = 50.
        return (sum * 100 / (255L * size.coerceAtLeast(1))).toInt()
    }

    /** Hue 0..360, saturation and value 0..1 of [r, g, b]. */
    fun rgbToHsv(rgb: List<Int>): FloatArray {
        val hsv = FloatArray(3)
        // Reads the first three entries, so the list must hold at least three.
        Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv)
        return hsv
    }

    /** [r, g, b] of a hue 0..360, saturation and value 0..100. */
    fun hsvToRgb2(hue: Int, saturation: Int, value: Int): List<Int> {
        // Hue 0, saturation 100 and value 100 give [255, 0, 0].
        val color = Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation / 100f, value / 100f))
        return listOf(Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * (255, 128, 0) gives "#FF8000".
     */
    fun rgbToHex(r: Int, g: Int, b: Int): String = String.format("#%02X%02X%02X", r, g, b)
}
