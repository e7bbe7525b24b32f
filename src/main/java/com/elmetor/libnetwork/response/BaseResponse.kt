/*
 * Response envelope with typed data, judged by its raw code string.
 */
package com.elmetor.libnetwork.response

data class BaseResponse<T>(
    val code: String = "",
    val respCode: String = "-1",
    val resultData: String = "",
    val resultStatus: Boolean = false,
    val message: String = "",
    val data: T? = null,
){
    /**
     * An empty or non-numeric code yields -1, and the success checks never use this value.
     */
    fun codeInt() = code.toIntOrNull() ?: -1

    // "11000" counts as success as well as "0"
    fun isSuccess() = code == "0" || code == "11000"

    fun isFailed() = !(code == "0" || code == "11000")
}
