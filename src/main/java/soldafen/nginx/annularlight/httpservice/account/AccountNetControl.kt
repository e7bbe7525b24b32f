/*
 * Sends account and profile requests to the login server through one shared Retrofit
 * AccountNetService, which createService builds on first use. Every public call follows the same
 * path. It makes sure the service exists, then packs the arguments either into a Gson JsonObject,
 * turned into a JSON body by toJsonRequestBody, or into form fields declared by the service
 * interface. It then subscribes the caller's observer, so the request runs on the RxJava io
 * scheduler and the result arrives on the Android main thread. The only shared state is sService,
 * so createService must run before any sService!! dereference, which every method does as its
 * first step.
 */
package soldafen.nginx.annularlight.httpservice.account

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import soldafen.nginx.annularlight.httpservice.GeneralKey.ACCOUNT_COUNTRY_ID_KEY
import soldafen.nginx.annularlight.httpservice.GeneralKey.ACCOUNT_GENDER_KEY
import soldafen.nginx.annularlight.httpservice.GeneralKey.ACCOUNT_ICON_KEY
import soldafen.nginx.annularlight.httpservice.GeneralKey.ACCOUNT_JOB_ID_KEY
import soldafen.nginx.annularlight.httpservice.GeneralKey.ACCOUNT_NEW_PAS
import soldafen.nginx.annularlight.httpservice.GeneralKey.ACCOUNT_NIACK_NAME_KEY
import soldafen.nginx.annularlight.httpservice.GeneralKey.ACCOUNT_OLD_PAS
import soldafen.nginx.annularlight.httpservice.GeneralKey.EMAIL_NAME_KEY
import soldafen.nginx.annularlight.httpservice.GeneralKey.PWD_KEY
import soldafen.nginx.annularlight.httpservice.GeneralKey.VERIFICATION_CODE_KEY
import soldafen.nginx.annularlight.httpservice.toJsonRequestBody

import com.elmetor.libnetwork.constant.serverUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AccountNetControl {

    /**
     * Passed through serverUrl before Retrofit uses it as the base. Relative endpoint paths in
     * AccountNetService, such as GetUserInfo, are appended after its Login/ segment, and Retrofit
     * only accepts a base that ends in a slash.
     */
    private const val BASE_URL = "http://api-test.example:8020/Login/"
    /**
     * Null until the first createService call. After that every method reuses this one instance,
     * together with its single OkHttp client and interceptor.
     */
    private var sService: AccountNetService? = null

    private fun createService() {
        // Builds only once; later calls return at once, so converters and the interceptor are
        // fixed from the first request on.
        if (sService == null) {
            sService = Retrofit.Builder()
                    .baseUrl(serverUrl(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpClient.Builder().addInterceptor { chain ->
                        //请求
                        val request = chain.request()
                        // Logs the full request URL, then each header name with its value.
                        LogUtils.d(request.url())
                        for (name in request.headers().names()) {
                            LogUtils.d(name, request.header(name))
                        }
                        // Logs only the body's content type, never its bytes. A JSON body shows as
                        // application/json; charset=utf-8 and a form call as the form-urlencoded
                        // type.
                        request.body()?.let { LogUtils.d(it.contentType()) }
                        //响应
                        val response: Response = chain.proceed(request)
                        // The response is returned untouched and its body is not read here, so the
                        // observer still receives the whole ResponseBody stream.
                        LogUtils.d(response.code(), response.message(), response.toString())
                        return@addInterceptor response
                    }.build())
                    .build()
                    .create(AccountNetService::class.java)
        }
    }

    /**
     * 登录
     * @param emailName
     * @param password
     */
    @JvmStatic
    fun login(emailName: String?, password: String?, observer: Observer<ResponseBody>?): Unit {
        createService()
        val jsonObject = JsonObject()
        // A null emailName or password is stored as JSON null, so the key is still present, for
        // example {"emailName":null,"pwd":"x"}.
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        jsonObject.addProperty(PWD_KEY, password)
        // Retrofit's RxJava2 observables are cold, so the request is only sent when subscribe
        // runs. A null observer makes observer!! throw before subscription, so nothing goes out.
        sService!!.login(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!);
    }

    /**
     * 登录
     * @param emailName
     * @param password
     * @param verificationCode
     */
    @JvmStatic
    fun login(emailName: String?, password: String?, verificationCode: String?, observer: Observer<ResponseBody>?): Unit {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        jsonObject.addProperty(PWD_KEY, password)
        // Goes to the same Login endpoint as the two-argument overload; the only difference is the
        // extra VerificationCode key in the body.
        jsonObject.addProperty(VERIFICATION_CODE_KEY, verificationCode)
        // The safe calls follow the nullable Observable type declared by AccountNetService. If it
        // were null, the chain would stop and the observer would never be called.
        sService!!.login(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!)
    }

    /**
     * 获取验证码
     * @param emailName 邮箱
     * @param vtype
     */
    @JvmStatic
    fun getVerificationCode(emailName: String, vtype: String, observer: Observer<ResponseBody>?): Unit {
        createService()
        // Unlike the JSON-body calls, these arguments are sent as form-urlencoded fields named in
        // AccountNetService. The parameters are non-null Strings, so Kotlin's parameter checks
        // reject null from Java callers before any request is built.
        sService!!.getVerificationCode(emailName, vtype)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!)
    }

    /**
     * 重置密码
     * @param emailName 邮箱
     * @param newPwd 新密码
     * @param verificationCode 验证码
     */
    @JvmStatic
    fun resetPassword(emailName: String, newPwd: String, verificationCode: String, observer: Observer<ResponseBody>?): Unit {
        createService()
        // Posts to ResetPwd as form fields named NewPwd and VerificationCode, which are written in
        // the service interface rather than taken from GeneralKey.
        sService!!.resetPassword(emailName, newPwd, verificationCode)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!);
    }

    /**
     * 验证邮箱
     * @param emailName 邮箱
     * @param verificationCode 验证码
     */
    @JvmStatic
    fun checkVerificationCode(emailName: String, verificationCode: String, observer: Observer<ResponseBody>?): Unit {
        createService()
        // Posts to MailVerification as form fields; the observer gets the raw ResponseBody and
        // must parse the result itself.
        sService!!.checkVerificationCode(emailName, verificationCode)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!);
    }

    /**
     * 验证是否之前设置过密码
     */
    @JvmStatic
    fun isSetPassword(emailName: String?, observer: Observer<ResponseBody>?): Unit {
        createService()
        val jsonObject = JsonObject()
        // The body holds only the email key, for example {"emailName":"name"}. getAccessToken,
        // isTokenValid and signOut send the same one-key shape.
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        sService!!.isSetPassword(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!);
    }

    /**
     * 获取 token
     */
    @JvmStatic
    fun getAccessToken(emailName: String?, observer: Observer<ResponseBody>?): Unit {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        // The returned token is not kept here; whatever the server answers is only passed on to
        // the observer.
        sService!!.getAccessToken(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!);
    }

    /**
     * 验证是否登录
     */
    @JvmStatic
    fun isTokenValid(emailName: String?, observer: Observer<ResponseBody>?): Unit {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        // Same one-key body as getAccessToken, but posted to TokenIsValid.
        sService!!.isTokenValid(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!);
    }

    /**
     * 退出
     * @param emailName
     */
    @JvmStatic
    fun signOut(emailName: String?, observer: Observer<ResponseBody>?): Unit {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        // Nothing is cleared locally on sign-out: sService and its client stay in place for later
        // calls.
        sService!!.signOut(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!)
    }

