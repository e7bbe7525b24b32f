/*
 * Checks each response for a token-expiry code and, if one is found, posts an account-offline
 * event from a background coroutine; the body is parsed from a copy, so the response returned
 * stays readable.
 */
package com.elmetor.libnetwork.interceptor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libnetwork.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset

class TokenInterceptorNew : Interceptor {
    private var mJob: Job? = null
    private val coroutineScope by lazy {
        CoroutineScope(
            Dispatchers.IO
        )
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        try {
            val responseBody = response.body()
            if (responseBody != null) {
                val source = responseBody.source()
                // Requesting Long.MAX_VALUE makes the source buffer the entire body before it is
                // read.
                source.request(java.lang.Long.MAX_VALUE)

                // 获取缓冲数据
                val buffer = source.buffer

                // 获取字符集
                val charset = Charset.forName("UTF-8")
                // Reading from a clone leaves the original buffer intact, so downstream consumers
                // can still read the body.
                val bodyString = buffer.clone().readString(charset)

                val baseResponse: BaseResponse<*> = Gson().fromJson(
                    bodyString,
                    object : TypeToken<BaseResponse<*>?>() {}.type
                )
                if (isTokenExpired(baseResponse)) {
                    //token 失效

                    mJob?.cancel()
                    // Any earlier job still pending is cancelled before the new one is launched.
                    mJob = coroutineScope.launch {
                        FlowBus.with<Unit>("TagAccountOfflineEvent").post(Unit)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse failures, such as a non-JSON body or a code that toInt() rejects, are only
            // logged, and the response is still returned.
            e.printStackTrace()
        }

        return response
    }

    private fun isTokenExpired(baseResponse: BaseResponse<*>): Boolean {
        val errorCode = baseResponse.code.toInt()
        return (errorCode == 10011 || errorCode == 10012)
    }
}
