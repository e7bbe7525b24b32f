/*
 * Declares Retrofit endpoints for automation scenes: listing them, fetching one by id, switching
 * one on or off, deleting one and saving a new or edited one. Each suspend function makes one HTTP
 * call and returns the body wrapped in BaseResponse, filling the path placeholders from the @Path
 * parameters.
 */
package com.elmetor.libnetwork.api.automation

import com.elmetor.libcommon.model.auto.AutoCommonCallBackBean
import com.elmetor.libcommon.model.auto.AutomationBean
import com.elmetor.libcommon.model.auto.AutomationListRecBean
import com.elmetor.libnetwork.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AutoApi {
    @GET("/neewerprohome/app/scene/auto/list/get")
    suspend fun getAutoList():BaseResponse<AutomationListRecBean>

    @GET("/neewerprohome/app/scene/auto/get/{autoId}")
    suspend fun getDetailAuto(@Path("autoId") autoId: Int):BaseResponse<AutomationBean>

    /**
     * Retrofit fills {enable} with the boolean's string form, so the path ends in "true" or
     * "false".
     */
    @POST("/neewerprohome/app/scene/auto/opera/{autoId}/{enable}")
    suspend fun openOrClose(@Path("autoId") autoId: Int, @Path("enable") isOpen: Boolean):BaseResponse<AutoCommonCallBackBean>

    @POST("/neewerprohome/app/scene/auto/delete/{autoId}")
    suspend fun deleteByAutoId(@Path("autoId") autoId: Int):BaseResponse<AutoCommonCallBackBean>

    @POST("/neewerprohome/app/scene/auto/save")
    suspend fun saveAndEditAuto(@Body editAutoReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>
}
