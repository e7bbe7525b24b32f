/*
 * Declares six POST endpoints, each relative to the base URL chosen in EffectNetControl. Every
 * endpoint takes a prebuilt JSON body and returns the raw ResponseBody wrapped in an Observable,
 * which leaves parsing to each Observer.
 */
package com.elmetor.modmain.httpservice.effect

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface EffectNetService {

    /**
     * 获取灯效
     */
    @POST("list")
    fun getEffect(@Body requestBody: RequestBody): Observable<ResponseBody>?

    /**
     * 添加灯效
     */
    @POST("add")
    fun addEffect(@Body requestBody: RequestBody): Observable<ResponseBody>?

    /**
     * 编辑灯效
     */
    @POST("update")
    fun editEffect(@Body requestBody: RequestBody): Observable<ResponseBody>?

    /**
     * 删除灯效
     */
    @POST("delete")
    fun deleteEffect(@Body requestBody: RequestBody): Observable<ResponseBody>?

    /**
     * 灯效分享
     */
    @POST("shareDmx")
    fun shareEffect(@Body requestBody: RequestBody): Observable<ResponseBody>?

    /**
     * 获取系统灯效
     */
    @POST("GetSysDmx")
    fun getSysDmx(@Body body: RequestBody): Observable<ResponseBody>?
}
