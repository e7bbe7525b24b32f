/*
 * Settings row with an id, a name and an optional click type; isDemo tests for Permissions.DEMO.
 */
package com.elmetor.user.model

import com.elmetor.user.constant.ClickType

data class SetInfo(
    val id : Int = -1,
    val name: String = "",
    val clickType: ClickType?= null
){

    val isDemo get() = clickType == ClickType.Permissions.DEMO
}
