package soldafen.nginx.annularlight.httpservice.account

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * PATH 无需要加 Login/
 */
interface AccountNetService {

    /**
     * 验证邮箱
     *
     * @param emailName
     * @param verificationCode
     */
    @FormUrlEncoded
    @POST("MailVerification")
    fun checkVerificationCode(@Field("emailName") emailName: String, @Field("VerificationCode") verificationCode: String): Observable<ResponseBody>?

    /**
     * 登陆
     *
     * @param body
     */
    @POST("Login")
    fun login(@Body body: RequestBody): Observable<ResponseBody>?

    /**
     * 配置个人资料
     *
     * @param body
     */
    @POST("ChangeUserInfo")
    fun resetPersonal(@Body body: RequestBody): Observable<ResponseBody>?

    /**
     * 设置头像
     *
     * @param body
     */
    @POST("UploadAvatar")
    fun setPersonalIcon(@Body body: RequestBody): Observable<ResponseBody>?

    /**
     * 修改密码
     *
     * @param body
     */
    @POST("ChangePwd")
    fun changePassword(@Body body: RequestBody): Observable<ResponseBody>?

    /**
     * 取回密码
     *
     * @param emailName
     * @param newPwd
     * @param verificationCode
     */
    @FormUrlEncoded
    @POST("ResetPwd")
    fun resetPassword(@Field("emailName") emailName: String, @Field("NewPwd") newPwd: String, @Field("VerificationCode") verificationCode: String): Observable<ResponseBody>?

    /**
     * 获取个人资料
     *
     * @param body
     */
    @POST("GetUserInfo")
    fun getPersonal(@Body body: RequestBody): Observable<ResponseBody>?

    /**
     * 退出登录
     *
     * @param body
     */
    @POST("SignOut")
    fun signOut(@Body body: RequestBody): Observable<ResponseBody>?

    /**
     * 获取相应的验证码
     *
     * @param emailName
     * @param vtype
     */
    @FormUrlEncoded
    @POST("GetVerificationCode")
    fun getVerificationCode(@Field("emailName") emailName: String, @Field("vtype")vtype:String): Observable<ResponseBody>?

    /**
     * 判断是否之前设置过密码
     *
     * @param body
     */
    @POST("IsSetPassword")
    fun isSetPassword(@Body body: RequestBody): Observable<ResponseBody>?

    /**
     * 获取 token
     *
     * @param body
     */
    @POST("GetAccessToken")
    fun getAccessToken(@Body body: RequestBody): Observable<ResponseBody>?


    /**
     * 校验权限
     *
     * @param body
     */
    @POST("TokenIsValid")
    fun isTokenValid(@Body body: RequestBody): Observable<ResponseBody>?
}
