/*
 * Lets a user set a new password from an email, a verification code passed in the launching
 * intent, and two password fields that must match. initView chooses the title bar by the
 * isFirstLogin extra and the login state. It also starts text-change collectors that enable the
 * confirm button and observes the view model's pwdLiveData. Confirming runs checkResetPwd, which
 * validates locally before calling resetPwd. Any pwdLiveData emission then leads to the home route
 * on first login, or to toLogin otherwise.
 */
package com.elmetor.user.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.util.StringUnits
import com.elmetor.libframework.base.BaseDataBindActivity
import com.elmetor.libframework.ext.compoundDrawableRelative
import com.elmetor.libframework.ext.isNotEmpty
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.ext.passState
import com.elmetor.libframework.ext.toChangedFlow
import com.elmetor.libframework.ext.trimText
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.libres.R
import com.elmetor.user.constant.CheckRes
import com.elmetor.user.databinding.LayoutPwdBinding
import com.elmetor.user.databinding.UserActivityPwdSetBinding
import com.elmetor.user.viewmodel.AccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PwdSetActivity : BaseDataBindActivity<UserActivityPwdSetBinding>() {

    private val mViewmodel by viewModels<AccountViewModel>()
    private var isFirstLogin: Boolean = false//是否首次登录

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        mBinding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Defaults to false when the extra is absent, and toActivity only puts the code extra, so
        // launches through it take the non-first-login path.
        isFirstLogin = intent.getBooleanExtra("isFirstLogin", false)
        // A missing code becomes an empty string and is passed unchanged into the reset request.
        val code = intent.getStringExtra(CODE) ?: ""

        StateObserveImp(this, mViewmodel.netState)
        val hasLogin = UserKV.isLogin()

        mBinding.titleBar.run {
            if (isFirstLogin) {
                setMiddleText(R.string.app_title_pwd_set)
                rightTextView.isVisible = true
                rightTextView.setTextColor(Color.parseColor("#0077FF"))
                rightTextView.setText(R.string.device_wifi_set_skip)
            } else {
                // Logged-in users see the forget-password title; others see the set-password
                // title.
                val tvTitle = if (hasLogin) {
                    R.string.login_forget_password
                } else {
                    R.string.app_login_set_passowrd
                }
                setMiddleText(tvTitle)
                leftIconView.onClick { finish() }
            }
        }

        mBinding.run {
            // The left icon follows the same rule as the back key: home route on first login,
            // otherwise just close.
            titleBar.leftIconView.setOnClickListener {
                if (isFirstLogin) toMain() else finish()
            }

            titleBar.rightTextView.setOnClickListener {
                toMain()
            }

            tvSure.onClick {
                //重设密码
                checkResetPwd(code)
            }

            llMail.run {
                // When logged in, the email field shows the stored UserKV.userEmail, is locked,
                // and hides its clear hint.
                clearHint.isInvisible = hasLogin
                mail.isEnabled = !hasLogin
                mail.isFocusable = !hasLogin
                mail.setText(UserKV.userEmail)
            }

            llPwd.run {
                eyeListener(this)
                icon.setImageResource(com.elmetor.user.R.mipmap.ic_pwd_white)
                lifecycleScope.launch {
                    edPwd.setHint(R.string.app_login_new_passowrd)
                    // Each collector hides its own field's tvPwd hint once text exists.
                    edPwd.toChangedFlow().collect {
                        tvPwd.isInvisible = it.isNotEmpty()
                        // The button needs both fields non-empty, so both collectors check the
                        // other field, because either field may change last; "abc123" with an
                        // empty confirm field keeps it disabled.
                        tvSure.isEnabled = it.isNotEmpty() && llPwdS.edPwd.isNotEmpty()
                    }
                }
            }

            llPwdS.run {
                eyeListener(this)
                icon.setImageResource(com.elmetor.user.R.mipmap.ic_pwd_white)
                tvPwd.run {
                    // This field's tvPwd is used as the mismatch warning. The collector below
                    // hides it when typing, and checkResetPwd shows it again on mismatch.
                    text = getString(R.string.app_login_pwd_input_inconsistent)
                    compoundDrawableRelative(com.elmetor.user.R.mipmap.ic_warn_red)
                }
                lifecycleScope.launch {
                    edPwd.setHint(R.string.app_login_sure_passowrd)
                    edPwd.toChangedFlow().collect {
                        tvPwd.isInvisible = it.isNotEmpty()
                        tvSure.isEnabled = it.isNotEmpty() && llPwd.edPwd.isNotEmpty()
                    }
                }
            }
        }

        // Navigation reacts to any emitted value; its contents are not inspected.
        mViewmodel.pwdLiveData.observe(this, {
            if (isFirstLogin) toMain() else toLogin()
        })
    }

    private fun eyeListener(layout: LayoutPwdBinding) {
        layout.ivEye.setOnClickListener {
            // The selected state of the eye icon is toggled and handed to passState, so each tap
            // flips the field's display mode.
            layout.ivEye.isSelected = !layout.ivEye.isSelected
            layout.edPwd.passState(layout.ivEye.isSelected)
        }
    }

    private fun checkResetPwd(code: String) {
        val email = mBinding.llMail.mail.trimText()
        val newPw = mBinding.llPwd.edPwd.trimText()
        val surePw = mBinding.llPwdS.edPwd.trimText()
        // Checks run in order and stop at the first failure. "abc12" fails the length check,
        // "abc12!" fails the alphanumeric check, and "abc123" against "abc124" only shows the
        // mismatch warning.
        if (!RegexUtils.isEmail(email)) {
            showToast(CheckRes.EMAIL.res)
        } else if (newPw.length < 6 || !StringUnits.isAlphaNumeric(newPw)) {
            showToast(CheckRes.PWD.res)
        } else if (newPw != surePw) {
            mBinding.llPwdS.tvPwd.visibility = View.VISIBLE
        } else {
            mViewmodel.resetPwd(UserParam(password = newPw, email = email, code = code))
        }
    }

    private fun toLogin() {
        lifecycleScope.launch {
            showSuccessTips(R.string.tips_success_set_pw, R.mipmap.tips_success_green)
            // The success tip stays for 500 ms before navigating; this activity is not finished
            // here.
            delay(500)
            val hasLogin = UserKV.isLogin()
            // Logged-in users return to SettingsActivity, others go to SignInActivity.
            val clazz = if (hasLogin) SettingsActivity::class.java else SignInActivity::class.java
            startActivity(Intent(this@PwdSetActivity, clazz))
        }
    }

    private fun toMain() {
        // Closes the stored StartUpActivity instance if one exists, opens home, then finishes this
        // screen.
        StartUpActivity.activityInstance?.finish()
        startActivity("/main/activity/home")
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFirstLogin) toMain() else finish()
            // Returning true consumes the back key so the default finish does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val CODE = "code"
        fun toActivity(context: Context, code: String) {
            context.startActivity(Intent(context, PwdSetActivity::class.java).putExtra(CODE, code))
        }
    }

}
