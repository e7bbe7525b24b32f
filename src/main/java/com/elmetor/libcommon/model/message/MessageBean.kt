/*
 * Display-ready message row built by both MessageExt mappers. Only share-invite rows fill
 * shareMessageData.
 */
package com.elmetor.libcommon.model.message

data class MessageBean(
    var userId: Int,

    var messageId: Long,

    var messageTitle: String,

    var messageInfo: String?,

    var messageIcon: Int,

    var messageTime: String,

    var messageState: Int,

    var shareMessageData: ShareInviteMessageListBean.MessageBean.Message? = null
)
