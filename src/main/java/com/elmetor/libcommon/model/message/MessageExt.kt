/*
 * Turns raw upgrade and share-invite message rows into display MessageBean items. Each row's JSON
 * message string is decoded with Gson, and titles, text, icons and a relative time are filled in
 * from resources and TimeUtils. A row whose JSON fails to parse is still mapped, using fallback
 * text.
 */
package com.elmetor.libcommon.model.message

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.elmetor.libcommon.util.TimeUtils
import com.elmetor.libframework.ext.gson
import com.elmetor.libframework.ext.string
import com.elmetor.libres.R

fun List<DeviceUpgradeMessageListBean.MessageBean>.mapUpgradeMessageToMessageBean(context: Context): List<MessageBean> {
    return mapIndexed { _, item ->
        val message: DeviceUpgradeMessageListBean.MessageBean.Message? = try {
            gson(true).fromJson(
                item.message,
                object : TypeToken<DeviceUpgradeMessageListBean.MessageBean.Message>() {}.type
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        MessageBean(
            userId = item.userId,
            messageId = item.id,
            messageTitle = message?.deviceName ?: string(context, R.string.device_message_notify),
            messageInfo = string(context, R.string.device_message_tip_update_framware),
            messageIcon = R.mipmap.message_ic_upgrade_icon,
            messageTime = TimeUtils.getFriendlyTimeSpanByNow(item.createTime),
            messageState = item.status
        )
    }.toMutableList()
}

/**
 * Uses the same decoding path as the upgrade mapping, and also keeps the decoded Message in
 * shareMessageData.
 */
fun List<ShareInviteMessageListBean.MessageBean>.mapShareInviteMessageToMessageBean(context: Context): List<MessageBean> {
    return mapIndexed { _, item ->
        val message: ShareInviteMessageListBean.MessageBean.Message? = try {
            gson(true).fromJson(
                item.message,
                object : TypeToken<ShareInviteMessageListBean.MessageBean.Message>() {}.type
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        MessageBean(
            userId = item.userId,
            messageId = item.id,
            messageTitle = context.getString(
                R.string.device_message_share_title,
                message?.senderId ?: ""
            ),
            messageInfo = string(context, R.string.default_check),
            messageIcon = R.mipmap.message_ic_share_icon,
            messageTime = TimeUtils.getFriendlyTimeSpanByNow(item.createTime),
            messageState = item.status,
            shareMessageData = message
        )
    }.toMutableList()
}
