/*
 * Gathers the store name and key strings for saved configuration, with general keys first and DMX
 * editing keys after.
 */
package com.elmetor.libframework.utils

object ConfigSPConstant {
    ///存储key名
    const val NAME = "config"
    // 是否点击过“别再提示”云服务登录提示
    const val CLOUD_SERVICE_TIP_AFTER_LOGIN = "cloud_service_tip_after_login"
    const val STREAMER_DEVICE_INFO_CACHE = "streamer_device_info_cache"
    const val DEMO_SCENE = "demo_scene"
    const val CLOUD_SERVICE = "cloud_service"

    ///dmx
    const val DMX_EDIT_HAVE_DATA = "dmx_edit_have_data"
    const val DMX_EDIT_DATA = "dmx_edit_data"
    const val DMX_EDIT_DATA_ONE = "dmx_edit_data_one"

    /**
     * Unlike the other keys, this value is uppercase, so reads and writes must match it exactly.
     */
    const val DMX_SHOW_DEL_FRAME = "DMX_SHOW_DEL_FRAME"
    const val DMX_CACHE_DEVICE = "dmx_cache_device"
    const val DMX_HELP = "dmx_help"
    const val DMX_DEF_HSI = "dmx_def_hsi"
    const val DMX_DEF_CCT = "dmx_def_cct"
}
