/*
 * A stateless singleton that keeps colour-coordinate effects whose demo flag matches the current
 * app mode and whose fan mode is zero.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordinateDataBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal object GroupColorCoordinatePredicate : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val bean = GsonUtils.fromJson(effect.effectString, ColorCoordinateDataBean::class.java)
        val demoOk = bean.isFromDemo == AppKV.isDemoMode
        val fanModeZero = bean.fanMode == 0
        // No group capability is consulted, so only these two fields decide the result.
        return demoOk && fanModeZero
    }
}
