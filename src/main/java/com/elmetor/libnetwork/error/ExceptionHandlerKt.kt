/*
 * Turns a server error code carried by an ApiException into a user-facing message in the app's
 * chosen language. parsServiceError compares errCode as an exact string against known codes. It
 * builds a new ApiException with the same code, a string resource as the message, and the given
 * throwable as cause. Codes without an entry keep the server's errMsg.
 * ExceptionHandler.handleException calls it with the exception itself as the cause.
 */
package com.elmetor.libnetwork.error

import com.elmetor.libcommon.languageconfig.CustomLanguageUtils
import com.elmetor.libframework.ext.localizedString
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libres.R

/**
 * The receiver supplies errCode and errMsg, and e becomes the cause of the result. The receiver is
 * not modified and a new ApiException is returned on every path, so callers must use the return
 * value.
 */
fun ApiException.parsServiceError(e: Throwable): ApiException {
    // Resolves the message in the language chosen in the app, not the system one
    fun getString(resId: Int): String {
        // The locale is read on every call, so each lookup uses the language set at that moment.
        return AppHelper.application
            .localizedString(resId, CustomLanguageUtils.getSetLanguageLocale())
    }

    // Matching is by exact string, so leading zeros count: "00001" maps to submint_fail but "1"
    // falls to the else branch. Several codes share generic texts, such as "10001" and "11007",
    // which both give operate_fail. Codes like "13002" have a resource of their own.
    when (this.errCode) {
        "00001" -> return ApiException(this.errCode, getString(R.string.submint_fail), e)
        "00006" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "00007" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "10001" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "10004" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "10011" -> return ApiException(this.errCode, getString(R.string.submint_fail), e)
        "11000" -> return ApiException(this.errCode, getString(R.string.service_error_code_11000), e)
        "11001" -> return ApiException(this.errCode, getString(R.string.service_error_code_11001), e)
        "11006" -> return ApiException(this.errCode, getString(R.string.service_error_code_11006), e)
        "11007" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "11008" -> return ApiException(this.errCode, getString(R.string.service_error_code_11008), e)
        "11009" -> return ApiException(this.errCode, getString(R.string.service_error_code_11009), e)
        "11010" -> return ApiException(this.errCode, getString(R.string.service_error_code_11010), e)
        "11011" -> return ApiException(this.errCode, getString(R.string.service_error_code_11011), e)
        "11012" -> return ApiException(this.errCode, getString(R.string.service_error_code_11012), e)
        "12001" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "12003" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "12004" -> return ApiException(this.errCode, getString(R.string.operate_fail), e)
        "13001" -> return ApiException(this.errCode, getString(R.string.service_error_code_13001), e)
        "13002" -> return ApiException(this.errCode, getString(R.string.service_error_code_13002), e)
        "13003" -> return ApiException(this.errCode, getString(R.string.service_error_code_13003), e)
        "13004" -> return ApiException(this.errCode, getString(R.string.service_error_code_13004), e)
        "14002" -> return ApiException(this.errCode, getString(R.string.service_error_code_14002), e)
        "14003" -> return ApiException(this.errCode, getString(R.string.service_error_code_14003), e)
        "14005" -> return ApiException(this.errCode, getString(R.string.service_error_code_14005), e)
        "15001" -> return ApiException(this.errCode, getString(R.string.service_error_code_15001), e)
        "15002" -> return ApiException(this.errCode, getString(R.string.service_error_code_15002), e)
        "15003" -> return ApiException(this.errCode, getString(R.string.service_error_code_15003), e)
        "15004" -> return ApiException(this.errCode, getString(R.string.service_error_code_15004), e)
        "15006" -> return ApiException(this.errCode, getString(R.string.service_error_code_15006), e)
        "15007" -> return ApiException(this.errCode, getString(R.string.service_error_code_15007), e)
        "16001" -> return ApiException(this.errCode, getString(R.string.service_error_code_16001), e)
        "16002" -> return ApiException(this.errCode, getString(R.string.service_error_code_16002), e)
        "16004" -> return ApiException(this.errCode, getString(R.string.service_error_code_16004), e)
        "16005" -> return ApiException(this.errCode, getString(R.string.service_error_code_16005), e)
        "17001" -> return ApiException(this.errCode, getString(R.string.service_error_code_17001), e)
        "90001" -> return ApiException(this.errCode, getString(R.string.submint_fail), e)
        else -> return ApiException(this.errCode, this.errMsg, e)
    }
}
