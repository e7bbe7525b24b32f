/*
 * IOException carrying an ERROR's code, as a string, and message.
 */
package com.elmetor.libnetwork.error

import java.io.IOException

class NoNetWorkException(error: ERROR, exception: Throwable? = null) : IOException(exception) {
    var errCode: String = error.code.toString()
    var errMsg: String = error.errMsg
}
