/*
 * Declares an ARouter IProvider contract for a login check, login and readPolicy calls that take a
 * Context, and a logout that takes a LifecycleOwner and a Boolean Observer.
 */
package com.elmetor.libcommon.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginService : IProvider {
    fun isLogin() : Boolean

    fun login(context: Context)

    fun logout(context: Context, lifeCycle : LifecycleOwner, observer : Observer<Boolean>)

    fun readPolicy(context: Context)
}
