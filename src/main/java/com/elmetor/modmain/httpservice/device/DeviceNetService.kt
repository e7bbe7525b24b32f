/*
 * Declares the Retrofit POST endpoints; each takes a prebuilt JSON request body and emits the raw
 * ResponseBody, with paths relative to the base URL DeviceNetControl sets.
 */
package com.elmetor.modmain.httpservice.device

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceNetService {
    @POST("addDeviceInfo")
    fun addDeviceInfo(@Body body: RequestBody): Observable<ResponseBody>

    @POST("getDeviceInfo")
    fun getAllDeviceInfo(@Body body: RequestBody): Observable<ResponseBody>

    @POST("updateDeviceInfo")
    fun editDeviceInfo(@Body body: RequestBody): Observable<ResponseBody>

    @POST("deleteDeviceInfo")
    fun deleteDeviceInfo(@Body body: RequestBody): Observable<ResponseBody>
}
