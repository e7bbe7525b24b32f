/*
 * Declares the Retrofit endpoints for updating: a version query with three query parameters
 * resolved against the base URL, and a streamed download from a full URL.
 */
package com.elmetor.modmain.httpservice.update

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppUpdateService {

    @GET("version")
    fun getAppUpdate(
        @Query("osType") osType: String, @Query("appSource") appSource: Int, @Query("dictLanguage") dictLanguage: String
    ): Observable<ResponseBody>

    @GET
    @Streaming
    fun downloadApkFile(@Url fileUrl: String): Observable<ResponseBody>
}
