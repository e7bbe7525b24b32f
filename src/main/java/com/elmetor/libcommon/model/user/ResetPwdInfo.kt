/*
 * Holds the two string fields sent for a password reset, both defaulting to empty.
 */
package com.elmetor.libcommon.model.user

data class ResetPwdInfo(
    val DesPwd:String ="",
    val LoginMethod:String = "",
)
