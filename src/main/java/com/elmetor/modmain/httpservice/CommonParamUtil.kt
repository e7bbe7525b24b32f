/*
 * Builds a copy of an OkHttp request that carries a JSON content type, the device's Android ID,
 * and the access token and email read from UserKV.
 */
package com.elmetor.modmain.httpservice

import com.blankj.utilcode.util.DeviceUtils
import com.elmetor.libcommon.userkv.UserKV
import okhttp3.Request

object CommonParamUtil {
    private const val CONTENT_TYPE = "Content-Type"
    private const val CLIENT_ID_KEY = "clientId"
    private const val ACCESS_TOKEN_KEY = "accessToken"
    private const val EMAIL_KEY = "email"


    /**
     * addHeader appends, so a request that already has any of these header names ends up with a
     * second value.
     */
    fun addCommonHeader(request: Request): Request {
        return request.newBuilder()
            .addHeader(CONTENT_TYPE, "application/json")
            .addHeader(CLIENT_ID_KEY, DeviceUtils.getAndroidID())
            .addHeader(ACCESS_TOKEN_KEY, UserKV.getAccessToken())
            .addHeader(EMAIL_KEY, UserKV.getUserEmail())
            .build()

    }

}
