/*
 * Declares an ARouter IProvider contract for saving, reading and clearing the user's phone number
 * and User record, and for observing the User as LiveData.
 */
package com.elmetor.libcommon.service

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.elmetor.libcommon.model.User

/**
 * 用户登录和鉴权存储
 */
interface IUserService : IProvider {
    /**
     * 是否登录
     * return 布尔
     */
    fun isLogin() :Boolean

    /**
     * 保存手机号
     */
    fun saveUserPhone(phoneNumber: String)

    /**
     * 获取手机号
     */
    fun getUserPhone() : String

    fun saveUserInfo(user: User)

    /**
     * 获取用户信息
     */
    fun getUserInfo() : User?

    /**
     * 清除用户信息
     */
    fun clearUserInfo()

    /**
     * The value type is nullable, so observers must handle an absent user.
     */
    fun getUserLiveData() : LiveData<User?>
}
