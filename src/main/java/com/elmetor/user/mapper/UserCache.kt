/*
 * Writes login results and profile edits into two key-value stores: UserKV holds the session
 * token, email and UserInfo, while AppKV keeps email and password. Profile setters each replace
 * one UserInfo field by storing a modified copy. clearUser wipes only UserKV, so AppKV's email and
 * password survive; destroyUser wipes both. The nested Json object stores job and country lists as
 * JSON strings in UserKV and returns fixed sex and language lists.
 */
package com.elmetor.user.mapper

import com.google.gson.reflect.TypeToken
import com.elmetor.libcommon.model.user.UserInfo
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.ext.gson

class UserCache {
    companion object {
        fun upToken(token: String, param: UserParam) {
            // Prefers account over email: account "" with email "x" gives "x", while account "y"
            // gives "y" whatever the email is.
            val email = param.account.ifEmpty { param.email }
            UserKV.accessToken = token
            UserKV.userEmail = email
            AppKV.userEmail = email
            AppKV.userPwd = param.password
        }

        fun upUser(userInfo: UserInfo) {
            UserKV.userInfo = userInfo
        }

        fun upAvatar(avatar: String) {
            // Reads the stored UserInfo and writes back a copy with only headIcon changed; the
            // setters below follow the same pattern.
            UserKV.userInfo = UserKV.userInfo.copy(headIcon = avatar)
        }

        fun upNickName(nickName: String) {
            UserKV.userInfo = UserKV.userInfo.copy(nickName = nickName)
        }

        fun upGender(gender: String) {
            UserKV.userInfo = UserKV.userInfo.copy(gender = gender)
        }

        fun upJob(jobId: String) {
            UserKV.userInfo = UserKV.userInfo.copy(jobId = jobId)
        }

        fun upCountry(countryId: String) {
            UserKV.userInfo = UserKV.userInfo.copy(countryId = countryId)
        }

        fun upPwd(pwd: String) {
            AppKV.userPwd = pwd
        }

        fun clearUser() {
            UserKV.clearAllKV()
        }

        fun destroyUser() {
            UserKV.clearAllKV()
            AppKV.clearAllKV()
        }
    }

    class Json private constructor() {
        companion object {
            fun getSex(): List<String> {
                return listOf("man", "woman", "secret")
            }

            fun getLanguage(): List<String> {
                return listOf("zh", "en", "fr", "nl", "es", "it", "ja", "de")
            }

            fun getJob(): List<String> {
                // An empty stored string yields an empty list without parsing.
                return if (UserKV.jsonJob.isEmpty()) {
                    emptyList()
                } else {
                    val type = object : TypeToken<List<String>>() {}.type
                    gson(false).fromJson(UserKV.jsonJob, type)
                }
            }

            fun getCountry(): List<String> {
                return if (UserKV.jsonCountry.isEmpty()) {
                    emptyList()
                } else {
                    val type = object : TypeToken<List<String>>() {}.type
                    gson(false).fromJson(UserKV.jsonCountry, type)
                }
            }

            /**
             * Stored as a JSON array string so getJob can read it back with the same Gson
             * settings.
             */
            fun upJobJson(data: List<String>) {
                UserKV.jsonJob = gson(false).toJson(data)
            }

            fun upCountryJson(data: List<String>) {
                UserKV.jsonCountry = gson(false).toJson(data)
            }
        }
    }
}
