/*
 * Blurs a bitmap in place with the RenderScript intrinsic blur and returns that same bitmap. A
 * context, an input allocation over the bitmap, a matching output allocation and the blur script
 * are created in that order; the script reads the input and writes the output, which is copied
 * back over the source pixels. The finally block releases whatever was created, even when a step
 * throws.
 */
package com.elmetor.libimageprocessing.blur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object RSBlur {//RenderScript高效模糊
    @Throws(RSRuntimeException::class)
    fun blur(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        var renderScript: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var scriptIntrinsicBlur: ScriptIntrinsicBlur? = null
        try {
            renderScript = RenderScript.create(context)
            renderScript.messageHandler = RenderScript.RSMessageHandler()
            input = Allocation.createFromBitmap(
                renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            // The output takes the input's type (size and element), so forEach writes one output
            // cell per input pixel.
            output = Allocation.createTyped(renderScript, input.type)
            // U8_4 means four bytes per pixel, which matches ARGB_8888 bitmaps such as the one
            // BlurTransformation passes.
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            scriptIntrinsicBlur.setInput(input)
            scriptIntrinsicBlur.setRadius(radius.toFloat())
            scriptIntrinsicBlur.forEach(output)
            // Overwrites the caller's pixels, so the original image is lost after this call.
            output.copyTo(bitmap)
        } finally {
            // Each object is null-checked because create calls can fail partway, leaving later
            // objects unset.
            input?.destroy()
            output?.destroy()
            scriptIntrinsicBlur?.destroy()
            // This releases only the RenderScript context made here, after the objects built on it.
            // It runs only if create() succeeded.
            if (renderScript != null) {
                @Suppress("DEPRECATION")
                renderScript.destroy()
            }
        }
        return bitmap
    }
}
