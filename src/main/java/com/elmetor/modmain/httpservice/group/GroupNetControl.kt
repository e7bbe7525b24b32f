/*
 * Sends group add, edit and delete requests to the group server as JSON POST bodies. A single
 * GroupNetService, built lazily by createService and cached in sService, is shared by all of them,
 * so each public method calls createService before dereferencing it. Each operation puts emailName
 * into a JsonObject, lets RequestGroupItemUtil append the "reqList" array, converts the object to
 * a request body and subscribes the caller's Observer to the returned Observable. The
 * three-argument overloads pass needChangeThread as false, so they subscribe on the calling
 * thread.
 */
package com.elmetor.modmain.httpservice.group

import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libnetwork.constant.serverUrl
import com.elmetor.modmain.httpservice.CommonParamUtil
import com.elmetor.modmain.httpservice.toUTF8String

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import soldafen.nginx.annularlight.httpservice.toJsonRequestBody

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 群组相关的除了Get操作
 */
object GroupNetControl {

    /**
     * Shared by every request; it stays null until the first createService call and is then reused
     * for the life of the process.
     */
    private var sService: GroupNetService? = null

    private fun createService() {
        if (sService == null) {

            // The base URL is chosen once from AppHelper.isDebug(); because the service is cached,
            // later changes to the debug flag or serverUrl do not affect it.
            val retrofit = Retrofit.Builder().baseUrl(serverUrl(
                if (AppHelper.isDebug())
                    "http://test.vendor.example:8020/tabletComputer/group/"
                else
                    "https://support.vendor.example/appserver/tabletComputer/group/"
            )).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(
                    OkHttpClient.Builder().addInterceptor {
                        val request = it.request()
                        // Common headers are added only to the request that is sent; the URL and
                        // headers logged below come from the original request.
                        val response = it.proceed(CommonParamUtil.addCommonHeader(request))
                        LogUtils.d(request.url())
                        for (name in request.headers().names()) {
                            LogUtils.d(name, request.header(name))
                        }
                        val body = response.body()
                        if (body!=null)
                        LogUtils.e("群组响应Body"+ body.toUTF8String())
                        response
                    }.build()
                )
                .build()
            Log.e("GroupNetControl", "baseUrl--》"+ retrofit.baseUrl()+" ")
            sService = retrofit.create(GroupNetService::class.java)
        }
    }


    /**
     * @param needChangeThread,默认不用切换线程
     */
    @JvmStatic
    fun addGroup(
        emailName: String,
        list: List<SoldafenGroup>,
        needChangeThread: Boolean,
        observer: Observer<ResponseBody>
    ) {
        // This must run first so the sService!! dereferences below cannot meet null.
        createService()
        val jsonObject = JsonObject().apply {
            addProperty("emailName", emailName)
        }
        // Groups whose serverSceneId is 0 are left out; an empty or fully filtered list still
        // sends an empty reqList.
        RequestGroupItemUtil.addInfoByAdd(jsonObject, list)
        LogUtils.e("add group:$jsonObject")
        // With true, the request runs on the io scheduler and the observer is called on the main
        // thread; otherwise the synchronous call adapter performs the request on the calling
        // thread during subscribe.
        if (needChangeThread) {
            sService!!.addGroup(jsonObject.toJsonRequestBody())?.run {
                subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(observer)
            }
        } else
            sService!!.addGroup(jsonObject.toJsonRequestBody())?.subscribe(
                observer
            )
    }


    /**
     * 默认不切换线程
     */
    @JvmStatic
    fun addGroup(
        emailName: String,
        list: List<SoldafenGroup>,
        observer: Observer<ResponseBody>
    ) {
        // No scheduler is applied, so this overload must not be called from the Android main
        // thread.
        addGroup(emailName, list, false, observer)
    }


    /**
     * @param needChangeThread,默认不用切换线程
     */
    @JvmStatic
    fun editGroup(
        emailName: String,
        list: List<SoldafenGroup>,
        needChangeThread: Boolean,
        observer: Observer<ResponseBody>
    ) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty("emailName", emailName)
        // Edit entries also carry the server groupid and use the same serverSceneId 0 filter as
        // add.
        RequestGroupItemUtil.addInfoByEdit(jsonObject, list)
        if (needChangeThread) {
            sService!!.editGroup(jsonObject.toJsonRequestBody())?.run {
                subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(observer)
            }
        } else
            sService!!.editGroup(jsonObject.toJsonRequestBody())?.subscribe(
                observer
            )
    }


    /**
     * 默认不切换线程
     */
    @JvmStatic
    fun editGroup(
        emailName: String,
        list: List<SoldafenGroup>,
        observer: Observer<ResponseBody>
    ) {
        editGroup(emailName, list, false, observer)
    }


    /**
     * @param needChangeThread,默认不用切换线程
     */
    @JvmStatic
    fun deleteGroup(
        emailName: String,
        list: List<SoldafenGroup>,
        needChangeThread: Boolean,
        observer: Observer<ResponseBody>
    ) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty("emailName", emailName) //用户名
        // Delete entries hold only the server groupid and are not filtered by scene.
        RequestGroupItemUtil.addInfoByDelete(jsonObject, list)
        LogUtils.e(jsonObject.toString())
        if (needChangeThread) {
            sService!!.deleteGroup(jsonObject.toJsonRequestBody())?.run {
                subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(observer)
            }
        } else
            sService!!.deleteGroup(jsonObject.toJsonRequestBody())?.subscribe(
                observer
            )
    }


    /**
     * 默认不切换线程
     */
    @JvmStatic
    fun deleteGroup(
        emailName: String,
        list: List<SoldafenGroup>,
        observer: Observer<ResponseBody>
    ) {
        deleteGroup(emailName, list, false, observer)
    }


}
