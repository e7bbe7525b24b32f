package com.elmetor.libcommon.model.user

/**
 * Request body of the account endpoints (sign-in, verification codes, password, profile edits).
 * type is the code purpose at sign-in (1), checkCode the one at account deletion (3); the fields a
 * request leaves null are not sent.
 */
data class UserParam(
    val email: String = "",
    val password: String = "",
    val code: String = "",
    val type: Int? = null,
    val checkCode: Int? = null,
    val account: String = "",
    val nickName: String? = null,
    val gender: String? = null,
    val jobId: String? = null,
    val countryId: String? = null,
    val headIcon: String? = null
)
