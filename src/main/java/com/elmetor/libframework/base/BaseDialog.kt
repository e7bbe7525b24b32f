/*
 * Dialog base that uses BaseDialogStyle unless another theme is passed, with animation style ids
 * for the builder.
 */
package com.elmetor.libframework.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.elmetor.libres.R

/**
 * The app's dialog window, built by [BaseDialogFragment.Builder].
 */
open class BaseDialog(context: Context, themeResId: Int = R.style.BaseDialogStyle) :
    AppCompatDialog(context, themeResId) {

    /** Window animations for Builder.setAnimStyle. */
    object AnimStyle {
        /**
         * Resource id of the IOSAnimStyle window animation.
         */
        val IOS = R.style.IOSAnimStyle
    }
}
