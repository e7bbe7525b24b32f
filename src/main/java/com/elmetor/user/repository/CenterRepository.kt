/*
 * Sends each profile change to the server and returns the server's response unchanged. Only when
 * that response reports success does it write the same value into UserCache. The gender and
 * language lists come straight from UserCache.Json. The job and country id lists are fetched once
 * and then served from that cache. All functions sit in companion objects of the nested classes
 * and keep no state of their own.
 */
package com.elmetor.user.repository

import android.graphics.Bitmap
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.response.BaseResponse
import com.elmetor.user.convert.Convert64
import com.elmetor.user.mapper.UserCache

/**
 * Profile edits: each update is stored in the cached user only once the server accepts it.
 */
class CenterRepository {

    class User {
        companion object {
            /**
             * The bitmap goes up as Base64 in headIcon. On success the cache keeps the reply's
             * "url" entry, or an empty string when the reply has no data or no such key.
             */
            suspend fun uploadAvatar(avatar: Bitmap): BaseResponse<Map<String, String>> {
                val response = ApiManager.USER_API.updateAvatar(UserParam(headIcon = Convert64.bitmap2Base64(avatar)))
                if (response.isSuccess()) {
                    UserCache.upAvatar(response.data?.get("url") ?: "")
                }
                return response
            }

            suspend fun updateNickName(nickName: String): BaseResponse<Any> {
                val response = ApiManager.USER_API.updateNickName(UserParam(nickName = nickName))
                if (response.isSuccess()) {
                    UserCache.upNickName(nickName)
                }
                return response
            }

            suspend fun updateGender(gender: String): BaseResponse<Any> {
                val response = ApiManager.USER_API.updateGender(UserParam(gender = gender))
                if (response.isSuccess()) {
                    UserCache.upGender(gender)
                }
                return response
            }

            //性别、语言的 id 为本地固定值
            fun getGender(): BaseResponse<List<String>> = BaseResponse("0", data = UserCache.Json.getSex())

            fun getLanguage(): BaseResponse<List<String>> = BaseResponse("0", data = UserCache.Json.getLanguage())

            /**
             * The language is a local setting only; no request is sent.
             */
            fun updateLanguage(language: String): BaseResponse<Any> {
                AppKV.language = language
                return BaseResponse("0")
            }
        }
    }

    class JobCountry {
        companion object {
            /**
             * The id list is fetched once and then read from the cache.
             */
            suspend fun getJobId(): BaseResponse<List<String>> {
                // Only an empty cached list triggers a request. So if a fetch stored an empty
                // list, the next call fetches again.
                if (UserCache.Json.getJob().isEmpty()) {
                    val response = ApiManager.USER_API.getJob()
                    // On failure only the code and message are passed on, with no data, and the
                    // cache is left as it was.
                    if (response.isFailed()) return BaseResponse(response.code, message = response.message)
                    // Flattens the reply's map of lists into one id list. For example, groups [j1,
                    // j2] and [j3] give [j1, j2, j3]; null data stores an empty list.
                    UserCache.Json.upJobJson(response.data?.values?.flatten()?.map { it.jobId } ?: emptyList())
                }
                // The result is read back from the cache, so the caller sees exactly what was
                // stored.
                return BaseResponse("0", data = UserCache.Json.getJob())
            }

            suspend fun getCountryId(): BaseResponse<List<String>> {
                if (UserCache.Json.getCountry().isEmpty()) {
                    val response = ApiManager.USER_API.getCountry()
                    if (response.isFailed()) return BaseResponse(response.code, message = response.message)
                    // Same flattening as for jobs, but keeping countryId.
                    UserCache.Json.upCountryJson(response.data?.values?.flatten()?.map { it.countryId } ?: emptyList())
                }
                return BaseResponse("0", data = UserCache.Json.getCountry())
            }

            suspend fun updateJob(jobId: String): BaseResponse<Any> {
                val response = ApiManager.USER_API.updateJob(UserParam(jobId = jobId))
                if (response.isSuccess()) {
                    UserCache.upJob(jobId)
                }
                return response
            }

            suspend fun updateCountry(countryId: String): BaseResponse<Any> {
                val response = ApiManager.USER_API.updateCountry(UserParam(countryId = countryId))
                if (response.isSuccess()) {
                    UserCache.upCountry(countryId)
                }
                return response
            }
        }
    }
}
