/*
 * Adds shared parameter rows to a CollectData by building helper objects with the application
 * context and invoking them.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.Utils
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 收藏卡片的公共参数行：亮度、风扇模式
 */
object CollectDataManager {

    /**
     * 亮度行，有小数位时带一位小数，如 45.3%
     */
    fun addBrightness(brightness: Int, decimalBrightness: Int?, collectData: CollectData) {
        // The decimal flag is true only for a non-null, non-zero decimalBrightness, and a null
        // value is passed on as 0.
        collectData.params.add(
            EffectAssignParametersSetAssignParametersGetBrightness1(decimalBrightness != null && decimalBrightness != 0, Utils.getApp())
                .invoke(brightness, decimalBrightness ?: 0)
        )
    }

    /**
     * 风扇模式行，只在设备支持风扇模式且模式大于 0 时添加
     */
    fun addFanMode(fanMode: Int?, deviceConfigInfo: DeviceConfigInfo?, collectData: CollectData) {
        // A null fanMode is passed as 0, and a fresh EffectAssignParameters is made on each call.
        EffectAssignParametersSetAssignParametersAddFanMode1(deviceConfigInfo, collectData, Utils.getApp(), EffectAssignParameters())
            .invoke(fanMode ?: 0)
    }
}
