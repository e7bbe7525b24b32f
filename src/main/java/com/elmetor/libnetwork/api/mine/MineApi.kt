/*
 * Declares Retrofit suspend endpoints for user profile, account cancellation, code checks,
 * feedback, device group membership, login records, firmware upgrades and app version info. All
 * paths begin with a slash, so Retrofit resolves them from the host root. Every POST sends a
 * loosely typed Map body, which leaves key names to callers. GET calls send no body, and only the
 * app version call takes a query parameter. Endpoints returning BaseResponse<Unit> carry no
 * payload, so only the wrapper itself holds the result.
 */
package com.elmetor.libnetwork.api.mine

import com.elmetor.libcommon.model.mine.AppUpdateBean
import com.elmetor.libcommon.model.mine.AutoUpdateBean
import com.elmetor.libcommon.model.mine.DeleteUserBean
import com.elmetor.libcommon.model.mine.LoginDeviceListBean
import com.elmetor.libcommon.model.mine.MemberListBean
import com.elmetor.libcommon.model.mine.UpdateDeviceListBean
import com.elmetor.libcommon.model.mine.UserInfoBean
import com.elmetor.libnetwork.response.BaseResponse
import com.elmetor.libnetwork.response.BaseResponseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApi {

    /**
     * Posts a caller-built map to the profile lookup path and decodes the payload as a nullable
     * UserInfoBean. A null payload leaves the caller with no user data, so it must be checked
     * before use.
     */
    @POST("/neewerprohome/app/user/findUserInfo")
    suspend fun findUserInfo(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ):  BaseResponse<UserInfoBean?>


    /**
     * Uses the same path and method as findUserInfo but asks Retrofit to decode the payload as a
     * nullable BaseResponseBean. The same server reply is therefore parsed into a different model
     * depending on which method the caller picks.
     */
    @POST("/neewerprohome/app/user/findUserInfo")
    suspend fun findUserById(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ):  BaseResponse<BaseResponseBean?>

    /**
     *  更新用户信息
     */
    @POST("/neewerprohome/app/user/updateUserInfo")
    suspend fun updateUserInfo(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    /**
     *  账号注销确认
     */
    @POST("/neewerprohome/app/user/cancellationConfirmation")
    suspend fun cancellationConfirmation(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<DeleteUserBean>


    /**
     *  校验验证码
     */
    @POST("/neewerprohome/app/user/verifyVCode")
    suspend fun verifyVCode(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    /**
     * 退出登录
     */
    @POST("/neewerprohome/app/user/logout")
    suspend fun loginOut(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    /**
     * 删除用户
     */
    @POST("/neewerprohome/app/user/accountCancellation")
    suspend fun userCancellation(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    /**
     * 意见反馈
     */
    @POST("/neewerprohome/app/user/feedback/add")
    suspend fun sendFeedBook(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 移除设备用户组成员
     *
     */
    @POST("/neewerprohome/app/user/devicegroup/removeMember")
    suspend fun removeMember(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 移除登录记录
     *
     */
    @POST("/neewerprohome/app/user/removeLoginRecord")
    suspend fun removeLoginRecord(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 邀请用户 给用户设备组
     *
     */
    @POST("/neewerprohome/app/user/devicegroup/sendInvitation")
    suspend fun invitUser(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 获取设备组成员
     *
     */
    @POST("/neewerprohome/app/user/share/getDeviceGroupMember")
    suspend fun getDeviceGroupMember(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<MemberListBean>


    /**
     * 退出 设备组
     *
     */
    @POST("/neewerprohome/app/user/devicegroup/quitDeviceGroup")
    suspend fun removeMyGroup(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 修改成员角色
     *
     */
    @POST("/neewerprohome/app/user/devicegroup/modifyMemberRole")
    suspend fun modifyMemberRole(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 修改备注
     *
     */
    @POST("/neewerprohome/app/user/devicegroup/modifyRemark")
    suspend fun modifyRemark(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 获取可升级设备列表
     *
     */
    @GET("/neewerprohome/app/firmware/getUpgradeList")
    suspend fun getUpdateDeviceList(): BaseResponse<UpdateDeviceListBean>


    /**
     * 发送固件升级设备数据
     *
     */
    @POST("/neewerprohome/app/firmware/upgradeFirmware")
    suspend fun updateDevices(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>


    /**
     * 获取设备登录列表
     *
     */
    @GET("/neewerprohome/app/user/getLoginList")
    suspend fun getLoginList(): BaseResponse<LoginDeviceListBean?>


    /**
     * 获取 App 升级信息
     *
     */
    @GET("/neewerprohome/app/user/version/get")
    suspend fun getAppUpdateInfo(
        @Query("osType") osType: String
    ): BaseResponse<AppUpdateBean>


    /**
     * 获取固件自动升级信息
     *
     */
    @GET("/neewerprohome/app/firmware/getAutoUpdateInfo")
    suspend fun getAutoUpdateInfo(): BaseResponse<AutoUpdateBean>

    /**
     * 设置固件自动升级信息
     *
     */
    @POST("/neewerprohome/app/firmware/autoUpdateSetting")
    suspend fun setAutoUpdateInfo(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

}
