/*
 * Declares the page and service route paths for each module as string constants, grouped by
 * module: login, app entry, home, device, personal centre, search, automation, scene, video and
 * demo. A caller and the page it opens must use the same string, so changing a value breaks any
 * lookup that still uses the old text. Most values take the form /group/activity/name, but the
 * group does not always match the section or the constant's prefix. For example,
 * MINE_AC_FLASH_ACTIVITY is under /login and MAIN_AC_WEB is under /mine. The VCODE_TYPE values are
 * the distinct strings "1" to "5", one for each verification-code purpose.
 */
package com.elmetor.libcommon.constant

/********************************* 登录模块 *********************************************************/
/**
 * 欢迎页
 */
const val LOGIN_AC_WELCOME = "/login/activity/welcome"

/**
 * 首页
 */
const val LOGIN_AC_LOGIN = "/login/activity/login"
/**
 * 注册 编辑
 */
const val LOGIN_AC_CHECK = "/login/activity/check"
/**
 * 帮助
 */
const val LOGIN_AC_HELP = "/login/activity/help"
/**
 * 忘记密码
 */
const val LOGIN_AC_FORGET = "/login/activity/forget"
/**
 * 设置密码
 */
const val LOGIN_AC_SET_PASSWORD =  "/login/activity/setPassword"

/**登录注册 服务*/
const val LOGIN_SERVICE_LOGIN = "/login/service/login"
/****************************************************************************************************/

/********************************** app 模块 ********************************************************/
/**
 * 入口页
 */
const val MINE_AC_FLASH_ACTIVITY = "/login/activity/flash"
/**
 * 注册页
 */
const val LOGIN_ACTIVITY_REGISTER = "/login/activity/register"
/**
 * 政策
 */
const val Login_ACTIVITY_POLICY = "/login/activity/policy"
/****************************************************************************************************/

/********************************** 主页 通用 *******************************************************/
/**
 * MAIN 模块 服务管理
 */
const val MAIN_SERVICE_HOME = "/main/service/home"
/**
 * MAIN 默认首页
 */
const val MAIN_ACTIVITY_HOME = "/main/activity/home"
/**APP通用类Web*/
const val MAIN_AC_WEB = "/mine/activity/web"
/*****************************************************************************************************/

/************************************** 设备 设置 ******************************************************/
/**Device 设备服务*/
const val DEVICE_SERVICE_DEVICE = "/device/service/device"

/**Setting 设置页 */
const val MINE_AC_MINESETTING = "/mine/activity/mineSetting"
/**新增设备类型 */
const val DEVICE_ACTIVITY_SEARCH_DEVICE_FOR_TYPE = "/device/activity/search_device_for_type"
/**扫描Device*/
const val DEVICE_ACTIVITY_SCAN_WITH_DEVICE = "/device/activity/scan_with_device"
/**设备控制页*/
const val DEVICE_ACTIVITY_CONTROL = "/device/activity/control"
/**定时开关设置页*/
const val DEVICE_ACTIVITY_TIMER_SETTING = "/device/activity/timer_setting"
/**计时器定时器设置页*/
const val DEVICE_ACTIVITY_TIMER_FREQUENCY = "/device/activity/timer_frequency"
/**定时器调节*/
const val DEVICE_ACTIVITY_TIMER_LIST = "/device/activity/timer_list"
/**设置页*/
const val DEVICE_ACTIVITY_DEVICE_SETTING = "/device/activity/device_setting"
/**连接信息*/
const val DEVICE_ACTIVITY_DEVICE_CONNECT_INFO = "/device/activity/connect_info"
/**设备固件信息*/
const val DEVICE_ACTIVITY_DEVICE_FIRMWARE_INFO = "/device/activity/firmware_info"
/**设备固件升级页*/
const val DEVICE_ACTIVITY_DEVICE_FIRMWARE_UPDATE = "/device/activity/firmware_update"
/**网络配置*/
const val DEVICE_ACTIVITY_NET_CONFIG = "/device/activity/net_config"
/**
 * 连接设备组件
 */
const val DEVICE_ACTIVITY_CONNECT_BLE_DEVICE = "/device/activity/connect_ble_device"
/**颜色收藏*/
const val DEVICE_ACTIVITY_DEVICE_COLOR_FAVORITES = "/device/activity/color_favorites"
/**效果收藏*/
const val DEVICE_ACTIVITY_DEVICE_LIGHTING_FAVORITES = "/device/activity/lighting_favorites"
/**打板子页 主*/
const val DEVICE_ACTIVITY_DEVICE_DIY_MAIN_BOARD = "/device/activity/diy_main_board"
/**编辑打板子页 新增 编辑 */
const val DEVICE_ACTIVITY_DEVICE_DIY_CREATE = "/device/activity/diy_create"
/**打板子页 新增 添加效果 */
const val DEVICE_ACTIVITY_DEVICE_DIY_EFFECT_ADD = "/device/activity/diy_effect_add"
/**联网引导流程*/
const val DEVICE_ACTIVITY_ADD_DEVICE_GUIDE = "/device/activity/add_device_guide"
/**消息中心*/
const val DEVICE_ACTIVITY_MESSAGE_CENTER = "/device/activity/message_center"
/**用户控制设备选择*/
const val MINE_AC_USER_CONTROL_DEVICE_CHOICE = "/mine/activity/controlDeviceChoice"
/**
 * 更换设备登录 界面
 */
const val MINE_AC_USER_UPDATE_SETTING = "/mine/activity/updateSetting"

/**
 * 编辑设备登录数据
 */
