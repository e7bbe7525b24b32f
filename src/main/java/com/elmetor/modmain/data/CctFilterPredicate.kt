/*
 * Wraps EffectFilter.cctFilter as a function object, so a caller can filter effects by a device
 * configuration fixed at construction.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 对应 EffectFilter 的 cctFilter()
 */
internal class CctFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    /**
     * Each call passes the stored config along with the effect.
     */
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.cctFilter(effect, deviceConfigInfo)
}
