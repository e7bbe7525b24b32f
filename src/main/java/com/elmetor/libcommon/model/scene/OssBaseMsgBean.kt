package com.elmetor.libcommon.model.scene

/**
 * Reply of user/upload/getStsToken: the OSS STS credentials.
 */
data class OssBaseMsgBean(
    val stsToken: String?,
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val endpoint: String?,
    val bucketName: String?,
    val bucketDomain: String?,
    val expirationTime: String?
)
