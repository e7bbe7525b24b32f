/*
 * Declares Retrofit endpoints for the user's notifications: listing share invitations and
 * accepting one, listing firmware-upgrade notices and marking them read, and marking all
 * notifications read. Each suspend function makes one HTTP call wrapped in BaseResponse.
 */
package com.elmetor.libnetwork.api.device

import com.elmetor.libcommon.model.message.DeviceUpgradeMessageListBean
import com.elmetor.libcommon.model.message.ShareInviteMessageListBean
import com.elmetor.libnetwork.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every write here posts a Map<String, Any> body whose keys the caller sets; accepting an
 * invitation posts to the device-group path rather than the message path.
 */
interface MessageApi {
    //查询通知列表
    @GET("/neewerprohome/app/user/message/getNotifications")
    suspend fun getInviteNotifications():BaseResponse<ShareInviteMessageListBean>

    //接受通知
    @POST("/neewerprohome/app/user/devicegroup/processInvitation")
    suspend fun acceptInviteMessage(@Body revMsgReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //获取升级通知列表
    @GET("/neewerprohome/app/firmware/getUpgradeNotifications")
    suspend fun getUpgradeNotifications():BaseResponse<DeviceUpgradeMessageListBean>

    //处理升级信息已读
    @POST("/neewerprohome/app/firmware/updateNotificationStatus")
    suspend fun disposeUpgradeRead(@Body notificationReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //更新全部的通知已读
    @POST("/neewerprohome/app/user/message/updateAllRead")
    suspend fun updateAllRead(@Body updateReadReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>
}
