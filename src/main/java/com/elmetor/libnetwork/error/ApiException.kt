/*
 * Exception holding a string error code and message, taken from an ERROR entry, an Int code turned
 * into text, or a string code.
 */
package com.elmetor.libnetwork.error

open class ApiException : Exception {

    var errCode: String

    var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code.toString()
        errMsg = error.errMsg
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        errCode = code.toString()
        errMsg = msg
    }

    constructor(code: String, msg: String, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
    }

}
