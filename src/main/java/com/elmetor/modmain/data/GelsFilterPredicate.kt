/*
 * Adapts EffectFilter.gelsFilter to a plain predicate type, with one device configuration bound at
 * construction.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

internal class GelsFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.gelsFilter(effect, deviceConfigInfo)
}
