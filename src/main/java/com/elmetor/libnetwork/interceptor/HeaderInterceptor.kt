/*
 * OkHttp interceptor that copies each request and sets the account headers. The header values are
 * read on every request rather than once.
 */
package com.elmetor.libnetwork.interceptor

import com.blankj.utilcode.util.DeviceUtils
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libnetwork.manager.CookiesManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the account headers (client id, access token, email) and the saved login cookies to every
 * request.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name that is already on the request.
        val builder = chain.request().newBuilder()
            .header("clientId", DeviceUtils.getAndroidID())
            .header("accessToken", UserKV.accessToken)
            .header("email", UserKV.userEmail)
        // No Cookie header is added until cookies have been saved.
        CookiesManager.getCookies()?.let { builder.header("Cookie", it) }
        return chain.proceed(builder.build())
    }
}
