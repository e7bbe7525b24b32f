package com.elmetor.libcommon.model.user

// 职业信息
data class JobInfo(
    val jobId: String = "",
    val jobName: String = "",
)
