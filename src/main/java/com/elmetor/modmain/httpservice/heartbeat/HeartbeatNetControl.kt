/*
 * Sends the heartbeat GET request and delivers its raw response body to a caller's RxJava observer
 * on the main thread. getHeartbeat first calls createService, which builds the Retrofit service
 * once and caches it in sService. Later calls reuse the same client and its logging interceptor.
 */
package com.elmetor.modmain.httpservice.heartbeat

import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libnetwork.constant.serverUrl
import com.elmetor.modmain.httpservice.CommonParamUtil
import com.elmetor.modmain.httpservice.toUTF8String

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HeartbeatNetControl {

  private var sService: HeartbeatNetService? = null

  /**
   * Builds the service only while sService is null; AppHelper.isDebug picks the test or production
   * base URL, which is passed through serverUrl.
   */
  private fun createService() {
    if (sService == null) {
      val baseUrl =
        if (AppHelper.isDebug()) "http://test-server.example:8020/tabletComputer/user/" else "https://api-server.example/appserver/tabletComputer/user/"
      val retrofit = Retrofit.Builder()
        .baseUrl(serverUrl(baseUrl))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
          OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
              val request = chain.request()
              val request1: Request = CommonParamUtil.addCommonHeader(request)
              // Proceeds with the header-added request; the logs below print the original
              // request's URL but the headers of request1.
              val proceed = chain.proceed(request1)
              LogUtils.d(request.url())
              for (name in request1.headers().names()) {
                LogUtils.d(name, request1.header(name))
              }
              proceed.body()?.apply {
                LogUtils.e("心跳响应Body" + toUTF8String())
              }
              return@Interceptor proceed
            })
            .build()
        )
        .build()
      Log.e("HeartbeatNetControl", "baseUrl--》" + retrofit.baseUrl() + " ")
      sService = retrofit.create(HeartbeatNetService::class.java)
    }
  }

  @JvmStatic
  fun getHeartbeat(observer: Observer<ResponseBody>) {
    createService()
    // Runs after createService has set sService; the call executes on the io scheduler, and the
    // observer receives results on the main thread.
    sService!!.getHeartbeat()?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribe(observer)
  }

}
