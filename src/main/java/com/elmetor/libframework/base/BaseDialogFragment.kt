package com.elmetor.libframework.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Hosts a [BaseDialog] made by a [Builder] in a DialogFragment, so it follows the activity's
 * fragment lifecycle.
 */
class BaseDialogFragment : DialogFragment() {

    private var baseDialog: BaseDialog? = null

    /** A copy the system restores has lost its dialog, so it closes instead of showing empty. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        baseDialog ?: super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }

    /**
     * Collects the settings of a dialog; create builds it, show builds it and shows it in a
     * BaseDialogFragment. Each setter returns the builder itself (B).
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val activity: FragmentActivity) {

        val resources: Resources get() = activity.resources

        private var contentView: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var gravity = Gravity.NO_GRAVITY
        private var animStyle = 0
        private var spacingY = 0
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var dialog: BaseDialog? = null

        fun setContentView(view: View): B = apply { contentView = view } as B

        fun setWidth(width: Int): B = apply { this.width = width } as B

        fun setHeight(height: Int): B = apply { this.height = height } as B

        fun setGravity(gravity: Int): B = apply { this.gravity = gravity } as B

        fun setAnimStyle(animStyle: Int): B = apply { this.animStyle = animStyle } as B

        /** Vertical offset of the window from its gravity edge, in pixels. */
        fun setSpacingY(spacingY: Int): B = apply { this.spacingY = spacingY } as B

        fun setCancelable(cancelable: Boolean): B = apply { this.cancelable = cancelable } as B

        fun setCanceledOnTouchOutside(cancel: Boolean): B = apply { canceledOnTouchOutside = cancel } as B

        fun getText(@StringRes id: Int): CharSequence = activity.getText(id)

        fun getDialog(): BaseDialog? = dialog

        open fun create(): BaseDialog {
            val dialog = BaseDialog(activity)
            contentView?.let { dialog.setContentView(it) }
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.window?.let { window ->
                window.attributes = window.attributes.also {
                    it.width = width
                    it.height = height
                    it.gravity = gravity
                    it.windowAnimations = animStyle
                    it.y = spacingY
                }
            }
            this.dialog = dialog
            return dialog
        }

        fun show(): BaseDialog {
            val dialog = create()
            val fragment = BaseDialogFragment()
            fragment.baseDialog = dialog
            fragment.isCancelable = cancelable
            fragment.show(activity.supportFragmentManager, javaClass.name)
            return dialog
        }

        fun dismiss() {
            dialog?.dismiss()
        }
    }
}
