/*
 * Holds the string tags used to label events, one constant per event kind. Senders and receivers
 * match on the string value, not the constant's name, so each value here is a distinct literal.
 * Because every entry is a const val, its value is copied into the code that uses it, and callers
 * must be recompiled when a value changes.
 */
package com.elmetor.libcommon.elmetor

object EventTagConstant {
    const val TAG_FAV_EFFECT_REFRESH_EVENT: String = "TagFavEffectRefreshEvent"
    const val TAG_GET_DMX_SYSTEM_EFFECTS_RESULT:String = "TagGetDmxSystemEffectsResult"
    const val TAG_EFFECT_PULL_OVER: String = "TagEffectPullOver"
    const val TAG_MULTI_DELETE_FINISH_EVENT: String = "TagMultiDeleteFinishEvent"
    /**
     * The value is "TagOssDownloadResult", without "File", so any code that matches on the literal
     * must use that exact spelling.
     */
    const val TAG_OSS_FILE_DOWNLOAD_RESULT: String = "TagOssDownloadResult"
    const val TAG_SYSTEM_EFFECT_PULL_OVER: String = "TagSystemEffectPullOver"

    /**
     * 请求蓝牙权限的结果
     */ //请求蓝牙权限的结果
    const val TAG_BLUETOOTH_PERMISSION_EVENT: String = "TagBluetoothPermissionEvent"

    /**
     * dmx混合显示 效果视图
     */ //dmx混合显示 效果视图
    const val TAG_DMX_MASTER: String = "TagDmxMaster"

    /**
     * dmx分享效果到服务器得到结果
     */ //dmx分享效果到服务器得到结果
    const val TAG_DMX_EFFECT_TO_SERVER_RESULT: String = "TagDmxEffectToServerResult"
    /**
     * This tag and TAG_DMX_EDIT_BLOCK_COLOR below have different values, so a receiver of one
     * never gets events sent under the other.
     */
    const val TAG_DMX_BIG_DATA_BLOCK_COLOR: String = "TagDmxBigDataBlockColor"
    const val TAG_DMX_FIRST_EDIT_BLOCK_NUM: String = "TagDmxFirstEditBlockNum"

    /**
     * dmx编辑完成
     */ //dmx编辑完成
    const val TAG_DMX_EDIT_FINISH: String = "TagDmxEditFinish"
    const val TAG_DMX_EDIT_BLOCK_NUM: String = "TagDmxEditBlockNum"
    const val TAG_DMX_EDIT_BLOCK_COLOR: String = "TagDmxEditBlockColor"
    const val TAG_DMX_SHARE_EFFECT_RESULT: String = "TagDmxShareEffectResult"

    /**
     * dmx网络连接问题，返回连接引导activity
     */ //dmx网络连接问题，返回连接引导activity
    const val TAG_DMX_NO_NETWORK: String = "TagDmxNoNetwork"

    /**
     * dmx同步
     */ //dmx同步
    const val TAG_DATA_SYNC_REFRESH_EVENT: String = "TagDataSyncRefreshEvent"
    /**
     * The value drops the "Stat" suffix of the constant name.
     */
    const val TAG_STREAMER_DOWNLOAD_STAT: String = "TagStreamerDownload"
    const val TAG_STREAMER_DEVICE_MSG: String = "TagStreamerDeviceMsg"
    const val TAG_DEVICE_ONLINE_STATUS_EVENT: String = "TagDeviceOnlineStatusEvent"

    // 设置页面修改config
    const val TAG_DEF_GM_COLOR: String = "TagDefGmColor"
    /**
     * This is the second tag under the settings-config comment above, next to TAG_DEF_GM_COLOR,
     * with its own value.
     */
    const val TAG_DEF_HSI_COLOR: String = "TagDefHsiColor"

    // 模式编辑页指定灯的进度显示
    const val TAG_EDIT_DEVICE_LIST_POSITION: String = "TagEditDeviceListPosition"


    /**
     * 云服务状态查询
     */ //云服务状态查询
    const val TAG_CLOUD_SERVICE_STATUS: String = "TagCloudServiceStatus"

    /**
     * 确认设备离线
     */ //确认设备离线
    const val TAG_ACCOUNT_OFFLINE_EVENT: String = "TagAccountOfflineEvent"
    /**
     * This tag and TAG_GROUP_CHANNEL_FINISH_EVENT are separate strings even though both name a
     * finish event.
     */
    const val TAG_NODE_CHANGE_FINISH_EVENT: String = "TagNodeChangeFinishEvent"

    /**
     * 关灯事件
     */ //关灯事件
    const val TAG_CLOSE_CHOICE_MODE_EVENT: String = "TagCloseChoiceModeEvent"
    const val TAG_GROUP_CHANNEL_FINISH_EVENT: String = "TagGroupChannelFinishEvent"

    /**
     * 设置朝向所有通道完成事件
     */ //设置朝向所有通道完成事件
    const val TAG_SETTING_DIRECTION_EVENT: String = "TagSettingDirectionEvent"
    /**
     * This tag is distinct from TAG_EFFECT_PULL_OVER, so detail pulls and list pulls signal
     * completion on separate tags.
     */
    const val TAG_EFFECT_PULL_DETAIL_OVER: String = "TagEffectPullDetailOver"

    /**
     * 流水灯批量亮度调节 结束事件
     */ //流水灯批量亮度调节 结束事件
    const val TAG_BATCH_CONTROL_EVENT: String = "TagBatchControlEvent"

    /**
     * 手动同步事件
     */ //手动同步事件
    const val TAG_MANUAL_SYNC_EVENT: String = "TagManualSyncEvent"

    /**
     * 模式编辑RGBCW Rgb转来的色温
     */ //模式编辑RGBCW Rgb转来的色温
    const val TAG_RGBCW_TEMPERATURE: String = "TagRGBCWTemperature"
    /**
     * The edit colour tag and the background colour tag below differ only by "Bg", which keeps the
     * two streams apart.
     */
    const val TAG_EDIT_COLOR_MODEL: String = "TagEditColorModel"
    const val TAG_EDIT_BG_COLOR_MODEL: String = "TagEditBgColorModel"

    /**
     * 重连结果事件
     */
    const val TAG_RECONNECT_RESULT_EVENT: String = "TagReconnectResultEvent"

    /**
     * 重新扫描并且连接设备
     */
    const val TAG_RESCAN_AND_CONNECT_EVENT: String = "TagRescanAndConnectEvent"

}
