/*
 * Gives the shared default MMKV store, the one CookiesManager keeps its cookies in.
 */
package com.elmetor.libframework.local

import com.tencent.mmkv.MMKV

object MMKVUtils {

    /** The app's default store. */
    fun defaultHolder(): MMKV = MMKV.defaultMMKV()
}
