/*
 * Builds a centred dialog with two text fields, hue and saturation, and returns both values on
 * confirm. The Builder inflates the layout and fixes width, animation and cancel behaviour in its
 * init block. Setters write straight into the bound views and return the Builder for chaining. At
 * click time the confirm handler reads both fields, may block an empty hue with a toast, and
 * passes both trimmed strings to the caller. create hides only an empty title, so both fields are
 * always shown.
 */
package com.elmetor.libcommon.dialog

import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.elmetor.libcommon.databinding.DialogEditHsiBinding
import com.elmetor.libcommon.util.CustomLengthFilter
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.manager.AppManager
import com.elmetor.libframework.toast.TipsToast
import androidx.fragment.app.FragmentActivity

class EditHsiDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Tip for an empty hue field; while it is null or empty the check is off, and the
         * saturation field is never checked.
         */
        private var mEmptyToastTip: String? = null
        private val mBinding: DialogEditHsiBinding
        /**
         * When true, confirm dismisses before calling back; cancel dismisses in any case.
         */
        private var mAutoDismiss: Boolean = true

        init {
            mBinding = DialogEditHsiBinding.inflate(LayoutInflater.from(activity))
            mAutoDismiss = true
            // Each field gets its own CustomLengthFilter with 40, which replaces any filters set
            // by the layout.
            mBinding.etDialogEditHue.filters = arrayOf<InputFilter>(CustomLengthFilter(40))
            mBinding.etDialogEditSat.filters = arrayOf<InputFilter>(CustomLengthFilter(40))

            setContentView(mBinding.root)
            // Half the screen width, truncated toward zero: 1080 px gives 540 px.
            setWidth((AppManager.getScreenWidthPx() * 0.5).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // Back presses and outside taps do not close the dialog; the dismiss calls of the
            // buttons do.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        fun setTitle(@StringRes resId: Int): Builder {
            return setTitle(getText(resId))
        }

        fun setTitle(text: CharSequence?): Builder {
            mBinding.tvDialogEditTitle.text = text
            return this
        }

        fun setCancel(@StringRes resId: Int): Builder {
            return setCancel(getText(resId))
        }

        fun setCancel(text: CharSequence?): Builder {
            mBinding.tvDialogEditCancel.text = text

            // Null or empty text hides the cancel button together with the line view.
            val visible: Boolean = TextUtils.isEmpty(text)
            mBinding.tvDialogEditCancel.visibility = if (visible) View.GONE else View.VISIBLE
            mBinding.vDialogMessageLine.visibility = if (visible) View.GONE else View.VISIBLE
            return this
        }

        fun setConfirm(@StringRes resId: Int): Builder {
            return setConfirm(getText(resId))
        }

        fun setConfirm(text: CharSequence?): Builder {
            mBinding.tvDialogEditConfirm.text = text
            return this
        }

        fun setConfirmTxtColor(@ColorInt color: Int): Builder {
            mBinding.tvDialogEditConfirm.setTextColor(color)
            return this
        }

        fun setCancelTextColor(@ColorInt color: Int): Builder {
            mBinding.tvDialogEditCancel.setTextColor(color)
            return this
        }

        fun setEmptyToastTip(@StringRes resId: Int): Builder {
            return setEmptyToastTip(getText(resId))
        }

        fun setEmptyToastTip(text: CharSequence?): Builder {
            mEmptyToastTip = text.toString()
            return this
        }

        fun setEditTextHint(text: CharSequence?): Builder {
            // The hint goes only to the hue field; the saturation field keeps whatever hint its
            // layout gives it.
            mBinding.etDialogEditHue.hint = text
            return this
        }

        fun setEditTextHint(@StringRes resId: Int): Builder {
            return setEditTextHint(getText(resId))
        }

        fun setHueText(hue: String): Builder {
            mBinding.etDialogEditHue.setText(hue)
            return this
        }

        fun setSatText(sat: String): Builder {
            mBinding.etDialogEditSat.setText(sat)
            return this
        }

        fun setonConfirmListener(onConfirm: (String, String) -> Unit): Builder {
            mBinding.tvDialogEditConfirm.onClick {
                // Only the untrimmed hue text is tested: a hue of spaces passes and arrives as "",
                // and an empty saturation always passes.
                if (mEmptyToastTip?.isNotEmpty() == true) {
                    if (mBinding.etDialogEditHue.text.toString().isEmpty()) {
                        TipsToast.showTips(mEmptyToastTip)
                        return@onClick
                    }
                }
                if (mAutoDismiss) {
                    dismiss()
                }
                // Arguments come in the order hue, then saturation, each read at click time and
                // trimmed.
                onConfirm(
                    mBinding.etDialogEditHue.text.toString().trim(),
                    mBinding.etDialogEditSat.text.toString().trim()
                )
            }
            return this
        }

        fun setonCancelListener(onCancel: () -> Unit): Builder {
            mBinding.tvDialogEditCancel.onClick {
                // Cancel always dismisses first, ignoring mAutoDismiss, and then calls back.
                dismiss()
                onCancel()
            }
            return this
        }

        override fun create(): BaseDialog {
            // The title is judged by its text at create time; setting it later does not show it
            // again.
            if (mBinding.tvDialogEditTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogEditTitle.visibility = View.GONE
            }
            return super.create()
        }
	}
}
