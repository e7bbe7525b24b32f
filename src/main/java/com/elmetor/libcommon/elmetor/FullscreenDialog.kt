/*
 * Provides a DialogFragment base whose window fills the screen. By default the window is
 * transparent, cannot be cancelled and does not dim what lies behind it. The protected dismiss
 * flag tracks whether the dialog is visible: showInit clears it after every show path, and it is
 * set again by dismiss() and by onDismiss. Subclasses hook in by overriding showInit and dismiss.
 * The dismiss and cancel callbacks run from onDismiss and onCancel.
 */
package com.elmetor.libcommon.elmetor

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class FullscreenDialog : DialogFragment() {

    private var onDialogDismissListener: (() -> Unit)? = null
    private var onDialogCancelListener: (() -> Unit)? = null

    /**
     * 弹窗是否隐藏
     */
    protected var dismiss: Boolean = true

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        showInit()
        return super.show(transaction, tag)
    }

    /**
     * A commit after the host's state is saved throws IllegalStateException, so the code falls
     * back to showAllowingStateLoss. showInit runs after either path.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            showAllowingStateLoss(manager, tag)
        }
        showInit()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
        showInit()
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe fields through reflection, as show()
     * would, and then adds the fragment with commitAllowingStateLoss. If a field cannot be found
     * or set, the stack trace is printed and the commit still happens.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    protected open fun showInit() {
        dismiss = false
    }

    /**
     * The flag is set first, so isShowing() reports false even when dismissAllowingStateLoss
     * throws and the exception is only logged.
     */
    override fun dismiss() {
        dismiss = true
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            Log.e("SceneViewModel", "FullscreenDialog dismiss exception-->" + e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipping this step during a configuration change keeps the flag and the listener
        // untouched while the activity is recreated.
        if (activity?.isChangingConfigurations == true) return
        dismiss = true
        onDialogDismissListener?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogCancelListener?.invoke()
    }

    /**
     * 是否展示
     */
    fun isShowing(): Boolean {
        return !dismiss
    }

    /**
     * Window settings are applied in onStart, because the dialog's window exists by then.
     */
    override fun onStart() {
        super.onStart()
        fillTheInterface()
    }

    /**
     * 背景颜色
     */
    var backgroundColor: Int? = null

    private var backgroundDrawable: Drawable? = null

    //充满屏幕的界面
    private fun fillTheInterface() {
        val window = dialog!!.window
        //不可取消
        dialog!!.setCancelable(false)

        //与底层无联动
        window!!.setDimAmount(0f)

        //窗口屏幕为全屏
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The drawable is built once and then cached, so a backgroundColor set after the first
        // onStart has no effect. For example, a null backgroundColor gives a transparent
        // ColorDrawable.
        if (backgroundDrawable == null) {
            backgroundDrawable = ColorDrawable(backgroundColor ?: DEFAULT_BACKGROUND_COLOR)
        }

        //背景 颜色
        window.setBackgroundDrawable(backgroundDrawable)
    }

    /**
     * 设置背景drawable
     */
    fun setBackgroundDrawable(drawable: Drawable) {
        // A drawable set before onStart takes priority over backgroundColor, because
        // fillTheInterface builds from the colour only when no drawable is set.
        this.backgroundDrawable = drawable
    }

    /**
     * 监听取消
     */
    fun setOnDialogDismissListener(onDialogDismissListener: () -> Unit) {
        this.onDialogDismissListener = onDialogDismissListener
    }

    /**
     * 监听返回
     */
    fun setOnDialogCancelListener(onDialogCancelListener: () -> Unit) {
        this.onDialogCancelListener = onDialogCancelListener
    }

    companion object {
        /**
         * 默认背景颜色
         */
        @JvmStatic
        val DEFAULT_BACKGROUND_COLOR: Int = Color.TRANSPARENT
    }
}
