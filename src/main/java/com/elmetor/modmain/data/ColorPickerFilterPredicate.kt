/*
 * Adapts EffectFilter.colorPickerFilter to a plain predicate type, so one device configuration can
 * be bound once and reused.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 对应 EffectFilter 的 colorPickerFilter()
 */
internal class ColorPickerFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    /**
     * The result comes straight from EffectFilter for each effect.
     */
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.colorPickerFilter(effect, deviceConfigInfo)
}
