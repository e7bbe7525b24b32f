/*
 * Builds a centered confirm/cancel message dialog on top of BaseDialogFragment.Builder. The
 * constructor inflates the layout and sets size, animation and gravity. Setter calls write
 * straight into the bound views and fields, and create() settles title and icon visibility and
 * wires the cancel click before handing off to the base builder. Setters return the builder so
 * calls can be chained, and their order matters only where two calls touch the same view, such as
 * setCancel and setCancelVisiadle. The confirm callback is attached when setonConfirmListener
 * runs, while the cancel callback is stored and read at click time.
 */
package com.elmetor.libcommon.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import com.elmetor.libcommon.databinding.DialogMessageBinding
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.manager.AppManager
import com.elmetor.libres.R

/**
 *
 * 普通弹出框
 *
 * 只需要写ConfirmListener回调即可，取消事件默认隐藏dialog
 *
 */
class MessageDialog {

    class Builder constructor(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding =
            DialogMessageBinding.inflate(LayoutInflater.from(activity))

        private var mAutoDismiss = true
        private var isImageIcon = false
        private var onCancel: ((Dialog?) -> Unit)? = null

        init {
            setContentView(mBinding.root)
            // Width is half the screen width in pixels, e.g. 1080 px gives 540 px, and the cast
            // drops any fraction.
            setWidth((AppManager.screenWidthPx * 0.5).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
        }

        fun setTitle(id: Int): Builder {
            setTitle(getText(id))
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            mBinding.tvDialogMessageTitle.text = text
            return this
        }

        fun setMessage(id: Int): Builder {
            setMessage(getText(id))
            return this
        }

        fun setMessage(text: CharSequence?): Builder {
            mBinding.tvDialogMessageMessage.text = text
            return this
        }

        fun setCancel(id: Int): Builder {
            setCancel(getText(id))
            return this
        }

        fun setCancel(text: CharSequence?): Builder {
            mBinding.tvDialogMessageCancel.text = text
            // Null and "" both count as empty, which hides the cancel button and its divider and
            // switches confirm to the single-button background; any non-empty text shows both
            // again and uses the right-button background.
            val isEmpty = text.isNullOrEmpty()
            mBinding.tvDialogMessageCancel.isGone = isEmpty
            mBinding.vDialogMessageLine.isGone = isEmpty
            //只有一个按钮的样式
            mBinding.tvDialogMessageConfirm.setBackgroundResource(
                if (isEmpty) R.drawable.dialog_message_one_button
                else R.drawable.dialog_message_right_button
            )
            return this
        }

        fun setConfirm(id: Int): Builder {
            setConfirm(getText(id))
            return this
        }

        fun setConfirm(text: CharSequence?): Builder {
            mBinding.tvDialogMessageConfirm.text = text
            return this
        }

        //设置右侧按钮颜色
        fun setConfirmTxtColor(color: Int): Builder {
            mBinding.tvDialogMessageConfirm.setTextColor(color)
            return this
        }

        //设置左侧按钮颜色
        fun setCancelTextColor(color: Int): Builder {
            mBinding.tvDialogMessageCancel.setTextColor(color)
            return this
        }

        //设置左侧按钮显示隐藏
        fun setCancelVisiadle(visiable: Boolean): Builder {
            // Only hides: passing true leaves the current visibility unchanged, and unlike
            // setCancel it does not touch the divider or the confirm background.
            if (!visiable) { //不显示左侧按钮
                mBinding.tvDialogMessageCancel.visibility = View.GONE
            }
            return this
        }

        //设置右侧按钮显示隐藏
        fun setConfirmVisiadle(visiable: Boolean): Builder {
            if (!visiable) { //不显示右侧按钮
                mBinding.tvDialogMessageConfirm.visibility = View.GONE
            }
            return this
        }

        //设置标题图片
        fun setTitleImageIcon(isImageIcon: Boolean, iconData: Int): Builder {
            // A zero resource id skips setImageResource, so the layout's own image stays, while
            // the flag is still stored for create().
            if (iconData != 0) {
                mBinding.tvDialogMessageTitleImg.setImageResource(iconData)
            }
            this.isImageIcon = isImageIcon
            return this
        }

        //设置自动隐藏，默认true
        fun setAutoDismiss(dismiss: Boolean): Builder {
            mAutoDismiss = dismiss
            return this
        }

        //设置点击监听
        fun setonConfirmListener(onConfirm: (Dialog?) -> Unit): Builder {
            // Replaces any earlier confirm click handler; with auto-dismiss on, the dialog is
            // dismissed before onConfirm runs.
            mBinding.tvDialogMessageConfirm.onClick {
                if (mAutoDismiss) getDialog()?.dismiss()
                onConfirm(getDialog())
            }
            return this
        }

        //设置取消事件
        fun setonCancelListener(block: (Dialog?) -> Unit): Builder {
            // Only stored here; the click handler installed in create() reads the field when
            // clicked, so the block may be set before or after create().
            onCancel = block
            return this
        }

        override fun create(): BaseDialog {
            // Outcome of the branches below: with the icon, an empty title shows only the image
            // and a non-empty title shows both; without the icon, the image is gone and the title
            // shows only if it has text.
            if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) { //不显示文字标题
                mBinding.tvDialogMessageTitle.visibility = View.GONE
            }
            if (isImageIcon) { //带图片
                if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) { //不显示文字标题
                    mBinding.tvDialogMessageTitle.visibility = View.GONE
                    mBinding.tvDialogMessageTitleImg.visibility = View.VISIBLE
                } else {
                    mBinding.tvDialogMessageTitle.visibility = View.VISIBLE
                }
            } else {
                if (!mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) { //显示文字标题
                    mBinding.tvDialogMessageTitle.visibility = View.VISIBLE
                }
            }
            if (isImageIcon) { //显示标题图片
                mBinding.tvDialogMessageTitleImg.visibility = View.VISIBLE
            } else {
                mBinding.tvDialogMessageTitleImg.visibility = View.GONE
            }
            //点击取消，关闭弹窗
            mBinding.tvDialogMessageCancel.onClick {
                getDialog()?.dismiss()
                onCancel?.invoke(getDialog())
            }
            return super.create()
        }

    }

}
