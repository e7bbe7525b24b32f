/*
 * Declares Retrofit suspend endpoints for account work: country and job lists, profile edits,
 * verification codes, code or password login, sign-out, account removal and feedback. Paths have
 * no leading slash, so Retrofit appends them to the base URL's own path. Except for sign-out and
 * feedback, every POST sends a UserParam as its request body.
 */
package com.elmetor.libnetwork.api.login

import com.elmetor.libcommon.model.user.CommonInfo
import com.elmetor.libcommon.model.user.CountryInfo
import com.elmetor.libcommon.model.user.FeedBackParam
import com.elmetor.libcommon.model.user.JobInfo
import com.elmetor.libcommon.model.user.ResetPwdInfo
import com.elmetor.libcommon.model.user.UserInfo
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libnetwork.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiUserService {

    /**
     * The payload is a map from string keys to lists of countries, so callers pick or merge the
     * groups themselves; getJob has the same shape.
     */
    @GET("tabletComputer/user/listCountry")
    suspend fun getCountry(): BaseResponse<Map<String, List<CountryInfo>>>

    @GET("tabletComputer/user/listJob")
    suspend fun getJob(): BaseResponse<Map<String, List<JobInfo>>>

    @POST("tabletComputer/user/updateJob")
    suspend fun updateJob(@Body userParam: UserParam): BaseResponse<Any>

    @POST("tabletComputer/user/updateCountry")
    suspend fun updateCountry(@Body userParam: UserParam): BaseResponse<Any>


    @POST("tabletComputer/user/getVerificationCode")
    suspend fun getCode(@Body userParam: UserParam): BaseResponse<Any>

    @POST("tabletComputer/user/validCode")
    suspend fun validCode(@Body userParam: UserParam): BaseResponse<String>

    @POST("tabletComputer/user/resetPassword")
    suspend fun resetPwd(@Body userParam: UserParam): BaseResponse<ResetPwdInfo>

    /**
     * Both login calls return CommonInfo, the same type that loginOut sends as its body.
     */
    @POST("tabletComputer/user/loginByCode")
    suspend fun loginCode(@Body userParam: UserParam): BaseResponse<CommonInfo>

    @POST("tabletComputer/user/loginByPassword")
    suspend fun loginPwd(@Body userParam: UserParam): BaseResponse<CommonInfo>

    @GET("tabletComputer/user/getUserInfo")
    suspend fun getUser(): BaseResponse<UserInfo>

    @POST("tabletComputer/user/updateNickName")
    suspend fun updateNickName(@Body userParam: UserParam): BaseResponse<Any>

    /**
     * Unlike the other profile updates, the avatar call returns a string-to-string map rather than
     * an untyped payload.
     */
    @POST("tabletComputer/user/updateAvatar")
    suspend fun updateAvatar(@Body userParam: UserParam): BaseResponse<Map<String, String>>

    @POST("tabletComputer/user/updateGender")
    suspend fun updateGender(@Body userParam: UserParam): BaseResponse<Any>

    @POST("tabletComputer/user/signOut")
    suspend fun loginOut(@Body commonInfo: CommonInfo): BaseResponse<Any>

    /**
     * Returns a String payload, as validCode does, while destroyUser below returns a nullable
     * UserInfo.
     */
    @POST("tabletComputer/user/logOffConfirmation")
    suspend fun checkCode(@Body userParam: UserParam): BaseResponse<String>

    @POST("tabletComputer/user/logOff")
    suspend fun destroyUser(@Body userParam: UserParam): BaseResponse<UserInfo?>

    @POST("tabletComputer/user/saveFeedBack")
    suspend fun saveFeedBack(@Body feedBackParam: FeedBackParam): BaseResponse<Any>

}