/********************************个人中心*****************************************/

    /**
     * 设置个人信息
     * @param emailName 邮箱
     * @param nickName 昵称
     * @param gander 性别
     * @param jobId 工作id
     * @param countryId 国家id
     */
    @JvmStatic
    fun setInfo(emailName: String, nickName: String, gander: String, jobId: String, countryId: String, observer: Observer<ResponseBody>?) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        jsonObject.addProperty(ACCOUNT_NIACK_NAME_KEY, nickName)
        jsonObject.addProperty(ACCOUNT_JOB_ID_KEY, jobId)
        jsonObject.addProperty(ACCOUNT_COUNTRY_ID_KEY, countryId)
        // gander is sent under the Gender key. All five arguments are non-null Strings, so every
        // key is always present in the body.
        jsonObject.addProperty(ACCOUNT_GENDER_KEY, gander)
        // resetPersonal posts to ChangeUserInfo.
        sService!!.resetPersonal(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!)
    }

    /**
     * 获取个人信息
     * @param emailName 邮箱
     */
    @JvmStatic
    fun getInfo(emailName: String?, observer: Observer<ResponseBody>?) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        // getPersonal posts to GetUserInfo, and the profile comes back in the raw ResponseBody for
        // the observer to parse.
        sService!!.getPersonal(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!)
    }

    /**
     * 设置个人头像地址
     * @param iconPath 头像地址
     * @param emailName 邮箱
     */
    @JvmStatic
    fun setPersonIcon(emailName: String?, iconPath: String?, observer: Observer<ResponseBody>?) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        // Only the icon's path string is sent, not image data; a null iconPath is written as JSON
        // null.
        jsonObject.addProperty(ACCOUNT_ICON_KEY, iconPath)
        sService!!.setPersonalIcon(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!)
    }

    /**
     * 修改密码
     */
    @JvmStatic
    fun changePassword(emailName: String?, newPassword: String?, oldPassword: String?, observer: Observer<ResponseBody>?) {
        createService()
        val jsonObject = JsonObject()
        jsonObject.addProperty(EMAIL_NAME_KEY, emailName)
        // New and old passwords go under NewPwd and OldPwd. Both are plain Strings, so swapping
        // the arguments at a call site would silently swap them in the request.
        jsonObject.addProperty(ACCOUNT_NEW_PAS, newPassword)
        jsonObject.addProperty(ACCOUNT_OLD_PAS, oldPassword)
        sService!!.changePassword(jsonObject.toJsonRequestBody())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(observer!!)
    }
}
