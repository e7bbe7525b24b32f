package com.elmetor.libcommon.model.user

// 注册信息
data class RegisterInfo(
    val Gender: String = "",
    val NetWorkID: String = "",
    val birthday: String = "",
    val mailName: String = "",
    val nickName: String = "",
)
