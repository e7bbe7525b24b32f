/*
 * Shows a loading dialog whose icon and message switch between loading, success and failure
 * states. The init block inflates the layout and builds a rotation animation. show starts the spin
 * and dismiss clears it. showWithStatus swaps the image and text for a status code and opens the
 * dialog through Dialog.show if it is not already showing.
 */
package com.elmetor.libframework.loading

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.elmetor.libframework.databinding.DialogLoadingBinding
import com.elmetor.libframework.ext.string
import com.elmetor.libres.R

class CenterLoadingWithStatusView(context: Context, theme: Int) :
    Dialog(context, R.style.loading_dialog) {

    private var mAnimation: Animation? = null

    private val mBinding: DialogLoadingBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        initAnim()
    }


    private fun initAnim() {
        // The pivot is 0.5f relative to self on both axes, so the image turns about its own
        // centre.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 2000
        mAnimation = rotateAnimation
        // A repeatCount of 40 means 41 runs of 2000 ms, about 82 seconds of spin, after which the
        // rotation stops. fillAfter keeps the last frame.
        mAnimation?.repeatCount = 40
        mAnimation?.fillAfter = true
    }


    override fun show() {
        super.show()
        mBinding.ivImage.startAnimation(mAnimation)
    }

    override fun dismiss() {
        super.dismiss()
        mBinding.ivImage.clearAnimation()
    }

    /**
     * Unlike CenterLoadingView, a null or empty title leaves the current message and its
     * visibility unchanged.
     */
    override fun setTitle(title: CharSequence?) {
        if (title != null && title.isEmpty().not()) {
            mBinding.tvMsg.text = title
        }
    }

    fun showWithStatus(status: Int) {

        // A status other than LOADING, SUCCESS or FAIL changes neither image nor text, but the
        // dialog is still shown.
        when (status) {
            LOADING -> {
                mBinding.ivImage.setImageResource(R.mipmap.ic_common_loading)
                // The spin starts here because the super.show call below does not start it.
                mBinding.ivImage.startAnimation(mAnimation)
                mBinding.tvMsg.text = string(context,R.string.default_loading)
            }
            SUCCESS -> {
                // The spin is cleared so the success icon stays still, even if the dialog is
                // already open.
                mBinding.ivImage.clearAnimation()
                mBinding.ivImage.setImageResource(R.mipmap.ic_common_success)
                mBinding.tvMsg.text = string(context,R.string.default_success)
            }
            FAIL -> {
                mBinding.ivImage.clearAnimation()
                mBinding.ivImage.setImageResource(R.mipmap.ic_common_fail)
                mBinding.tvMsg.text = string(context,R.string.default_fail)
            }

        }
        // Bypass the own show() so the status image set above is not restarted
        if (!isShowing) {
            // If the dialog is already showing, only the image and text change in place.
            super.show()
        }

    }

    /**
     * These are the codes showWithStatus understands. FAIL is -1.
     */
    companion object {
        /**
         * 加载中
         */
        const val LOADING: Int = 0

        /**
         * 成功
         */
        const val SUCCESS: Int = 1

        /**
         * 失败
         */
        const val FAIL: Int = -1
    }
}
