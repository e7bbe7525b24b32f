/*
 * Small shared helpers for casts, Gson setup and string formatting.
 */
package com.elmetor.libframework.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder

@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T

/** A Gson that writes null fields too when serializeNulls is true. */
fun gson(serializeNulls: Boolean): Gson =
    GsonBuilder().apply { if (serializeNulls) serializeNulls() }.create()

/** "AABBCCDDEEFF" -> "AA:BB:CC:DD:EE:FF". */
fun String.toMacAddress(): String = uppercase().chunked(2).joinToString(":")

/**
 * Pads to two digits: 7 gives "07" and 123 stays "123". Formatting uses the default locale.
 */
fun Int.asTwoDigit(): String = String.format("%02d", this)
