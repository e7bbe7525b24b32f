/*
 * Shows a dialog to choose between CCT and HSI light source modes and reports the choice as 0 or 1
 * through okClickListener. HSI is offered only when the stored device configuration for the
 * current device's MAC supports it.
 */
package com.elmetor.control.controlpage.dialog

import android.content.Context
import android.os.Bundle
import android.app.Dialog
import android.view.View
import com.elmetor.control.databinding.DialogLightSourceModeSelectionBinding
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libres.R

/**
 * 光源模式选择
 */
class LightSourceModeSelectionDialog constructor(context: Context) :
    Dialog(context, R.style.loading_dialog) {
    private val mBinding: DialogLightSourceModeSelectionBinding by lazy {
        DialogLightSourceModeSelectionBinding.inflate(layoutInflater)
    }
    var cancelClickListener: (() -> Unit)? = null
    var okClickListener: ((Int) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Fixes the width to the dp_310 dimension and clears the background so only the layout's
        // own drawing shows.
        window?.let { window ->
            window.attributes?.let { attributes ->
                attributes.width = window.context.resources.getDimensionPixelSize(R.dimen.dp_310)

            }
            window.setBackgroundDrawable(window.context.resources.getDrawable(R.color.transparent, null))
        }
        initView()
    }

    private fun initView() {
        // Checked on each onCreate, so the device MAC stored at that moment decides which options
        // appear.
        if (DeviceConfigInfoUtil.supportHSI(AppKV.getCurrentDeviceMac())) {
            mBinding.rbCct.visibility = View.VISIBLE
            mBinding.rbHsi.visibility = View.VISIBLE
        } else {
            mBinding.rbCct.visibility = View.VISIBLE
            mBinding.rbHsi.visibility = View.GONE
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
            cancelClickListener?.invoke()
        }
        mBinding.tvOK.setOnClickListener {
            // With neither option checked, OK does nothing and the dialog stays open; cancel, by
            // contrast, dismisses first and then calls its listener.
            if (mBinding.rbCct.isChecked) {
                okClickListener?.invoke(0)
            } else if (mBinding.rbHsi.isChecked) {
                okClickListener?.invoke(1)
            } else {
                return@setOnClickListener
            }
            dismiss()
        }
    }

    override fun show() {
        super.show()
    }
}
