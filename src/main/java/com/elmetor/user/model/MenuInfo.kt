/*
 * Menu entry holding a key and a name, both defaulting to empty.
 */
package com.elmetor.user.model

data class MenuInfo(
    val key : String = "",
    val name : String = "",
)
