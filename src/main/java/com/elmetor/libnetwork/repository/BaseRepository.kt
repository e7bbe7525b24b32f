/*
 * Wraps suspend API calls so they run on the IO dispatcher under a 10-second timeout, and turns a
 * failed BaseResponse into an ApiException. requestResponse returns only the data payload, while
 * requestNoResponse returns the whole response. Both return null when the call itself yields null.
 */
package com.elmetor.libnetwork.repository

import com.elmetor.libnetwork.error.ApiException
import com.elmetor.libnetwork.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

open class BaseRepository {
    /**
     * 注意,使用：Flow时,repository 方法必须同步执行,然后在viewModel 中执行flow闭包函数
     */
    @Throws
    suspend fun <T> requestResponse(requestCall: suspend () -> BaseResponse<out T>?): T? {
        val response = withContext(Dispatchers.IO) {
            // After 10000 ms withTimeout throws TimeoutCancellationException, which reaches the
            // caller instead of a null result.
            withTimeout(10000) {
                requestCall()
            }
        } ?: return null
        if (response.isFailed()) {
            throw ApiException(response.code.toInt(), response.message)
        }
        return response.data
    }

    /**
     * Returns the whole response; throws [ApiException] when the request failed.
     */
    @Throws(ApiException::class)
    suspend fun <T> requestNoResponse(requestCall: suspend () -> BaseResponse<out T>?): BaseResponse<out T>? {
        val response = withContext(Dispatchers.IO) {
            withTimeout(10000) {
                requestCall()
            }
        } ?: return null
        if (response.isFailed()) {
            throw ApiException(response.code.toInt(), response.message)
        }
        return response
    }
}
