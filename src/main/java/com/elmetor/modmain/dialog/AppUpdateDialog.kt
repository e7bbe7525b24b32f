/*
 * Shows an app update prompt with the new version as its title and the change log as its message,
 * and reports its two buttons to an OnUpdateClickListener the caller sets. The dialog is never
 * closed by back or an outside touch. Only the close icon dismisses it, and on a forced update
 * that icon is hidden. That leaves the update button as the only action, and it does not dismiss
 * the dialog.
 */
package com.elmetor.modmain.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import com.elmetor.modmain.databinding.DialogAppUpdateBinding

/**
 * App 升级弹框：新版本号与更新说明；强制升级时不能关闭
 */
class AppUpdateDialog(
    private val isForceUpdate: Boolean = false,
    private val versionCode: String? = null,
    private val updateLog: String? = null
) : DialogFragment() {

    /**
     * Null until setOnUpdateClickListener is called. Until then both buttons still respond but
     * report nothing.
     */
    private var onUpdateClickListener: OnUpdateClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system restores has lost its texts and listener; MainActivity shows a new one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This runs each time the view is built, so back and outside touches never close the
        // dialog, even when the close icon is shown.
        isCancelable = false
        val binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        binding.tvUpdateTitle.text = versionCode
        binding.tvUpdateMessage.text = updateLog
        binding.ivClose.isGone = isForceUpdate
        // Dismisses first and then calls onCloseClick, so the listener runs while the dialog is
        // already closing.
        binding.ivClose.setOnClickListener {
            dismiss()
            onUpdateClickListener?.onCloseClick()
        }
        binding.tvUpdateButton.setOnClickListener { onUpdateClickListener?.onUpdateClick() }
        return binding.root
    }

    fun setOnUpdateClickListener(listener: OnUpdateClickListener) {
        onUpdateClickListener = listener
    }

    interface OnUpdateClickListener {
        fun onUpdateClick()
        fun onCloseClick()
    }
}
