/*
 * Declares Retrofit suspend endpoints that page through scene logs and delete them, with both
 * payloads nullable inside BaseResponse.
 */
package com.elmetor.libnetwork.api.log

import com.elmetor.libcommon.model.log.SoldafenHomeLogBean
import com.elmetor.libcommon.model.scene.CallBackBean
import com.elmetor.libnetwork.response.BaseResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths begin with a slash, so Retrofit resolves them from the host root and ignores any path in
 * the base URL.
 */
interface elmetorHomeLogApi {
    /**
     * 日志列表
     *
    /neewerprohome/app/scene/log/page
     */
    @GET("/neewerprohome/app/scene/log/page")
    suspend fun getneewerproHomeLog(
        @Query("pageSize") pageSize: Int,
        @Query("logId") logId: Int): BaseResponse<SoldafenHomeLogBean?>

    /**
     * 日志删除
    /neewerprohome/app/scene/log/delete
     */
    @POST("/neewerprohome/app/scene/log/delete")
    suspend fun getLogDel(): BaseResponse<CallBackBean?>
}
