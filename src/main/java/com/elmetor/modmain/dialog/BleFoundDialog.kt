/*
 * Builds a centered two-button prompt. Back just closes it; check closes it and then opens the
 * help screen by route.
 */
package com.elmetor.modmain.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libcommon.constant.UserPath
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.modmain.databinding.DialogFragmentFoundBinding

/**
 * 找不到灯具时的帮助提示：返回关闭，查看打开帮助页
 */
class BleFoundDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogFragmentFoundBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(binding.root)
            setGravity(Gravity.CENTER)
            binding.back.setOnClickListener { dismiss() }
            binding.check.setOnClickListener {
                // Dismisses first and then navigates by the ACTIVITY_HELP route through ARouter,
                // so the prompt is gone whether or not the route resolves.
                dismiss()
                ARouter.getInstance().build(UserPath.ACTIVITY_HELP).navigation()
            }
        }
    }
}
