package com.elmetor.libcommon.model.user

// 反馈参数
data class FeedBackParam(
    val emailName: String = "",
    val FeedbackContent: String = "",
    val imageData: String = "",
    val imageDataSecond: String = "",
    val imageDataThird: String = "",
    val imageDataForth: String = "",
)
