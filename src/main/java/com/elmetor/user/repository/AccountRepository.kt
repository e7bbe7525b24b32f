/*
 * Groups suspend calls to the user API into nested classes with companion functions, so callers
 * write AccountRepository.User.getUser() without creating instances. The User functions call the
 * API and, only on a successful response, update UserCache before returning that same response
 * unchanged. Feed sends feedback and turns image Uris into Base64 strings concurrently.
 */
package com.elmetor.user.repository

import android.content.Context
import android.net.Uri

import com.elmetor.libcommon.model.user.FeedBackParam
import com.elmetor.libcommon.model.user.ResetPwdInfo
import com.elmetor.libcommon.model.user.UserInfo
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.response.BaseResponse
import com.elmetor.user.convert.Convert64
import com.elmetor.user.mapper.UserCache
import com.elmetor.user.ui.adapter.getBitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class AccountRepository {

    class User {
        companion object {
            /**
             * The response is returned as is; the cache is updated only when the call succeeded
             * and data is non-null.
             */
            suspend fun getUser(): BaseResponse<UserInfo> {
                val response = ApiManager.USER_API.getUser()
                if (response.isSuccess()) {
                    response.data?.let { UserCache.upUser(it) }
                }
                return response
            }

            suspend fun destroyUser(param: UserParam): BaseResponse<UserInfo?> {
                val response = ApiManager.USER_API.destroyUser(param)
                if (response.isSuccess()) {
                    // Clears the cached user only after the server reports success.
                    UserCache.clearUser()
                }
                return response
            }

            suspend fun resetPwd(param: UserParam): BaseResponse<ResetPwdInfo> {
                val response = ApiManager.USER_API.resetPwd(param)
                if (response.isSuccess()) {
                    // Caches the password taken from the request param, not from the response.
                    UserCache.upPwd(param.password)
                }
                return response
            }
        }
    }

    class Feed {

        companion object {
            suspend fun saveFeedBack(param: FeedBackParam): BaseResponse<Any> {
                return ApiManager.USER_API.saveFeedBack(param)
            }

            /**
             * Loads each Uri as a bitmap through getBitmap with the given size, then encodes it.
             * awaitAll keeps the results in input order, returns an empty list for empty data, and
             * rethrows the first failure.
             */
            suspend fun uri2Base64(context: Context, data: List<Uri>, size : Int): List<String>{
                return coroutineScope {
                    // Supervised scope so each image is encoded in parallel on the IO dispatcher
                    var supervisorJob  = SupervisorJob()
                    var coroutineScope = CoroutineScope(coroutineContext + supervisorJob)
                    data.map {
                        coroutineScope.async(Dispatchers.IO) {
                            Convert64.bitmap2Base64(context.getBitmap(it, size))
                        }
                    }.awaitAll()
                }
            }

        }
    }

}
