/*
 * Both fields must hold text before Next is enabled, and each field's listener checks the other
 * field as well. Sending a code starts a countdown on the code button. A verified code is handed
 * to PwdSetActivity, and this screen then closes.
 */
package com.elmetor.user.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.base.BaseDataBindActivity
import com.elmetor.libframework.ext.flowCountDown
import com.elmetor.libframework.ext.isNotEmpty
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.ext.toChangedFlow
import com.elmetor.libframework.ext.trimText
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.libres.R
import com.elmetor.user.constant.CheckCode
import com.elmetor.user.constant.CheckRes
import com.elmetor.user.databinding.UserActivityPwdEmailBinding
import com.elmetor.user.viewmodel.CodeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * 找回/修改密码第一步：邮箱验证码校验通过后，带着验证码进入设置密码页
 */
class PwdEmailActivity : BaseDataBindActivity<UserActivityPwdEmailBinding>() {

    private val codeViewModel by viewModels<CodeViewModel>()
    private var mCountdownJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        StateObserveImp(this, codeViewModel.netState)
        // Read once during setup, so a sign-in change while this screen is open is not reflected.
        val hasLogin = UserKV.isLogin()

        mBinding.run {
            titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            titleBar.setMiddleText(R.string.login_forget_password)
            titleBar.leftIconView.onClick { finish() }

            // A logged-in user's email is fixed to the stored one.
            llMail.clearHint.isInvisible = hasLogin
            llMail.mail.isEnabled = !hasLogin
            llMail.mail.isFocusable = !hasLogin
            llMail.mail.setText(UserKV.userEmail)
            llMail.mail.changed {
                // Typing in either field re-checks both, so the order in which they are filled
                // does not matter.
                tvNext.isEnabled = it.isNotEmpty() && llCode.code.isNotEmpty()
            }

            llCode.icon.setImageResource(com.elmetor.user.R.mipmap.ic_safety_white)
            lifecycleScope.launch {
                // The collector runs in lifecycleScope and stops when the activity is destroyed.
                llCode.code.toChangedFlow().collect {
                    llCode.codeHint.isInvisible = it.isNotEmpty()
                    tvNext.isEnabled = it.isNotEmpty() && llMail.mail.isNotEmpty()
                }
            }
            llCode.codeGet.onClick { checkSend() }
            tvNext.onClick { checkCode() }
        }

        codeViewModel.sendCodeLiveData.observe(this) { startCountDown() }
        codeViewModel.validCodeLiveData.observe(this) {
            // Finishing here means going back from PwdSetActivity does not return to the code
            // step.
            PwdSetActivity.toActivity(this, it.code)
            finish()
        }
    }

    private fun checkSend() {
        val email = mBinding.llMail.mail.trimText()
        // The trimmed text must pass RegexUtils.isEmail before any request is sent; otherwise only
        // a toast appears.
        if (!RegexUtils.isEmail(email)) {
            showToast(CheckRes.EMAIL.res)
        } else {
            // The same PWD_SET tag is sent again when the code is checked in checkCode.
            codeViewModel.getCode(UserParam(email = email, type = CheckCode.PWD_SET.tag))
        }
    }

    private fun checkCode() {
        KeyboardUtils.hideSoftInput(this)
        val email = mBinding.llMail.mail.trimText()
        val code = mBinding.llCode.code.trimText()
        if (!RegexUtils.isEmail(email)) {
            showToast(CheckRes.EMAIL.res)
        } else if (code.length != 6) {
            showToast(CheckRes.CODE.res)
        } else {
            codeViewModel.validCode(UserParam(email = email, code = code, type = CheckCode.PWD_SET.tag))
        }
    }

    private fun startCountDown() {
        // Cancelling the old job first means only one countdown drives the button when a code is
        // requested again.
        mCountdownJob?.cancel()
        mCountdownJob = mBinding.llCode.codeGet.flowCountDown().launchIn(lifecycleScope)
    }
}
