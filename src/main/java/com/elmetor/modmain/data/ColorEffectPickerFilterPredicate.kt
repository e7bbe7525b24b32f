/*
 * Adapts EffectFilter.colorEffectPickerFilter to the (UserLightEffect) -> Boolean type, with the
 * device configuration bound once at construction.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 对应 EffectFilter 的 colorEffectPickerFilter
 */
internal class ColorEffectPickerFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    /**
     * The same stored config is reused on every call.
     */
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.colorEffectPickerFilter(effect, deviceConfigInfo)
}
