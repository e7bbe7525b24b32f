/*
 * Holds the vendor site address and two policy page addresses whose language follows the app's
 * locale.
 */
package com.elmetor.user.constant

import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libframework.utils.CharUtils

const val official_web_url = "https://vendor.example"

/**
 * A getter, not a stored value: each read rechecks CharUtils.isZh and picks the Chinese or English
 * page.
 */
val agreement_url:String
    get() {
    return     if(CharUtils.isZh(AppHelper.application)){
        "http://policy-host.example:8020/app_user_policy_cn.html"
    } else{
        "http://policy-host.example:8020/app_user_policy_en.html"
    }

}

val privacy_url:String
    get() {
    return     if(CharUtils.isZh(AppHelper.application)){
        "http://policy-host.example:8020/app_privaty_policy_cn.html"
    } else{
        "http://policy-host.example:8020/app_privaty_en.html"
    }

}
