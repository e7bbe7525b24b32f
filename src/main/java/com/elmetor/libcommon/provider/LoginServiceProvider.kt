/*
 * Forwards login checks, login, policy reading and logout to the ILoginService that ARouter
 * injection places in loginService when the object is first used. Every function reads that
 * lateinit field, so they all throw if the route gave nothing.
 */
package com.elmetor.libcommon.provider

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libcommon.service.ILoginService


object LoginServiceProvider {
    @Autowired(name = "/login/service/login")
    lateinit var loginService: ILoginService

    init {
        ARouter.getInstance().inject(this)
    }

    fun isLogin() = loginService.isLogin()

    fun login(context: Context) = loginService.login(context)


    fun readPolicy(context: Context) = loginService.readPolicy(context)


    /**
     * The observer receives the logout result as a Boolean.
     */
    fun logout(
        context: Context, lifecycleOwner: LifecycleOwner,
        observer: Observer<Boolean>
    ) = loginService.logout(context, lifecycleOwner, observer)


}
