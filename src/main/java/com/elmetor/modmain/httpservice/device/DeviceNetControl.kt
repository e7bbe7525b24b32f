/*
 * Sends device add, edit and delete requests for one account to the server through a lazily built
 * Retrofit DeviceNetService. Each public call first runs createService, which builds the client
 * once and keeps it in sService. It then wraps emailName and the device list into a JsonObject
 * through RequestDeviceInfoUtil and posts it. The observer receives the raw ResponseBody. With
 * needChangeThread the request runs on the io scheduler and results arrive on the main thread;
 * otherwise everything happens on the caller's thread.
 */
package com.elmetor.modmain.httpservice.device

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libnetwork.constant.serverUrl
import com.elmetor.libnetwork.interceptor.HeaderInterceptor
import com.elmetor.modmain.httpservice.CommonParamUtil
import com.elmetor.modmain.httpservice.toUTF8String

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import soldafen.nginx.annularlight.httpservice.toJsonRequestBody

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object DeviceNetControl {
    /**
     * Null until the first createService call; later calls reuse this instance, so the base URL
     * stays the one chosen by the debug flag at that moment.
     */
    private var sService: DeviceNetService? = null

    private fun createService() {
        if (sService == null) {
            // The base URL passes through serverUrl, with the debug or release address picked by
            // AppHelper.isDebug; the paths in DeviceNetService resolve against it.
            sService = Retrofit.Builder()
                .baseUrl(serverUrl(
                    if (AppHelper.isDebug()) "http://api-test.example:8020/tabletComputer/device/"
                    else "https://api.example/appserver/tabletComputer/device/"
                ))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient.Builder()
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(Interceptor { chain ->
                        val request = chain.request()
                        // The common headers are added only to the request sent on. OkHttp
                        // requests are immutable, so request still holds the unmodified one. The
                        // URL and headers logged below are therefore those after
                        // HeaderInterceptor, without the common headers.
                        val proceed =
                            chain.proceed(CommonParamUtil.addCommonHeader(request))
                        val url = request.url()
                        LogUtils.d(url)
                        for (name in request.headers().names()) {
                            LogUtils.d(name, request.header(name))
                        }
                        //responseBody 只能使用一次
                        val responseBody = proceed.body()
                        responseBody?.let {
                            LogUtils.e("设备响应Body" + it.toUTF8String())
                        }
                        // The response is passed on as received; this interceptor only logs.
                        proceed
                    })
                    .build())
                .build()
                .create(DeviceNetService::class.java)
        }
    }


    @JvmStatic
    fun addDeviceInfo(
        emailName: String,
        list: List<SoldafenDevice>,
        needChangeThread: Boolean,
        observer: Observer<ResponseBody>
    ) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty("emailName", emailName)
        // The request JSON is the emailName property plus whatever RequestDeviceInfoUtil adds for
        // the list; only the add call logs the finished JSON.
        RequestDeviceInfoUtil.addInfoByAdd(jsonObject, list)
        LogUtils.e("add device:$jsonObject")
        if (needChangeThread) {
            sService!!.addDeviceInfo(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer)
        } else {
            // RxJava2CallAdapterFactory.create() gives synchronous calls, so here the HTTP request
            // and the observer callbacks run on the subscribing thread, and callers must be off
            // Android's main thread.
            sService!!.addDeviceInfo(jsonObject.toJsonRequestBody())?.subscribe(observer)
        }
    }

    @JvmStatic
    fun addDeviceInfo(
        emailName: String,
        list: List<SoldafenDevice>,
        observer: Observer<ResponseBody>
    ) {
        // Passes needChangeThread as false, so the request stays on the caller's thread.
        addDeviceInfo(emailName, list, false, observer)
    }

    @JvmStatic
    fun editDeviceInfo(
        emailName: String,
        list: List<SoldafenDevice>,
        needChangeThread: Boolean,
        observer: Observer<ResponseBody>
    ) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty("emailName", emailName)
        // Same flow as addDeviceInfo, using RequestDeviceInfoUtil's edit form of the device list,
        // and it is posted to updateDeviceInfo.
        RequestDeviceInfoUtil.addInfoByEdit(jsonObject, list)
        if (needChangeThread) {
            sService!!.editDeviceInfo(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer)
        } else {
            sService!!.editDeviceInfo(jsonObject.toJsonRequestBody())?.subscribe(observer)
        }
    }


    @JvmStatic
    fun editDeviceInfo(
        emailName: String,
        list: List<SoldafenDevice>,
        observer: Observer<ResponseBody>
    ) {
        // Passes needChangeThread as false, so the request stays on the caller's thread.
        editDeviceInfo(emailName, list, false, observer)
    }

    @JvmStatic
    fun deleteDeviceInfo(
        emailName: String,
        list: List<SoldafenDevice>,
        needChangeThread: Boolean,
        observer: Observer<ResponseBody>
    ) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty("emailName", emailName)
        //设备的json信息为一个list
        RequestDeviceInfoUtil.addInfoByDelete(jsonObject, list)
        if (needChangeThread) {
            sService!!.deleteDeviceInfo(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer)
        } else {
            sService!!.deleteDeviceInfo(jsonObject.toJsonRequestBody())?.subscribe(observer)
        }
    }

    @JvmStatic
    fun deleteDeviceInfo(
        emailName: String,
        list: List<SoldafenDevice>,
        observer: Observer<ResponseBody>
    ) {
        // Passes needChangeThread as false, so the request stays on the caller's thread.
        deleteDeviceInfo(emailName, list, false, observer)
    }

}
