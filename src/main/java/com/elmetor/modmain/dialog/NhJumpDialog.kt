/*
 * A plain Dialog showing a prompt with cancel and download buttons; both buttons only close it.
 */
package com.elmetor.modmain.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.elmetor.modmain.databinding.DialogNhJumpBinding

/**
 * NH 灯具由另一个应用控制：提示跳转/下载该应用
 */
class NhJumpDialog(context: Context) : Dialog(context) {

    /**
     * Created at construction from the dialog's own inflater, so the view is ready when onCreate
     * attaches it.
     */
    private val binding = DialogNhJumpBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent window background, so only the layout's own shape shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        binding.dialogCancel.setOnClickListener { dismiss() }
        binding.dialogToDown.setOnClickListener { dismiss() }
    }
}
