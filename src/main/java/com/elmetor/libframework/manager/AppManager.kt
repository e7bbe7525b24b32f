/*
 * Screen width from the application's display metrics, offered both as a function and as a
 * property that Java sees as screenWidthPxOf.
 */
package com.elmetor.libframework.manager

import com.elmetor.libframework.helper.AppHelper

object AppManager {

    /** Screen width in pixels. */
    fun getScreenWidthPx(): Int = AppHelper.application.resources.displayMetrics.widthPixels

    val screenWidthPx: Int
        @JvmName("screenWidthPxOf") get() = getScreenWidthPx()
}
