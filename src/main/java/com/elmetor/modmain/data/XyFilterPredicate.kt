/*
 * Binds one device configuration to EffectFilter.xyFilter, giving a reusable predicate for effect
 * lists.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 对应 EffectFilter 的 xyFilter()
 */
internal class XyFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    /**
     * The stored config is forwarded with each effect.
     */
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.xyFilter(effect, deviceConfigInfo)
}
