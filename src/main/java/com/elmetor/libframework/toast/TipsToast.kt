/*
 * Toasts built from a custom layout. Every variant ends in show, which inflates the layout, sets
 * the text and top icon, cancels the previous toast and shows the new one. The last toast stays in
 * a field so the next call can cancel it.
 */
package com.elmetor.libframework.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elmetor.libframework.databinding.WidgetTipsToastBinding
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libres.R

/**
 * Short centred toasts with an optional icon above the text; a new one replaces the one showing.
 */
object TipsToast {

    private var toast: Toast? = null

    /**
     * A drawable id of 0 draws no icon.
     */
    fun showTips(msg: String?) = show(msg, 0)

    fun showTips(@StringRes stringId: Int) = showTips(AppHelper.application.getString(stringId))

    fun showWarningTips(msg: String?) = show(msg, R.mipmap.ic_warn_red)

    fun showSuccessTips(msg: String?, @DrawableRes drawableId: Int) = show(msg, drawableId)

    fun showSuccessTips(@StringRes stringId: Int, @DrawableRes drawableId: Int) =
        show(AppHelper.application.getString(stringId), drawableId)

    /**
     * Setting a custom view on a Toast is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun show(msg: String?, @DrawableRes drawableId: Int) {
        val context = AppHelper.application
        val binding = WidgetTipsToastBinding.inflate(LayoutInflater.from(context))
        binding.tipToastTxt.text = msg
        binding.tipToastTxt.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0)
        // Cancelling first means a quick run of calls shows only the latest message instead of
        // queueing them.
        toast?.cancel()
        toast = Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            view = binding.root
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
