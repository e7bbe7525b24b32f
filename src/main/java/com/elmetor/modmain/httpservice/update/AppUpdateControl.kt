/*
 * Runs the app version check over HTTP and hands the raw response body to a caller's RxJava
 * observer. Each call to getAppUpdate builds a new Retrofit client. The client's base URL depends
 * on the debug flag. Its OkHttp interceptor logs the request URL, every header and the body
 * content type, then passes the request on and logs the response. The query always sends the fixed
 * pad os type, a fixed app source number and the stored language.
 */
package com.elmetor.modmain.httpservice.update

import android.util.Log

import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libnetwork.constant.serverUrl

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AppUpdateControl {
    private const val TAG = "AppUpdateControl"

    /**
     * Used when AppHelper.isDebug() returns false, and the test URL below is used in debug; either
     * one goes through serverUrl before Retrofit uses it as base URL.
     */
    private const val APP_UPDATE_BASE_URL = "https://api.vendor.example/bluetoothlight/app/v1/home/system/"
    private const val APP_UPDATE_BASE_URL_TEST = "http://test-api.vendor.example/bluetoothlight/app/v1/home/system/"

    // osType
    private const val OS_TYPE_PAD = "ANDROIDIPAD"
    private const val APP_SOURCE_SOLDAFEN = 7

    private fun getOSType(): String {
        return OS_TYPE_PAD
    }

    /**
     * The request runs on the io scheduler and results arrive on the Android main thread; observer
     * must be non-null, since the !! throws a NullPointerException before anything is subscribed.
     */
    fun getAppUpdate(observer: Observer<ResponseBody>?) {
        val update = Retrofit.Builder()
            .baseUrl(serverUrl(if (AppHelper.isDebug()) APP_UPDATE_BASE_URL_TEST else APP_UPDATE_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder().addInterceptor { chain ->
                    val request: Request = chain.request()
                    Log.e(TAG, "getAppUpdate: request.url-->${request.url()}")
                    val names = request.headers().names()

                    for (name in names) {
                        Log.e(TAG, "getAppUpdate: request.name-->$name , header-->${request.header(name)}")
                    }

                    val body = request.body()
                    if (body != null) {
                        Log.e(TAG, "getAppUpdate: body.contentType-->${body.contentType()}")
                    }
                    // The interceptor returns the response unchanged, so logging never alters what
                    // the observer receives.
                    val response = chain.proceed(request)
                    Log.e(TAG, "getAppUpdate: app版本检测返回 response-->$response")
                    response
                }.build()
            )
            .build()
            .create(AppUpdateService::class.java)
            .getAppUpdate(getOSType(), APP_SOURCE_SOLDAFEN, AppKV.getLanguage())

        update?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(observer!!)
    }

}
