package com.elmetor.user.model

/**
 * One row of a choice list: the server id and the local text shown for it.
 */
data class HookInfo(
    val id: String = "",
    val name: String = "",
)
