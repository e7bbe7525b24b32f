/*
 * Exposes this module's sign-in, sign-out and policy screens through ILoginService, found by
 * ARouter under the @Route path. Screens open with explicit intents, and sign-out runs through a
 * fresh SignViewModel on each call.
 */
package com.elmetor.user

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.elmetor.libcommon.service.ILoginService
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.user.ui.activity.AgreementActivity
import com.elmetor.user.ui.activity.SignInActivity
import com.elmetor.user.viewmodel.SignViewModel

/**
 * The login service that LoginServiceProvider looks up: the account screens of this module.
 */
@Route(path = "/login/service/login")
class LoginService : ILoginService {

    override fun isLogin() = UserKV.isLogin()

    /**
     * The activity starts with no extra flags, so the context should be an Activity; an
     * application context would need FLAG_ACTIVITY_NEW_TASK.
     */
    override fun login(context: Context) {
        context.startActivity(Intent(context, SignInActivity::class.java))
    }

    /**
     * The observer gets true once the server has signed the user out and the local values are
     * cleared; a failed request leaves it uncalled.
     */
    override fun logout(context: Context, lifeCycle: LifecycleOwner, observer: Observer<Boolean>) {
        // This view model is kept in no ViewModelStore. Because LiveData delivers only to an owner
        // that is at least started, a stopped lifeCycle receives nothing until it starts again.
        SignViewModel().apply {
            loginOutLiveData.observe(lifeCycle) { observer.onChanged(true) }
            loginOut()
        }
    }

    override fun readPolicy(context: Context) {
        context.startActivity(Intent(context, AgreementActivity::class.java))
    }

    override fun init(context: Context) {
    }
}
