/*
 * Saves the Set-Cookie headers of login and register responses through CookiesManager; other
 * responses pass through unchanged.
 */
package com.elmetor.libnetwork.interceptor

import com.elmetor.libframework.log.LogUtil
import com.elmetor.libnetwork.manager.CookiesManager
import okhttp3.Interceptor
import okhttp3.Response

class  CookiesInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val  request = chain.request()

        // The call goes out first, since cookies only exist on the returned response.
        val response = chain.proceed(
            request.newBuilder()
                .build()
        )

        val requestUrl = request.url().toString()
        val domain = request.url().host()

        // A substring test on the full URL, so any URL containing either path qualifies.
        if ((requestUrl.contains("user/login")) || requestUrl.contains("user/register")) {
            var  cookies = response.headers("set-cookie")

            // With no Set-Cookie headers, nothing is encoded or saved.
            if (!cookies.isNullOrEmpty()) {
                //对cookie进行encode编码操作
                var  cookies = response.headers("set-cookie")
                val  cookie = CookiesManager.encodeCookie(cookies)
                CookiesManager.saveCookies(cookie)
                LogUtil.e("CookiesInterceptor:cookies:" + cookies.size)

            }
        }
        return response



    }




}
