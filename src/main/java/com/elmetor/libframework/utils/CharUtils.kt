package com.elmetor.libframework.utils

import android.content.Context

/**
 * Compares only the language of the configuration's first locale, so regional variants such as
 * zh-TW also count as Chinese.
 */
object CharUtils {

    /** Whether the context's language is Chinese. */
    fun isZh(context: Context): Boolean = context.resources.configuration.locales[0].language == "zh"
}
