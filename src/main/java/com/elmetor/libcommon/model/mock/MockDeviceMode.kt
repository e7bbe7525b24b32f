package com.elmetor.libcommon.model.mock

/**
 * 模式实体
 */
// 模式类
data class MockDeviceMode(val modeName: String, val modeId: Int, val modeIcon: Int)
