/*
 * Adapts EffectFilter.ctoOrCtbFilter to a plain predicate type, binding one device configuration
 * at construction.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 对应 EffectFilter 的 ctoOrCtbFilter()
 */
internal class CtoOrCtbFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    /**
     * Each call forwards the effect and the stored config unchanged.
     */
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.ctoOrCtbFilter(effect, deviceConfigInfo)
}
