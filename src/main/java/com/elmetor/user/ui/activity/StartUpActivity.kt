/*
 * Runs the startup screen: after a delay it routes the user by agreement and login state. initView
 * launches a coroutine that waits delayTime, then opens AgreementActivity if the agreement flag is
 * unset, opens the home route if a login mode is stored, or otherwise resets device and Bluetooth
 * state and shows login and visitor buttons. The companion keeps a reference to the live instance
 * and offers clearTaskStart, which logs the user out and restarts this screen as the only
 * activity.
 */
package com.elmetor.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.user.databinding.UserActivityStartUpBinding
import com.elmetor.user.viewmodel.CustomViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/activity/startUp")
class StartUpActivity : BaseMvvmActivity<UserActivityStartUpBinding, CustomViewModel>() {

    /**
     * Wait in milliseconds before routing; 1500 unless the launching intent supplies
     * "key_data_delay_time".
     */
    private var delayTime = 1500L

    override fun initView(savedInstanceState: Bundle?) {
        // Stays set until onDestroy, so the companion reference points at this screen while it
        // exists.
        activityInstance = this
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide() //去除标题栏
        delayTime = intent.getLongExtra("key_data_delay_time", delayTime)

        Log.e(TAG, "initView: delayTime-->$delayTime")
        // lifecycleScope cancels the coroutine when the activity is destroyed, so a screen closed
        // before the delay ends never navigates.
        lifecycleScope.launch {
            delay(delayTime)
            if (!AppKV.isAgreement) {
                //AppKV中的协议标志为false--
                toActivity(AgreementActivity::class.java)
            } else {
                // Logged-out path: the screen stays open and waits for a button tap instead of
                // leaving on its own.
                if (UserKV.loginMode == LoginMode.UnLogin) {
                    mBinding.btnLogin.visibility = View.VISIBLE
                    mBinding.btnVisitors.visibility = View.VISIBLE
                    UserKV.loginMode = LoginMode.UnLogin
                    //AppKV保存为空
                    AppKV.masterDeviceMac = "master_is_empty"
                    Log.e(TAG, "initView: 蓝牙释放********")
                    // Drops any Bluetooth connection, so a logged-out user starts with no device
                    // attached.
                    BleConnections.release()
                    // Sign-in opens without finish, so pressing back from it returns to these
                    // buttons.
                    mBinding.btnLogin.setOnClickListener { toSignInActivity(SignInActivity::class.java) }
                    mBinding.btnVisitors.setOnClickListener {
                        // The visitor mode is stored before leaving, so the stored mode is no
                        // longer UnLogin afterwards.
                        UserKV.loginMode = LoginMode.GuesterLogin
                        toMainActivity()
                    }
                } else {
                    toMainActivity()
                }
            }
        }
    }

    private fun toMainActivity() {
        // finish after the route opens keeps this screen out of the back stack.
        startActivity("/main/activity/home")
        finish()
    }

    private fun toSignInActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    private fun toActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
        finish()
    }

    companion object {
        /**
         * Only this class writes it; it is null before any initView and after onDestroy.
         */
        var activityInstance: StartUpActivity? = null
            private set

        /**
         * 自定义退出清空栈
         */
        fun clearTaskStart(context: Activity) {
            // Setting UnLogin first makes the new instance take the button branch, once the
            // agreement flag is set.
            UserKV.loginMode = LoginMode.UnLogin
            val intent = Intent(context, StartUpActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the task before this screen
            // starts.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            // Also finishes any activity outside that task, keeping only StartUpActivity
            // instances.
            ActivityUtils.finishOtherActivities(StartUpActivity::class.java, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityInstance = null
    }
}
