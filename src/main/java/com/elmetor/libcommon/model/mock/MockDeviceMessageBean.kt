package com.elmetor.libcommon.model.mock

/**
 * 消息实体
 */
data class MockDeviceMessageBean(
    var messageTitle: String,
    var messageInfo: String?,
    var messageIcon: String,
    var messageTime: String,
    var isRead: Boolean,
)
