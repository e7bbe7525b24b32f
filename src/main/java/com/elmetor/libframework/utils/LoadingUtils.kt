/*
 * Keeps one CenterLoadingView per instance, built on the first show and reused after that.
 */
package com.elmetor.libframework.utils

import android.content.Context
import com.elmetor.libframework.loading.CenterLoadingView
import com.elmetor.libres.R

/** Shows and hides one loading dialog on the given context. */
class LoadingUtils(private val context: Context) {

    private var loadingView: CenterLoadingView? = null

    fun showLoading(msg: String?) {
        val view = loadingView ?: CenterLoadingView(context, R.style.loading_dialog).also { loadingView = it }
        // The title is set on every show, so a reused dialog gets the new message.
        view.setTitle(msg)
        view.show()
    }

    fun dismissLoading() {
        // Does nothing if no dialog was ever shown.
        loadingView?.dismiss()
    }
}
