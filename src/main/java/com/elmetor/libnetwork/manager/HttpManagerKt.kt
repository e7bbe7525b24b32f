/*
 * Provides a lazily parsed JSON UTF-8 media type for the module.
 */
@file:JvmName("HttpManagerKt")

package com.elmetor.libnetwork.manager

import okhttp3.MediaType

val JSON_MEDIA_TYPE: MediaType by lazy {
    MediaType.parse("application/json; charset=utf-8")!!
}
