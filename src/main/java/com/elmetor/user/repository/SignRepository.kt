/*
 * Wraps the sign-in, sign-out and verification-code requests. Sign keeps UserCache in step with
 * the server's answer. Code passes each request straight through and leaves any state to its
 * caller.
 */
package com.elmetor.user.repository

import com.elmetor.libcommon.model.user.CommonInfo
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.response.BaseResponse
import com.elmetor.user.mapper.UserCache

class SignRepository {

    class Sign {
        companion object {
            /**
             * A code in the param means a verification-code login, otherwise a password login; on
             * success the token and account are stored where UserKV reads them.
             */
            suspend fun login(param: UserParam): BaseResponse<CommonInfo> {
                // An empty code string selects the password endpoint, so one UserParam type serves
                // both kinds of login.
                val response = if (param.code.isNotEmpty()) {
                    ApiManager.USER_API.loginCode(param)
                } else {
                    ApiManager.USER_API.loginPwd(param)
                }
                if (response.isSuccess()) {
                    // If a successful reply carries no data, an empty token is stored along with
                    // the account taken from param.
                    UserCache.upToken(response.data?.accessToken ?: "", param)
                }
                return response
            }

            /**
             * Sends the stored client, token and account; the stored user is cleared only once the
             * server confirms.
             */
            suspend fun loginOut(): BaseResponse<Any> {
                val response = ApiManager.USER_API.loginOut(CommonInfo())
                if (response.isSuccess()) {
                    UserCache.clearUser()
                }
                return response
            }
        }
    }

    /**
     * Neither function here touches UserCache; their results go back to the caller unchanged.
     */
    class Code {
        companion object {
            suspend fun getCode(param: UserParam): BaseResponse<Any> =
                ApiManager.USER_API.getCode(param)

            suspend fun validCode(param: UserParam): BaseResponse<String> =
                ApiManager.USER_API.validCode(param)

            /**
             * 注销账号前的验证码校验
             */
            suspend fun checkCode(param: UserParam): BaseResponse<String> =
                ApiManager.USER_API.checkCode(param)
        }
    }
}
