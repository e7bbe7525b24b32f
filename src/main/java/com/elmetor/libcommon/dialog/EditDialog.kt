/*
 * Builds a centred dialog that asks for one line of text, with a title, a text field and confirm
 * and cancel buttons. The Builder inflates the layout and fixes width, animation and cancel
 * behaviour in its init block. Each setter writes straight into the bound views and returns the
 * Builder for chaining. At click time the confirm handler reads the field, may block empty input
 * with a toast, and passes the trimmed text to the caller. create then decides once which optional
 * views stay visible, so setEditText must come before it or the field is hidden.
 */
package com.elmetor.libcommon.dialog

import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.elmetor.libcommon.databinding.DialogEditBinding
import com.elmetor.libcommon.util.CustomLengthFilter
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.manager.AppManager
import com.elmetor.libframework.toast.TipsToast
import androidx.fragment.app.FragmentActivity

class EditDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Tip shown when confirm is pressed with an empty field; while it is null or empty, no
         * empty check is made.
         */
        private var mEmptyToastTip: String? = null
        private val mBinding: DialogEditBinding
        /**
         * When true, confirm dismisses the dialog before calling back; cancel dismisses whatever
         * this holds.
         */
        private var mAutoDismiss: Boolean = true
        /**
         * Set only by setEditText and read only by create.
         */
        private var mHasEditText = false

        init {
            mBinding = DialogEditBinding.inflate(LayoutInflater.from(activity))
            mAutoDismiss = true
            // The field is limited through CustomLengthFilter with 40; assigning the array
            // replaces any filters the layout gave the field.
            val filter: Array<out InputFilter>? = arrayOf<InputFilter>(CustomLengthFilter(40))
            mBinding.etDialogEditContent.filters = filter
            setContentView(mBinding.root)
            // Half the screen width, truncated toward zero: a 1080 px screen gives 540 px, and a
            // 1081 px screen also gives 540 px.
            setWidth((AppManager.getScreenWidthPx() * 0.5).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // With both cancel flags false, back presses and outside taps leave the dialog open,
            // so the buttons' dismiss calls are what close it here.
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

            // Null or empty text hides both the cancel button and the line view with it; any other
            // text shows both again.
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

        fun setEditText(text: CharSequence?): Builder {
            mBinding.etDialogEditContent.setText(text)
            mHasEditText = true
            return this
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            mAutoDismiss = dismiss
            return this
        }

        fun setEditTextHint(text: CharSequence?): Builder {
            mBinding.etDialogEditContent.hint = text
            return this
        }

        fun setEditTextHint(@StringRes resId: Int): Builder {
            return setEditTextHint(getText(resId))
        }

        fun setonConfirmListener(onConfirm: (String) -> Unit): Builder {
            mBinding.tvDialogEditConfirm.onClick {
                // The check runs only when a non-empty tip was set, and it tests the untrimmed
                // text: "   " passes and reaches the callback as "".
                if (mEmptyToastTip?.isNotEmpty() == true) {
                    if (mBinding.etDialogEditContent.text.toString().isEmpty()) {
                        TipsToast.showTips(mEmptyToastTip)
                        return@onClick
                    }
                }
                // With auto-dismiss off the dialog stays open after confirm, and the caller must
                // close it.
                if (mAutoDismiss) {
                    dismiss()
                }
                // The text is read at click time, so it includes what the user typed after
                // setEditText.
                onConfirm(mBinding.etDialogEditContent.text.toString().trim())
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

        /**
         * Returns the raw field text, untrimmed, unlike the confirm callback: " a " stays " a "
         * here but arrives there as "a".
         */
        fun getContentText(): String {
            return mBinding.etDialogEditContent.text.toString()
        }

        /**
         * Visibility is decided once, here. The text field is shown only if setEditText was
         * called before create, even with empty text, and the title only if it has text.
         */
        override fun create(): BaseDialog {
            if (mBinding.tvDialogEditTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogEditTitle.visibility = View.GONE
            }
            if (!mHasEditText) {
                mBinding.etDialogEditContent.visibility = View.GONE
            }
            return super.create()
        }
	}
}
