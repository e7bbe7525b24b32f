/*
 * Stores one cookie string in the default MMKV store, and each save overwrites the last one.
 */
package com.elmetor.libnetwork.manager

import com.elmetor.libframework.local.MMKVUtils

/**
 * Keeps the cookies of the last login or register response, sent back by HeaderInterceptor.
 */
object CookiesManager {

    private const val COOKIES_KEY = "cookies"

    /** "a=1; Path=/", "b=2" -> "a=1; b=2", the value of a Cookie header. */
    fun encodeCookie(cookies: List<String>): String =
        cookies.joinToString("; ") { it.substringBefore(';').trim() }

    fun saveCookies(cookie: String) {
        MMKVUtils.defaultHolder().encode(COOKIES_KEY, cookie)
    }

    fun getCookies(): String? = MMKVUtils.defaultHolder().decodeString(COOKIES_KEY)
}
