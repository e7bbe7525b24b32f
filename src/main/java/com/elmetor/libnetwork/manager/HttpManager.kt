/*
 * Builds a single Retrofit instance on first use of the object and hands out API service
 * implementations through create. Its OkHttp client runs cookie, header, token, logging and
 * connectivity interceptors in that order. The debug flag from AppHelper picks both the base
 * address passed through serverUrl and how much the logging interceptor records. Responses are
 * parsed with the shared Gson singleton.
 */
package com.elmetor.libnetwork.manager

import com.hjq.gson.factory.GsonFactory
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libframework.utils.NetworkUtil
import com.elmetor.libnetwork.constant.serverUrl
import com.elmetor.libnetwork.error.ERROR
import com.elmetor.libnetwork.error.NoNetWorkException
import com.elmetor.libnetwork.interceptor.CookiesInterceptor
import com.elmetor.libnetwork.interceptor.HeaderInterceptor
import com.elmetor.libnetwork.interceptor.TokenInterceptorNew
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object HttpManager {
    private val mRetrofit: Retrofit = Retrofit.Builder()
        .client(initOkHttpClient())
        .baseUrl(serverUrl(if (AppHelper.isDebug()) "http://debug-server.example:8020/" else "https://release-server.example/appserver/"))
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        .build()

    /**
     * Returns a Retrofit-generated implementation of the given interface, whose calls all go
     * through the client built below.
     */
    fun <T> create(apiService: Class<T>): T {
        return mRetrofit.create(apiService)
    }

    private fun initOkHttpClient(): OkHttpClient {
        // Connect, write and read each time out separately after 12 seconds.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(12, TimeUnit.SECONDS)
            .readTimeout(12, TimeUnit.SECONDS)
        val interceptorList: List<Interceptor> = mutableListOf()
        builder.addInterceptor(CookiesInterceptor())

        //自定义headers
        builder.addInterceptor(HeaderInterceptor())
        //自定义配置token拦截器配置
        builder.addInterceptor(TokenInterceptorNew())

        //日志拦截器配置
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY records the headers and bodies of each call, while BASIC records only the request
        // and response lines with status and timing.
        if (AppHelper.isDebug()) {// debug模式开启日志拦截器
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        }
        builder.addInterceptor(loggingInterceptor)
        // Fails fast when the device has no network connection
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // Added last, so it runs after the other interceptors have handled the request,
                // and throwing here stops the call before any network I/O.
                if (!NetworkUtil.isConnected(AppHelper.getApplication())) {
                    throw NoNetWorkException(ERROR.NETWORD_ERROR)
                }
                val response = chain.proceed(chain.request())
                return response
            }
        })
        return builder.build()
    }
}
