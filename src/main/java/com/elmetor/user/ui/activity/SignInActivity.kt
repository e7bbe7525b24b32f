/*
 * Runs a sign-in screen where the user logs in with an email and either a six-digit emailed code
 * or a password. Clicks on the code panel, or on the password panel that is inflated on first use,
 * run local checks and then pass a UserParam to SignViewModel. CodeViewModel sends codes, and each
 * success restarts a countdown on the send button. Both view models' network states are observed.
 * The login result string chooses between password setup and the main home route. The email field
 * is shared by both panels, so its listener enables the login button of whichever panel is
 * visible.
 */
package com.elmetor.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.util.StringUnits
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.ext.flowCountDown
import com.elmetor.libframework.ext.isNotEmpty
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.ext.passState
import com.elmetor.libframework.ext.toChangedFlow
import com.elmetor.libframework.ext.trimText
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.user.agreement
import com.elmetor.user.constant.CheckCode
import com.elmetor.user.constant.CheckRes
import com.elmetor.user.databinding.LayoutPasswordBinding
import com.elmetor.user.databinding.UserActivitySignInBinding
import com.elmetor.user.ui.web.WebActivity
import com.elmetor.user.viewmodel.CodeViewModel
import com.elmetor.user.viewmodel.CustomViewModel
import com.elmetor.user.viewmodel.SignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn

