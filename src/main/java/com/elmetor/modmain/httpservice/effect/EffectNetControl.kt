/*
 * Sends light-effect requests for one account to a remote server: fetch, add, edit, delete, share
 * and a system-effect lookup. Each public method first calls createService, which builds the
 * shared Retrofit proxy once. It then builds a JsonObject, lets RequestEffectInfoUtil append a
 * "reqList" array where one is needed, converts the object to a request body and subscribes the
 * caller's Observer. The needChangeThread overloads run the call on the io scheduler and deliver
 * results on the Android main thread; the short overloads pass false, so with the synchronous
 * RxJava2 adapter the call runs on whichever thread subscribes.
 */
package com.elmetor.modmain.httpservice.effect

import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libnetwork.constant.serverUrl
import com.elmetor.modmain.httpservice.CommonParamUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import soldafen.nginx.annularlight.httpservice.toJsonRequestBody

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object EffectNetControl {

    /**
     * Cached proxy, null until the first createService call; every request method dereferences it
     * with !! right after calling createService.
     */
    private var sService: EffectNetService? = null

    /**
     * Builds the proxy only when none exists, so later calls reuse the same Retrofit instance and
     * OkHttp client.
     */
    private fun createService() {
        if (sService == null) {
            // Debug and release builds use different base URLs; the choice is made only at first
            // creation, so a later change in AppHelper.isDebug() does not rebuild the service.
            val baseUrl = if (AppHelper.isDebug()) {
                "http://dev-api.example:8020/tabletComputer/effect/"
            } else {
                "https://api.example/appserver/tabletComputer/effect/"
            }
            sService = Retrofit.Builder()
                    .baseUrl(serverUrl(baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                        val request = chain.request()
                        // The common headers from CommonParamUtil are applied to the outgoing
                        // request, and the request is sent before any of the logging below runs.
                        val response = chain.proceed(CommonParamUtil.addCommonHeader(request))
                        LogUtils.d(request.url())
                        // The URL and headers logged here are read from request, the value from
                        // before addCommonHeader, not from the request that was actually sent.
                        val headers = request.headers()
                        headers.names().forEach { name ->
                            LogUtils.d(name, headers.get(name))
                        }
                        response.body()
                        // The interceptor hands the server response back unchanged.
                        response
                    }).build())
                    .build()
                    .create(EffectNetService::class.java)
        }

    }

    /**
     * 获取灯效
     * @param needChangeThread 是否需要切换线程
     */
    @JvmStatic
    fun getEffect(emailName: String, needChangeThread: Boolean, observer: Observer<ResponseBody>) {
        // Must run before sService!! below, since it is what makes that dereference non-null.
        createService()
        // The fetch body is just {"emailName": emailName}, with no reqList.
        val emailJson = JsonObject()
        emailJson.addProperty("emailName", emailName)
        // When true, the Observer is called on the main thread and may touch UI. When false, no
        // scheduler is set and the network call blocks the calling thread.
        if (needChangeThread) {
            sService!!.getEffect(emailJson.toJsonRequestBody())
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(observer)
        } else {
            // The ?. skips subscribing if the service returns null, and in that case the observer
            // is never called.
            sService!!.getEffect(emailJson.toJsonRequestBody())?.subscribe(observer)
        }
    }

    /**
     * 获取灯效,不切换线程
     */
    @JvmStatic
    fun getEffect(emailName: String, observer: Observer<ResponseBody>) {
        // Defaults to no thread switch, so this overload must not be called from the main thread,
        // where Android rejects network I/O.
        getEffect(emailName, false, observer)
    }

    /**
     * 添加灯效
     * @param needChangeThread 是否需要切换线程
     */
    @JvmStatic
    fun addEffect(emailName: String, list: List<UserLightEffect>, needChangeThread: Boolean, observer: Observer<ResponseBody>) {
        createService()
        val emailJson = JsonObject()
        emailJson.addProperty("emailName", emailName)
        // Appends one reqList entry per effect. As a side effect, this can also set topTime on
        // items in list.
        RequestEffectInfoUtil.addInfoByAdd(emailJson, list)
        if (needChangeThread) {
            sService!!.addEffect(emailJson.toJsonRequestBody())
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(observer)
        } else {
            sService!!.addEffect(emailJson.toJsonRequestBody())?.subscribe(observer)
        }
    }

    /**
     * 添加灯效,不切换线程
     */
    @JvmStatic
    fun addEffect(emailName: String, list: List<UserLightEffect>, observer: Observer<ResponseBody>) {
        addEffect(emailName, list, false, observer)
    }


    /**
     * 编辑灯效
     * @param needChangeThread 是否需要切换线程
     */
    @JvmStatic
    fun editEffect(emailName: String, list: List<UserLightEffect>, needChangeThread: Boolean, observer: Observer<ResponseBody>) {
        createService()
        val emailJson = JsonObject()
        emailJson.addProperty("emailName", emailName)
        // Edit entries identify each effect by its serverId rather than its local id.
        RequestEffectInfoUtil.addInfoByEdit(emailJson, list)
        if (needChangeThread) {
            sService!!.editEffect(emailJson.toJsonRequestBody())
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(observer)
        } else {
            sService!!.editEffect(emailJson.toJsonRequestBody())?.subscribe(observer)
        }
    }

    /**
     * 编辑灯效,不切换线程
     */
    @JvmStatic
    fun editEffect(emailName: String, list: List<UserLightEffect>, observer: Observer<ResponseBody>) {
        editEffect(emailName, list, false, observer)
    }

    /**
     * 删除灯效
     * @param needChangeThread 是否需要切换线程
     */
    @JvmStatic
    fun deleteEffect(emailName: String, list: List<UserLightEffect>, needChangeThread: Boolean, observer: Observer<ResponseBody>) {
        createService()
        val emailJson = JsonObject()
        emailJson.addProperty("emailName", emailName)
        // Each delete entry carries only the effect's serverId.
        RequestEffectInfoUtil.addInfoByDelete(emailJson, list)
        if (needChangeThread) {
            sService!!.deleteEffect(emailJson.toJsonRequestBody())
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(observer)
        } else {
            sService!!.deleteEffect(emailJson.toJsonRequestBody())?.subscribe(observer)
        }
    }

    /**
     * 删除灯效,不切换线程
     */
    @JvmStatic
    fun deleteEffect(emailName: String, list: List<UserLightEffect>, observer: Observer<ResponseBody>) {
        deleteEffect(emailName, list, false, observer)
    }

    /**
     * 灯效分享
     * @param toEmail 被分享的邮箱
     * @param fromEmail 分享者的邮箱
     */
    @JvmStatic
    fun shareDmxEffect(toEmail: String, fromEmail: String, list: ArrayList<UserLightEffect>, observer: Observer<ResponseBody>?) {
        createService()
        val shareJson = JsonObject()
        // The top-level "emailName" is the sharer (fromEmail); the recipient appears only inside
        // each reqList entry.
        shareJson.addProperty("emailName", fromEmail)
        RequestEffectInfoUtil.addInfoByShare(shareJson, toEmail, fromEmail, list)
        // With a null observer the body is still built, but no request is sent, because
        // subscribing is what triggers the call.
        observer?.let {
            Log.e("EffectNetControl", "shareDmxEffect: dmx分享-->$shareJson")
            // There is no scheduler choice here, so the call runs on the caller's thread.
            sService!!.shareEffect(shareJson.toJsonRequestBody())?.subscribe(observer)
        }
    }


    /**
     * 获取系统灯效
     */
    fun getSysDmx(effectLib: String?, observer: Observer<ResponseBody>?) {
        createService()
        val reqJson = JsonObject()
        // When effectLib is null, the request body is an empty JSON object.
        effectLib?.let {
            reqJson.addProperty("effctlibid", effectLib)
        }
        // As in shareDmxEffect, a null observer means nothing is sent. This method lacks
        // @JvmStatic, so Java callers reach it through EffectNetControl.INSTANCE.
        if (observer != null) {
            sService!!.getSysDmx(reqJson.toJsonRequestBody())?.subscribe(observer)
        }

    }
}
