/*
 * POST endpoints relative to the group base URL; each takes a prepared JSON request body and
 * returns an Observable that emits the raw response body.
 */
package com.elmetor.modmain.httpservice.group

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface GroupNetService {

    @POST("add")
    fun addGroup(@Body body: RequestBody): Observable<ResponseBody>

    @POST("delete")
    fun deleteGroup(@Body body: RequestBody): Observable<ResponseBody>

    @POST("update")
    fun editGroup(@Body body: RequestBody): Observable<ResponseBody>

    @POST("list")
    fun getGroup(@Body body: RequestBody): Observable<ResponseBody>

}
