/*
 * Shows a loading dialog with no title bar, built from DialogLoadingBinding and always styled with
 * R.style.loading_dialog. setTitle either fills the message text or hides it, and show and dismiss
 * only pass through to Dialog.
 */
package com.elmetor.libframework.loading

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import com.elmetor.libframework.databinding.DialogLoadingBinding
import com.elmetor.libres.R

class CenterLoadingView(context: Context, themeResId: Int) :
    Dialog(context, R.style.loading_dialog) {

    private val mBinding: DialogLoadingBinding
    private var animation: Animation? = null

    init {
        // requestWindowFeature has to run before setContentView, or Dialog throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        initAnim()

    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun setTitle(title: CharSequence?) {

        // A null or empty title hides tvMsg with GONE. A later non-empty title sets the text but
        // does not make tvMsg visible again.
        if (title != null && title.isEmpty().not()) {
            mBinding.tvMsg.text = title
        } else {
            mBinding.tvMsg.visibility = View.GONE
        }
    }

    private fun initAnim() {
    }
}
