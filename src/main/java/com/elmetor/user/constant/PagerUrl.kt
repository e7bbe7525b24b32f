/*
 * Pairs each help page with a string-array resource and its list of links. The APP and DEVICE
 * links carry two %s slots for the caller to fill, while ABOUT reuses the agreement and privacy
 * links.
 */
package com.elmetor.user.constant

import com.elmetor.libres.R

/**
 * Pager界面 网页列表 内容 链接
 */
enum class PagerUrl(val content: Int, val url: List<String>) {
    APP(
        R.array.array_value_app_explain,
        listOf("http://help.example:8020/Instructions/AppUseInstructions.html?tab=%s&lang=%s&clientType=pad")
    ),
    DEVICE(
        R.array.array_value_device_explain,
        listOf("http://help.example:8020/Instructions/%s.html?lang=%s&clientType=pad")
    ),
    ABOUT(R.array.array_value_about, listOf(agreement_url, privacy_url))
}