const val MINE_AC_DEVICE_LOGIN_EDIT = "/mine/activity/loginDeviceUpdate"
/**
 *添加设备
 */
const val DEVICE_ACTIVITY_ADD_DEVICE = "/device/activity/add_device"
/**
 * This route has no description, but its value follows the same /device/activity/ pattern as the
 * other device pages. Its value must not repeat another constant's, or the two could not be told
 * apart by path.
 */
const val DEVICE_ACTIVITY_LOAD = "/device/activity/load"

/****************************************************************************************************/
/*********************************** 个人中心 搜索 *****************************************************/
/**
 * 用户信息页
 */
const val MINE_AC_USER_INFO = "/mine/activity/userInfo"
/**
 * 用户数据信息页
 */
const val MINE_AC_USER_DATE_INFO = "/mine/activity/userDateInfo"
/**
 * 用户信息编辑页
 */
const val MINE_AC_PERSION_INFO_EDIT = "/mine/activity/persionInfoEdit"
/**
 * 搜索
 */
const val MINE_AC_SEARCH_USER = "/mine/activity/searchUser"


/**
 * Although it has the MAIN_AC prefix, the value sits under /mine with the personal-centre routes
 * around it. When adding neighbours, group them by the string rather than by the constant name.
 */
const val MAIN_AC_MINE_USER_SHOW_ICON = "/mine/activity/userShowIcon"

/**语言选择*/
const val MAIN_AC_MINE_LANGUAGE_SETTING = "/mine/activity/languageSetting"
/**删除个人账户 */
const val MINE_AC_DELETE_USER = "/mine/activity/deleteUser"
/**错误上报*/
const val MAIN_AC_MINE_REPORT = "/mine/activity/report"
/**Share*/
const val MINE_AC_SHARE_NUMBER = "/mine/activity/shareNumber"
/**设备升级*/
const val MINE_AC_DEVICE_UPDATE = "/mine/activity/update"

/**User服务*/
const val USER_SERVICE_USER = "/user/service/user"
/**USER 个人主页 */
const val USER_ACTIVITY_INFO = "/user/activity/info"
/**My收藏*/
const val USER_ACTIVITY_COLLECTION = "/user/activity/collection"
/**USER 个人设置 */
const val USER_ACTIVITY_SETTING = "/user/activity/setting"

/**
 * search服务
 */
const val SEARCH_SERVICE_SEARCH = "/search/service/search"
/**
 * 搜索页
 */
const val SEARCH_ACTIVITY_SEARCH = "/search/activity/search"
/****************************************************************************************************/

/*************************************************** 自动化 *****************************************/
/**
 * 创建 编辑
 */
const val AUTOMATION_CREATE_EDIT = "/automation/automationCreateEdit"

/**
 * 添加时间
 */
const val AUTOMATION_CONDITION_ADD_DATE = "/automation/activity/conditionAddDate"
/**
 * 添加设备
 */
const val AUTOMATION_CONDITION_ADD_DEVICE = "/automation/activity/conditionAddDevice"
/**
 * 编辑设备类型
 */
const val AUTOMATION_EDIT_CONDITION_DEVICE = "/automation/activity/conditionEditDevice"
/**
 * 设备操作
 */
const val AUTOMATION_ACTION_DEVICE = "/automation/activity/actionDevice"
/****************************************************************************************************/

/****************************************************** SCENE ***************************************/
/** 创建场景 添加场景*/
const val SCENE_CREATE_EDIT = "/scene/activity/SceneCreateEdit"
/**选择动作*/
const val SCENE_ACTION_SELECT = "/scene/activity/SceneAction"
/** LOG页 */
const val SCENE_LOG = "/scene/activity/SceneLog"
/**SCENE效果选择*/
const val SCENE_EFFECT_SELECT = "/scene/activity/SceneEffectSelect"
/**SCENE功能*/
const val SCENE_FUNCTION = "/scene/activity/SceneFunction"
/****************************************************************************************************/

/***************************************** VIDEO ***************************************************/
/**
 * 视频页界面
 */
const val VIDEO_ACTIVITY_PLAYER = "/video/activity/player"
/****************************************************************************************************/

/****************************************************************************************************/
/** LOG主页 EG Lifecycle */
const val DEMO_ACTIVITY_LIFECYCLE = "/demo/activity/lifecycle"
/** LOG主页 EG ViewModel*/
const val DEMO_ACTIVITY_VIEWMODEL = "/demo/activity/viewmodel"
/** LOG主页 EG LiveData*/
const val DEMO_ACTIVITY_LIVEDATA = "/demo/activity/livedata"
/** LOG主页 EG Databinding*/
const val DEMO_ACTIVITY_DATABINDING = "/demo/activity/databinding"
/** LOG主页 EG ViewBinding*/
const val DEMO_ACTIVITY_VIEWBINDING = "/demo/activity/viewbinding"
/** LOG主页 EG Navigation*/
const val DEMO_ACTIVITY_NAVIGATION = "/demo/activity/navigation"

/**************************************  VCODE验证码传输ID  *******************************************/
/**登录方式验证码获取 */
const val VCODE_TYPE_LOGIN = "1"
/**重置密码 */
const val VCODE_TYPE_RESET_PASSWODR = "2"
/** 删除设备 或用户 */
const val VCODE_TYPE_DELETE = "3"
/**注册用户 */
const val VCODE_TYPE_REGISTER = "4"
/**移除设备*/
const val VCODE_TYPE_REMOVE_DEVICE = "5"
/****************************************************************************************************/
