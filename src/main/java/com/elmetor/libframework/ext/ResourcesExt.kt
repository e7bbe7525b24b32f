/*
 * Shortcuts for reading colours, strings, drawables and pixel dimensions from a Context or a View,
 * plus top-level copies that Java sees under @JvmName. The View forms go through the view's
 * context, and the Java forms call the Context extensions, so every lookup ends in the same few
 * calls.
 */
package com.elmetor.libframework.ext

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Locale

fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.string(id: Int): String = getString(id)

/**
 * The !! turns a missing drawable into a NullPointerException rather than a null result.
 */
fun Context.drawable(id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

fun Context.dimenPx(id: Int): Int = resources.getDimensionPixelSize(id)

fun View.string(id: Int): String = context.string(id)

fun View.drawable(id: Int): Drawable = context.drawable(id)

fun View.dimenPx(id: Int): Int = context.dimenPx(id)

@JvmName("stringOf")
fun string(context: Context, id: Int): String = context.string(id)

@JvmName("dimenPxOf")
fun dimenPx(context: Context, id: Int): Int = context.dimenPx(id)

@JvmName("drawableOf")
fun drawable(context: Context, id: Int): Drawable = context.drawable(id)

/** The string in the given language, whatever the language of the context. */
fun Context.localizedString(id: Int, locale: Locale): String {
    // A copy, so setting the locale leaves the configuration of the app's own resources unchanged.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration).getString(id)
}

@JvmName("localizedStringOf")
fun localizedString(context: Context, id: Int, locale: Locale): String = context.localizedString(id, locale)

/**
 * Uses the system display density, so no Context is needed. Adding 0.5 before truncating rounds to
 * the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
 */
fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
