/*
 * Shows an agreement screen with the status and navigation bars hidden, and waits for the user to
 * accept or decline. Accepting saves the agreement flag through AppKV, then opens StartUpActivity
 * with a delay extra of 100 and closes this screen. Declining only closes it. initBarView hides
 * the system bars: it uses WindowInsetsController on newer platforms and falls back to
 * hideNavigationBar on older ones.
 */
package com.elmetor.user.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.ext.onClick
import com.elmetor.user.agreement
import com.elmetor.user.databinding.UserActivityAgreementBinding
import com.elmetor.user.ui.web.WebActivity
import com.elmetor.user.viewmodel.CustomViewModel

class AgreementActivity : BaseMvvmActivity<UserActivityAgreementBinding,CustomViewModel>(){

    override fun initView(savedInstanceState: Bundle?) {
        initBarView()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,false)
        // The value handed to this lambda is passed to WebActivity as its "url" extra.
        mBinding.tvAp.agreement {
            startActivity(Intent(this, WebActivity::class.java).putExtra("url", it))
        }

        mBinding.btnAgree.onClick {
            // The flag is saved before StartUpActivity starts, and finish() removes this screen so
            // Back does not return to it.
            AppKV.setAgreement(true)
            startActivity(
                Intent(this, StartUpActivity::class.java).putExtra("key_data_delay_time", 100L)
            )
            finish()
        }

        mBinding.btnDisagree.onClick {
            // This branch writes nothing to AppKV.
            finish()
        }
    }


    private fun hideNavigationBar(){
        val decorView: View = window.decorView
        // IMMERSIVE_STICKY keeps the bar hidden again after a swipe shows it for a moment.
        val option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = option
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun initBarView() {
        // API 30 (R) and above use WindowInsetsController, because the systemUiVisibility flags
        // are deprecated from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller: WindowInsetsController? = window.insetsController
            controller?.apply {
                hide(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Support API level less than 30.
            hideNavigationBar()
        }
    }
}
