/*
 * Binds one device configuration to EffectFilter.hsiFilter, so callers can use the filter as a
 * plain predicate.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 对应 EffectFilter 的 hsiFilter()
 */
internal class HsiFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    /**
     * The stored config is forwarded with each effect.
     */
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.hsiFilter(effect, deviceConfigInfo)
}
