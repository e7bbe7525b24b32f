/*
 * Reads a whole OkHttp response body into a String, decoding with the content type's charset, or
 * UTF-8 when none applies.
 */
package com.elmetor.modmain.httpservice

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.ResponseBody

@Throws(IOException::class)
fun ResponseBody.toUTF8String(): String {
    val source = source()
    // Pulls the entire body into memory before decoding.
    source.request(Long.MAX_VALUE)
    val buffer = source.buffer()
    var charset = Charset.forName("UTF-8")
    contentType()?.let {
        try {
            charset = it.charset(charset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // The clone is read, so the source buffer keeps its bytes.
    return buffer.clone().readString(charset)
}
