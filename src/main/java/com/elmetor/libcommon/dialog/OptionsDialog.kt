/*
 * Bottom-anchored action sheet for one list entry: it keeps the entry's position and item, and
 * each of its four cards forwards them to mOnOptionListener and then dismisses.
 */
package com.elmetor.libcommon.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.elmetor.libcommon.databinding.DialogOptionsBinding
import com.elmetor.libres.R

class OptionsDialog<T>(
    val position: Int,
    val item: T,
    context: Context
) : Dialog(context) {

    private val mBinding = DialogOptionsBinding.inflate(layoutInflater)
    /**
     * May be left null, in which case any card click only dismisses the dialog.
     */
    var mOnOptionListener: OnOptionListener<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window gravity, animation and transparent background are set before the content view is
        // attached.
        window?.let {
            it.attributes.gravity = Gravity.BOTTOM
            it.attributes?.windowAnimations = R.style.BottomAnimStyle
            it.setBackgroundDrawable(
                it.context.resources.getDrawable(R.color.transparent, null)
            )
        }
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {

        mBinding.callCard.setOnClickListener {
            // The isFinish argument is always true from this dialog.
            mOnOptionListener?.onCall(position, item, true)
            dismiss()
        }

        mBinding.renameCard.setOnClickListener {
            mOnOptionListener?.onRename(position, item)
            dismiss()
        }

        mBinding.deleteCard.setOnClickListener {
            mOnOptionListener?.onDelete(position, item)
            dismiss()
        }

        mBinding.cancelCard.setOnClickListener {
            mOnOptionListener?.onCancel()
            dismiss()
        }

    }

    interface OnOptionListener<T> {
        fun onCall(position: Int, item: T, isFinish: Boolean)

        fun onRename(position: Int, item: T)

        fun onDelete(position: Int, item: T)

        fun onCancel()
    }

}
