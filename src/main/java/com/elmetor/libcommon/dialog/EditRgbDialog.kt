/*
 * Builds a centred dialog with three text fields, red, green and blue, and returns all three
 * values on confirm. The Builder inflates the layout in its init block and fixes there the length
 * limits, width, animation and cancel behaviour. Setters write straight into the bound views and
 * return the Builder for chaining. At click time the confirm handler reads the fields, may block
 * an empty red value with a toast, and passes three trimmed strings to the caller. create hides
 * only an empty title, so all three fields are always shown.
 */
package com.elmetor.libcommon.dialog

import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.elmetor.libcommon.databinding.DialogEditRgbBinding
import com.elmetor.libcommon.util.CustomLengthFilter
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.manager.AppManager
import com.elmetor.libframework.toast.TipsToast
import androidx.fragment.app.FragmentActivity

class EditRgbDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Tip for an empty red field only; while it is null or empty no field is checked.
         */
        private var mEmptyToastTip: String? = null
        private val mBinding: DialogEditRgbBinding
        /**
         * When true, confirm dismisses before calling back; cancel dismisses regardless.
         */
        private var mAutoDismiss: Boolean = true

        init {
            mBinding = DialogEditRgbBinding.inflate(LayoutInflater.from(activity))
            mAutoDismiss = true
            // Each colour field gets its own CustomLengthFilter with 8, which replaces any filters
            // set by the layout.
            mBinding.etDialogEditRed.filters = arrayOf<InputFilter>(CustomLengthFilter(8))
            mBinding.etDialogEditGreen.filters = arrayOf<InputFilter>(CustomLengthFilter(8))
            mBinding.etDialogEditBlue.filters = arrayOf<InputFilter>(CustomLengthFilter(8))

            setContentView(mBinding.root)
            // Half the screen width, truncated toward zero: 1080 px gives 540 px, and 1081 px also
            // gives 540 px.
            setWidth((AppManager.getScreenWidthPx() * 0.5).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // Back presses and outside taps do not close the dialog; only the dismiss calls of the
            // buttons do so here.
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

            // Null or empty text hides the cancel button and its line view; any other text shows
            // both.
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
            // The hint goes only to the red field; green and blue keep their layout hints.
            mBinding.etDialogEditRed.hint = text
            return this
        }

        fun setEditTextHint(@StringRes resId: Int): Builder {
            return setEditTextHint(getText(resId))
        }

        /**
         * The setters for the three colours replace the field text. They need no flag, because
         * create never hides the fields.
         */
        fun setRedText(red: String): Builder {
            mBinding.etDialogEditRed.setText(red)
            return this
        }

        fun setGreenText(green: String): Builder {
            mBinding.etDialogEditGreen.setText(green)
            return this
        }

        fun setBlueText(blue: String): Builder {
            mBinding.etDialogEditBlue.setText(blue)
            return this
        }

        fun setonConfirmListener(onConfirm: (String, String, String) -> Unit): Builder {
            mBinding.tvDialogEditConfirm.onClick {
                // Only the untrimmed red text is tested: red of spaces passes and arrives as "",
                // and an empty green or blue always passes.
                if (mEmptyToastTip?.isNotEmpty() == true) {
                    if (mBinding.etDialogEditRed.text.toString().isEmpty()) {
                        TipsToast.showTips(mEmptyToastTip)
                        return@onClick
                    }
                }
                if (mAutoDismiss) {
                    dismiss()
                }
                // Arguments come in the order red, green, blue, each read at click time and
                // trimmed; they stay strings, and nothing here checks that they are numbers.
                onConfirm(
                    mBinding.etDialogEditRed.text.toString().trim(),
                    mBinding.etDialogEditGreen.text.toString().trim(),
                    mBinding.etDialogEditBlue.text.toString().trim()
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
            // The title is judged by its text at create time; setting it afterwards does not show
            // it again.
            if (mBinding.tvDialogEditTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogEditTitle.visibility = View.GONE
            }
            return super.create()
        }
	}
}
