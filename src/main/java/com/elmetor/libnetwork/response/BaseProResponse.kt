/*
 * Response envelope that counts as successful when its code string parses to the integer zero.
 */
package com.elmetor.libnetwork.response

data class BaseProResponse<T>(
    val code: String = "",
    val traceId: String = "-1",
    val data: String = "",
    val message: String = "",
) {

    fun codeInt() = code.toIntOrNull() ?: -1

    fun isSuccess() = codeInt() == 0

    fun isFailed() = codeInt() != 0
}
