/*
 * Defines the three login states: not logged in, user, and guest.
 */
package com.elmetor.libcommon.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation this enum declares.
 */
@Parcelize
enum class LoginMode : Parcelable {
    // 未登录状态
    UnLogin,
    // 用户登录状态
    UserLogin,
    // 游客登录状态
    GuesterLogin;
}
