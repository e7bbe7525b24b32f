package com.elmetor.libcommon.model.user

// 国家信息
data class CountryInfo(
    val countryId: String = "",
    val country: String = "",
    val de: String = "",
    val en: String = "",
    val es: String = "",
    val fr: String = "",
    val it: String = "",
    val ja: String = "",
    val nl: String = "",
)
