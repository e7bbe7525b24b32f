/*
 * Retrofit interface that POSTs a request body to getStsToken and returns the raw response.
 */
package com.elmetor.modmain.httpservice.oss

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface OSSNetService {
    @POST("getStsToken")
    fun getOssToken(@Body body: RequestBody): Observable<ResponseBody>
}
