/*
 * Both default handlers ignore the code and toast the error text; implementers override either
 * one.
 */
package com.elmetor.libnetwork.callback

import com.elmetor.libframework.toast.TipsToast

interface IApiErrorCallback {

    // 普遍错误的处理
    fun onError(code: String, error: String) {
        TipsToast.showTips(error)
    }

    // 登录错误的处理
    fun onLoginFail(code: String, error: String) {
        TipsToast.showTips(error)
    }
}
