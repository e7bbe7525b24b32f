/*
 * Retrofit endpoints for firmware: a version query resolved against the caller's base URL, and two
 * downloads that take a full URL, one streamed through a Call and one buffered by a suspend call.
 */
package com.elmetor.modmain.httpservice.firmware

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FirmwareService {

    @GET("version")
    fun getFirmwareInfo(
        @Query("deviceModel") deviceModel: String,
        @Query("updateType") updateType: String,
        @Query("departmentType") departmentType: Int
    ): Call<ResponseBody>

    @Streaming
    @GET
    fun downloadFirmwareFile(@Url fileUrl: String): Call<ResponseBody>

    @GET
    suspend fun downloadFileSync(@Url url: String): Response<ResponseBody>
}
