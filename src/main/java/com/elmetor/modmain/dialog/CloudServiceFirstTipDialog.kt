/*
 * Shows a tip that back presses can't cancel, with a switch and a close icon. The switch only
 * records its state in open, and nothing is saved here. Closing runs onDismiss, which calls the
 * registered lambda so the caller can read isOpen at that moment.
 */
package com.elmetor.modmain.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmetor.modmain.databinding.DialogCloudServiceFirstTipBinding

/**
 * 首次使用时的云服务提示：开关选择是否开启云服务，关闭弹框时由调用方读取选择
 */
class CloudServiceFirstTipDialog : DialogFragment() {

    /**
     * Starts false and follows each checked-state change of the switch.
     */
    private var open = false
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        val binding = DialogCloudServiceFirstTipBinding.inflate(inflater, container, false)
        binding.ivSwitch.setOnCheckedChangeListener { _, isChecked -> open = isChecked }
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }

    fun isOpen() = open

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * super runs first, then the lambda; isOpen still returns the last switch state at that point.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}
