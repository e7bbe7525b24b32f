package com.elmetor.libcommon.constant

/**
 * Intent 的key
 */

//  设备ID
const val KEY_DEVICE_ID = "key_device_id"

//  设备型号
const val KEY_DEVICE_MODEL = "key_device_model"

//  设备类型
const val KEY_DEVICE_TYPE = "key_device_type"

//  设备信息
const val KEY_DEVICE_INFO = "key_device_info"

//  定时器配置
const val KEY_DEVICE_TIMER_CONFIG = "key_device_timer_config"

//  频闪定时器配置
const val KEY_DEVICE_FREQUENCY_TIMER_CONFIG = "key_device_frequency_timer_config"

//  定时器频率
const val KEY_TIMER_FREQUENCY = "key_timer_frequency"

//  延迟时间
const val KEY_DATA_DELAY_TIME = "key_data_delay_time"

//  设备指令
const val KEY_INSTRUCTIONS = "key_instructions"

//  收藏的颜色列表
const val KEY_FAVORITE_COLOR_LIST = "key_favorite_color_list"

//  收藏的颜色类型
const val KEY_FAVORITE_COLOR_TYPE = "key_favorite_color_type"

//  属性或操作结构 Device类
const val KEY_ACTION_BOOLEAN_DEVICE = "key_action_boolean_device"

//  属性或操作结构 Time类
const val KEY_ACTION_BOOLEAN_TIME = "key_action_boolean_time"

//  是否是编辑自动化
const val KEY_AUTO_IS_EDIT = "key_auto_is_edit"

//  条件设备自动化编辑
const val KEY_AUTO_EDIT_CONDITION_DEVICE = "key_auto_edit_condition_device"

//  条件日期自动化编辑
const val KEY_AUTO_EDIT_CONDITION_DATE = "key_auto_eidt_condition_date"


//  执行设备自动化编辑
const val KEY_AUTO_EDIT_ACTION_DEVICE = "key_auto_edit_action_device"

//  自动化编辑
const val KEY_AUTO_EDIT = "key_auto_edit"

//  remote device
const val KEY_REMOTE_DEVICE = "key_remote_device"

//  传播位置
const val KEY_POSITION = "position"

//  传播标题
const val KEY_TITLE = "title"

//  传播是否编辑
const val KEY_IS_EDIT = "is_edit"

//  传播数据
const val KEY_DATA = "data"

//  传播固件版本
const val KEY_DEVICE_FIRMWARE_VERSION = "key_device_firmware_version"

//  传播重置Wifi
const val KEY_DEVICE_RESET_WIFI = "key_device_reset_wifi"

//  传播升级固件版本
const val KEY_DEVICE_UPDATE_FIRMWARE_VERSION = "key_device_update_firmware_version"

//  传播固件版本升级
const val KEY_DEVICE_UPDATE_FIRMWARE_INFO = "key_device_update_firmware_info"

//  传播固件版本升级
const val KEY_DEVICE_DEVICE_UPGRADE_INFO = "key_device_device_upgrade_info"

//  播放视频列表
const val KEY_VIDEO_PLAY_LIST = "video_play_list"

//  index值
const val KEY_INDEX = "index"

//  url
const val KEY_URL = "url"

//  蓝牙连接
const val KEY_BLE_DEVICE = "ble_device"

//  蓝牙连接
const val KEY_BLE_PRO_NUM = "ble_device_pro_num"

//  蓝牙连接的地址
const val KEY_BLE_ADDRESS = "ble_device_address"

//  id
const val KEY_ID = "id"

//  List
const val KEY_LIST = "list"

//  type
const val KEY_TYPE = "type"