class SignInActivity : BaseMvvmActivity<UserActivitySignInBinding, CustomViewModel>() {
    private val signViewModel by viewModels<SignViewModel>()
    private val codeViewModel by viewModels<CodeViewModel>()
    /**
     * Holds the running countdown so that a new send replaces it instead of stacking; onDestroy
     * cancels it.
     */
    private var mCountdownJob: Job? = null
    /**
     * Set only by passwordListener when the user first switches to password mode; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var passwordBind: LayoutPasswordBinding

    companion object {
        /**
         * Clearing the task leaves this screen as the only activity, for example after a logout,
         * and it opens with a fade instead of the default transition.
         */
        fun clearTaskStart(context: Activity) {
            val intent = Intent(context, SignInActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, a later getIntent() call would still return the intent that first created
        // the activity.
        setIntent(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        verifyListener()
        loadingObserve()

        mBinding.tvPp.agreement {
            toWeb(it)
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        mCountdownJob?.cancel()
        mCountdownJob = null
        super.onDestroy()
    }

    private fun loadingObserve() {
        StateObserveImp(this, codeViewModel.netState)
        StateObserveImp(this, signViewModel.netState)
        codeViewModel.sendCodeLiveData.observe(this) { startCountDown() }
        // The emitted value is a result code for loginSuccess; the !! makes a null emission throw.
        signViewModel.loginLiveData.observe(this) { loginSuccess(it!!) }
    }

    private fun verifyListener() {
        val llVerify = mBinding.llVerify
        // passwordListener must run first, because it creates passwordBind, which the next lines
        // read.
        llVerify.tvLoginPassword.onClick {
            passwordListener()
            // INVISIBLE keeps the panel's layout space, so switching panels does not shift the
            // screen.
            llVerify.root.visibility = View.INVISIBLE
            passwordBind.root.visibility = View.VISIBLE
        }
        llVerify.tvCodeNo.onClick {
            toNoCode()
        }
        llVerify.tvLogin.onClick {
            codeLogin()
        }
        llVerify.tvCodeGet.onClick {
            checkSend()
        }
        // The code panel is the only one visible until passwordBind exists, so the else branch
        // never reads an uninitialized binding.
        mBinding.edMail.changed {
            if (mBinding.llVerify.root.isVisible) {
                llVerify.tvLogin.isEnabled = it.isNotEmpty() && llVerify.edCode.isNotEmpty()
            } else if (passwordBind.root.isVisible) {
                passwordBind.tvLogin.isEnabled = it.isNotEmpty() && passwordBind.edPwd.isNotEmpty()
            }
        }
        // Collecting in lifecycleScope stops the flow when the activity is destroyed.
        lifecycleScope.launch {
            llVerify.edCode.toChangedFlow().collect {
                llVerify.tvLogin.isEnabled = it.isNotEmpty() && mBinding.edMail.isNotEmpty()
            }
        }
    }

    private fun passwordListener() {
        // A ViewStub can inflate only once; a second inflate() throws IllegalStateException, so
        // later switches reuse the existing binding.
        if (this::passwordBind.isInitialized) {
            return
        }
        passwordBind = LayoutPasswordBinding.bind(mBinding.vsPassword.inflate())
        //如果保存了密码，则直接赋值
        if (AppKV.isSavePwd) {
            passwordBind.ckPwd.isChecked = AppKV.isSavePwd
            mBinding.edMail.setText(AppKV.userEmail)
            passwordBind.edPwd.setText(AppKV.userPwd)
            // The text above is set before the password flow collector starts, so the button is
            // enabled here directly.
            passwordBind.tvLogin.isEnabled = true
        }
        passwordBind.ckPwd.setOnCheckedChangeListener { _, isChecked ->
            AppKV.isSavePwd = isChecked
        }
        passwordBind.tvLoginVerify.onClick {
            passwordBind.root.visibility = View.INVISIBLE
            mBinding.llVerify.root.visibility = View.VISIBLE
        }
        passwordBind.ivEye.setOnClickListener {
            passwordBind.ivEye.isSelected = !passwordBind.ivEye.isSelected
            passwordBind.edPwd.passState(passwordBind.ivEye.isSelected)
        }
        passwordBind.tvForget.onClick {
            toPwdEmail()
        }
        passwordBind.tvLogin.onClick {
            pwdLogin()
        }
        lifecycleScope.launch {
            passwordBind.edPwd.toChangedFlow().collect {
                // This listener checks the trimmed email, while the edMail listener checks its raw
                // value, so an email of only spaces enables the button here but not there.
                passwordBind.tvLogin.isEnabled = it.isNotEmpty() && mBinding.edMail.trimText().isNotEmpty()
            }
        }
    }

    private fun startCountDown() {
        mCountdownJob?.cancel()
        // Each send starts a new countdown on tvCodeGet, tied to the activity lifecycle.
        mCountdownJob = mBinding.llVerify.tvCodeGet.flowCountDown().launchIn(lifecycleScope)
    }

    private fun checkSend() {
        val email = mBinding.edMail.trimText()
        // A malformed email only shows a toast, and no request is sent.
        if (!RegexUtils.isEmail(email)) {
            showToast(CheckRes.EMAIL.res)
        } else {
            codeViewModel.getCode(
                UserParam(
                    email = email, type = CheckCode.LOG_CODE.tag
                )
            )
        }

    }

    private fun codeLogin() {
        KeyboardUtils.hideSoftInput(this)
        var code: CheckRes? = null
        val email = mBinding.edMail.trimText()
        val verify = mBinding.llVerify.edCode.trimText()

        // The first failing check wins: a bad email with an empty code shows only the EMAIL
        // message.
        if (!RegexUtils.isEmail(email)) {
            code = CheckRes.EMAIL
        } else if (verify.length != 6) {
            code = CheckRes.CODE
        } else if (!mBinding.ckRead.isChecked) {
            code = CheckRes.AGREEMENT
        }
        if (code != null) {
            showToast(code.res)
        } else {
            toLogin(
                UserParam(
                    email = email, code = verify, type = CheckCode.LOG_CODE.tag
                )
            )
        }
    }

    private fun pwdLogin() {
        KeyboardUtils.hideSoftInput(this)
        var code: CheckRes? = null
        val email = mBinding.edMail.trimText()
        val password = passwordBind.edPwd.trimText()
        if (!RegexUtils.isEmail(email)) {
            code = CheckRes.EMAIL
        } else // 检查密码是否至少6位且只含字母和数字
            if (password.length < 6 || !StringUnits.isAlphaNumeric(
                    password
                )
            ) {
                code = CheckRes.PWD
            } else if (mBinding.ckRead.isChecked.not()) {
                code = CheckRes.AGREEMENT
            }
        if (code != null) {
            showToast(code.res)
        } else {
            toLogin(
                UserParam(
                    email, password
                )
            )
        }
    }

    private fun toLogin(userParam: UserParam) {
        signViewModel.login(userParam)
    }

    private fun loginSuccess(code: String) {
        // Only "11000" leads to password setup; every other code goes to the main screen.
        if (code == "11000") toPwdSet() else toMain()
    }

    private fun toNoCode() {
        val intent = Intent(this, NoCodeActivity::class.java)
        startActivity(intent)
    }

    private fun toPwdEmail() {
        val intent = Intent(this, PwdEmailActivity::class.java)
        startActivity(intent)
    }

    private fun toPwdSet() {
        // The login mode is recorded before leaving, just as toMain does before it opens home.
        UserKV.loginMode = LoginMode.UserLogin
        val intent = Intent(this, PwdSetActivity::class.java)
        // Tells PwdSetActivity that it was reached straight from a first login.
        intent.putExtra("isFirstLogin", true)
        startActivity(intent)
        // Finishing keeps Back from returning to sign-in.
        finish()
    }

    private fun toWeb(uri: String) {
        val intent = Intent(this, WebActivity::class.java).putExtra("url", uri)
        startActivity(intent)
    }

    private fun toMain() {
        // This scope is not tied to the activity, so the post still runs after finish().
        CoroutineScope(Dispatchers.IO).launch {
            FlowBus.with<Unit>("bus_elmetor_finish_main_activity").post(Unit)
        }
        // The bus post runs at the same time on IO; the 100 ms delay is the only thing that orders
        // it before the screen switch on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            UserKV.loginMode = LoginMode.UserLogin
            // The safe call skips this step when no StartUpActivity instance is held.
            StartUpActivity.activityInstance?.finish()
            // Opens the home screen by route string rather than by class, then closes sign-in.
            startActivity("/main/activity/home")
            finish()
        }, 100)
    }
}
