/*
 * Each settings section carries a title id, a string-array id and the ClickType values it offers:
 * account ones for ACCOUNT, permission ones for PERMISSIONS.
 */
package com.elmetor.user.constant

import com.elmetor.libres.R

/**
 * Pager界面 嵌套界面数据 标题 内容
 */
enum class PagerSet(val title :Int, val content:Int, val click:List<ClickType>){
    ACCOUNT(R.string.app_set_account,R.array.array_vaule_account, listOf(
        ClickType.Account.SET_PWD,
        ClickType.Account.USE_DESTROY,
    )),
    PERMISSIONS(R.string.app_set_permissions,R.array.array_value_ble, listOf(

        ClickType.Permissions.BLE,
        ClickType.Permissions.ALBUM,
        ClickType.Permissions.CAMERA,

        ClickType.Permissions.MICROPHONE,
        ClickType.Permissions.DEMO
    ))
}
