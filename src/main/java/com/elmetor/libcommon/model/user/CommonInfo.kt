package com.elmetor.libcommon.model.user

import com.blankj.utilcode.util.DeviceUtils
import com.elmetor.libcommon.userkv.UserKV

// 用户参数
data class CommonInfo(
    val clientId: String = DeviceUtils.getAndroidID(),
    var accessToken: String = UserKV.getAccessToken(),
    val email: String = UserKV.getUserEmail()
)
