package com.elmetor.libcommon.constant

/**ElmeTor app 相关存储值*/
/** 登录方式 */
const val APP_USER_LOGIN_TYPE = "user_login_type"

/** 是否同意了Flash界面 服务协议和隐私协议 */
const val APP_FLASH_IS_AGREE = "app_flash_is_agree"
/** ElmeTor 账号 */
const val APP_ELMETOR_EMAIL = "app_elmetor_user_email"
/** ElmeTor 密码 */
const val APP_ELMETOR_PASSWORD = "app_elmetor_user_password"
/** 记住密码 */
const val APP_IS_MEMORIZE = "app_password_is_memorize"

/**登录状态 */
const val APP_IS_LOGIN = "app_is_login"
/**Refresh token*/
const val APP_REFRESH_TOKEN = "user_refreshToken"
/**验证码获取类型*/
const val APP_CHECK_CODE_TYPE = "user_check_code_type"
/** Token */
const val APP_ACCESS_TOKEN = "user_accessToken"
/**用户密码 及登录 save*/
const val APP_USER_PASSWORD = "user_password"
/**用户设置密码 */
const val APP_USER_SET_PASSWORD = "user_set_password"
/**用户设置新密码 */
const val APP_USER_SET_NEW_PASSWORD = "user_set_new_password"
/**设置密码类型 */
const val APP_USER_STE_PASSWORD_TYPE = "user_set_password_type"
/** 用户头像 */
const val APP_USER_ACCOUNT_AVATAR = "user_account_avatar"
/** 用户邮箱 */
const val APP_USER_ACCOUNT_EMAIL = "user_account_email"
/** 用户昵称 */
const val APP_USER_ACCOUNT_NICK_NAME = "user_account_nickname"
/** 用户ID */
const val APP_USER_ACCOUNT_ID = "user_account_id"
/** 用户Group ID*/
const val APP_USER_GROUP_ID = "user_group_id"
/** 用户国家zone */
const val APP_USER_ACCOUNT_REGION = "user_account_region_code"
/** 用户性别*/
const val APP_USER_ACCOUNT_GENDER = "user_account_gender"
/**是否为协议第一次打开*/
const val APP_IS_PROTOCOL = "user_is_protocol"

/** 用于获取网络设备的协议列表 */
const val APP_DEVICE_PRODUCT_INFO_LIST = "app_device_product_info_list"


/** APP 协议存储 */
const val APP_IS_CLOUD = APP_IS_PROTOCOL
/**场景功能*/
const val APP_IS_SCENE = APP_IS_PROTOCOL
/** 语言Key 值 */
const val APP_LANGUAGE = APP_IS_PROTOCOL
/**
 * Storage key for the language; the value reads "ley", and keeping it unchanged keeps access to
 * values already saved.
 */
const val APP_LANGUAGE_KEY = "app_language_ley"
/**********************************************************************************************************************************/



/** 缓存 用户登录信息 */
const val USER_INFO_DATA = "user_info_data"
/** 缓存 用户 手机号 */
const val USER_PHONE_NUMBER = "user_phone_number"



/** 缓存 Http Cookies */
const val HTTP_COOKIES_INFO = "http_cookies_info"
/** 缓存用户设备数据 列表*/
const val TABLE_NEEWERDEVICE_LIST = "table_neewerdevice_list"
/** 缓存用户设备数据 组列表*/
const val TABLE_NEEWERGROUP_LIST = "table_neewergroup_list"
/** 缓存视频列表*/
const val TABLE_VIDEO_LIST = "table_video_list"
/** 缓存历史搜索热点 */
const val SEARCH_HISTORY_INFO = "search_history_info"

/**
 * 短文件名字
 */
const val FILE_VIDEO_LIST = "video_list.json"

/**
 * 用户信息
 */
const val SEX_FEMALE = "FEMALE"

/**
 * Gender values as strings; the unknown case is stored as SECRET.
 */
const val SEX_MALE = "MALE"

const val SEX_UNKNOWN = "SECRET"


/**
 * Country codes run from 4 to 13 in a row; inserting a value would shift the meaning of codes
 * already stored.
 */
const val COUNTRY_CHINA =  4

const val COUNTRY_USA = 5

const val COUNTRY_EN = 6

const val COUNTRY_FA = 7

const val COUNTRY_DE = 8

const val COUNTRY_HE = 9

const val COUNTRY_XI: Int = 10

const val COUNTRY_YI: Int = 11

const val COUNTRY_JA = 12

const val COUNTRY_OTHER = 13

/** 用于控制快速滑动 CCT 参数值的显示*/

const val MAX_SHOW_CCT_PARAM_INTERVAL: Long = 100

/** 用于控制快速滑动 HSV 参数值的显示*/

const val MAX_SHOW_HSV_PARAM_INTERVAL: Long = 100



/**
 * Link constants holding plain URL strings.
 */
const val AUTHOR_MAIN_LINK = "https://blog.example/user/sample-dev"
const val AUTHOR_GITHUB_LINK = "https://code.example/sample-dev"
