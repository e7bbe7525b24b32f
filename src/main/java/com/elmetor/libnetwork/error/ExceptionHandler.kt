/*
 * Turns any throwable from a network call into an ApiException with an error code and message.
 * handleException tests the throwable's type in a fixed order, and the first match picks the code.
 * Server-side ApiExceptions go through parsServiceError for localized text, and HTTP errors are
 * mapped by status code. Parse, connection, SSL, socket and host failures each get a fixed ERROR
 * entry.
 */
package com.elmetor.libnetwork.error

import android.net.ParseException
import android.text.TextUtils
import android.util.Log

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandler {
    fun handleException(e: Throwable): ApiException {
        val ex: ApiException
        if (e is ApiException) {
            if (e.errCode == ERROR.UNLOGIN.code.toString()) {
                //do nothing
            }
            Log.e("ExceptionHandler", "Throwable: $e")
            ex = e.parsServiceError(e)
            Log.e("ExceptionHandler", "ApiException: ${ex.errMsg}")
        }  else if (e is NoNetWorkException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) {
            // Listed statuses get their ERROR entry. Any other status keeps Retrofit's numeric
            // code and reason text, so a 409 becomes ApiException(409, message, e).
            when (e.code()) {
                ERROR.UNAUTHORIZED.code -> ex = ApiException(ERROR.UNAUTHORIZED, e)
                ERROR.FORBIDDEN.code -> ex = ApiException(ERROR.FORBIDDEN, e)
                ERROR.NOT_FOUND.code -> ex = ApiException(ERROR.NOT_FOUND, e)
                ERROR.REQUEST_TIMEOUT.code -> ex = ApiException(ERROR.REQUEST_TIMEOUT, e)
                ERROR.GATEWAY_TIMEOUT.code -> ex = ApiException(ERROR.GATEWAY_TIMEOUT, e)
                ERROR.INTERNAL_SERVER_ERROR.code -> ex = ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
                ERROR.BAD_GATEWAY.code -> ex = ApiException(ERROR.BAD_GATEWAY, e)
                ERROR.SERVICE_UNAVAILABLE.code -> ex = ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                else -> ex = ApiException(e.code(), e.message(), e)
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ex = ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ex = ApiException(ERROR.SSL_ERROR, e)
        } else if (e is SocketException) {
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ex = ApiException(ERROR.UNKNOW_HOST, e)
        } else {
            // An unmatched throwable keeps its own message under code 1000 when it has one. A null
            // or empty message falls back to ERROR.UNKNOWN.
            val msg = e.message
            ex = if (!TextUtils.isEmpty(msg)) {
                ApiException(1000, e.message!!, e)
            } else {
                ApiException(ERROR.UNKNOWN, e)
            }
        }
        return ex
    }
}
