/*
 * Defines string keys for in-app event channels. The TAG_ names label device control modes and
 * pickers. The BUS_ and CONTROL_ names identify messages such as saving an effect, refreshing the
 * device or control-page UI, and reporting upgrade or download status. A sender and its receivers
 * match only when they use the same string, so values must stay unique, and changing a value
 * disconnects any code still using the old text.
 */
package com.elmetor.libcommon.constant

/****** channel 标识常量 ******/
/** 设备标志换色 */
const val TAG_LIB = "tag_lib"
/** 设备标志RGB */
const val TAG_RGB = "tag_rgb"
/** 设备标志RGBCW */
const val TAG_RGBCW = "tag_rgbcw"
/** 设备标志CCT */
const val TAG_CCT = "tag_cct"
/** 设备标志GEL */
const val TAG_GEL = "tag_gel"
/** 设备标志HSI */
const val TAG_HSI = "tag_hsi"
/** 设备标志Effect */
const val TAG_EFFECT_SYSTEM = "tag_effect_system"
/**
 * The music, pixel and picker effect tags have no description, but they follow the tag_effect_
 * pattern of TAG_EFFECT_SYSTEM.
 */
const val TAG_EFFECT_MUSIC = "tag_effect_music"
const val TAG_EFFECT_PIXEL = "tag_effect_pixel"
const val TAG_EFFECT_PICKER = "tag_effect_picker"

/**
 * Unlike the tag_ values around it, this is a bus_ key for a single event rather than a mode
 * label.
 */
const val BUS_ELMETOR_FINISH_MAIN_ACTIVITY = "bus_elmetor_finish_main_activity"



const val TAG_LIGHTING_MAP = "tag_lighting_map"

const val TAG_COLOR_PICKER = "tag_color_picker"

const val TAG_CCT_PICKER = "tag_cct_picker"

const val TAG_XY = "tag_xy"

const val TAG_CTO_CTB = "tag_cto_ctb"

/** 分组控制 */
const val TAG_GROUP_STREAMER_CONTROL = "tag_group_streamer_control"

/** 通知在线升级状态 */
const val BUS_ELMETOR_NOTIFICATION_UPGRADE = "bus_elmetor_notification_upgrade"

/** 刷新控制页面时间 */
const val BUS_REFRESH_SYNC_TIME_OUT = "bus_refresh_home_sync_time_out"

/** 更新控制页状态 */
const val CONTROL_DATA_UPDATE = "control_data_update"

/** 更新控制页名称 */
const val CONTROL_DATA_UPDATE_DEVICE_NAME = "control_data_update_device_name"

/** 用于 Groups 更新场景内容*/
const val CONTROL_DATA_CHANGE_SCENE =  "control_data_change_scene"

// 存储Effect内容
const val BUS_ELMETOR_SAVE_EFFECT_CCT = "bus_elmetor_save_effect_cct"
const val BUS_ELMETOR_SAVE_EFFECT_CCT_COLOR = "bus_elmetor_save_effect_cct_color"
const val BUS_ELMETOR_SAVE_EFFECT_COLOR_COORDINATE = "bus_elmetor_save_effect_color_coordinate"
const val BUS_ELMETOR_SAVE_EFFECT_RGB = "bus_elmetor_save_effect_rgb"
const val BUS_ELMETOR_SAVE_EFFECT_RGBCW = "bus_elmetor_save_effect_rgbcw"
const val BUS_ELMETOR_SAVE_EFFECT_GELS = "bus_elmetor_save_effect_gels"
const val BUS_ELMETOR_SAVE_EFFECT_HSI = "bus_elmetor_save_effect_hsi"
const val BUS_ELMETOR_SAVE_EFFECT_EFFECT_SYSTEM = "bus_elmetor_save_effect_effect_system"
/**
 * The music and pixel values drop the second effect_ that their constant names repeat, while the
 * system value keeps it. Code must therefore use these constants rather than rebuild a string from
 * the name.
 */
const val BUS_ELMETOR_SAVE_EFFECT_EFFECT_MUSIC = "bus_elmetor_save_effect_music"
const val BUS_ELMETOR_SAVE_EFFECT_EFFECT_PIXEL = "bus_elmetor_save_effect_pixel"
// effect picker 表
const val BUS_ELMETOR_SAVE_EFFECT_LIGHT_SOURCE_LIB = "bus_elmetor_save_effect_light_source_lib"
const val BUS_ELMETOR_SAVE_EFFECT_LIGHT_SOURCE_CAMERA_PICKER = "bus_elmetor_save_effect_light_source_camera_picker"
const val BUS_ELMETOR_SAVE_EFFECT_COLOR_CAMERA_PICKER = "bus_elmetor_save_effect_color_camera_picker"
/**
 * This value also has a single effect_ segment: bus_elmetor_save_effect_camera_picker.
 */
const val BUS_ELMETOR_SAVE_EFFECT_EFFECT_CAMERA_PICKER = "bus_elmetor_save_effect_camera_picker"

// 自定义效果数据
const val BUS_ELMETOR_EFFECT_PICKER_GET_LIB = "bus_elmetor_effect_picker_get_lib"
const val BUS_ELMETOR_EFFECT_RENAME_LIB = "bus_elmetor_effect_rename_lib"
/**
 * The value reads detete where the constant reads DELETE, so subscribers must use this constant
 * rather than a hand-typed string.
 */
const val BUS_ELMETOR_EFFECT_DELETE_LIB = "bus_elmetor_effect_detete_lib"
const val BUS_ELMETOR_EFFECT_PICKER_CHANGE_MASTER = "bus_elmetor_effect_picker_change_master"
const val BUS_ELMETOR_EFFECT_PICKER_NUM = "bus_elmetor_effect_picker_num"

/** 音乐频谱图的修改 */
const val BUS_ELMETOR_REFRESH_MUSIC_FX_UI = "bus_elmetor_refresh_music_fx_ui"

/** 刷新风扇Mode 界面更新 */
const val BUS_ELMETOR_REFRESH_FAN_MODE_UI  = "bus_elmetor_refresh_fan_mode_ui"


// Streamer
/** 更新 Streamer 设备排序 */
const val BUS_ELMETOR_STREAMER_DEVICE_SORTING_UPDATE = "bus_elmetor_streamer_device_sorting_update"
/** 刷新Zoom 界面更新外围设备 */
const val BUS_ELMETOR_REFRESH_ZOOMVIEW_DEVICE_STATE  ="bus_elmetor_refresh_zoomview_device_state"

/** 刷新设备界面 */
const val BUS_ELMETOR_REFRESH_UPDATE_DEVICE_UI  ="bus_elmetor_refresh_update_device_ui"
/** 刷新设备数据 */
const val BUS_ELMETOR_REFRESH_DEVICE_DATA = "bus_elmetor_update_device_data"

/** Streamer 下载成功 */
const val BUS_ELMETOR_STREAMER_DOWNLOAD_STATE_SUC = "bus_elmetor_streamer_download_state_suc"
