/*
 * Tests colour-coordinate effects parsed as ColorCoordiateIOSJson for a group. An effect passes
 * only when the group supports HSI, the effect's demo flag matches the app mode, and its fan mode
 * is zero.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordiateIOSJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupColorCoordIosPredicate(
    private val supportHsi: Boolean,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, ColorCoordiateIOSJson::class.java)
        val demoOk = json.isFromDemo == AppKV.isDemoMode
        val fanModeZero = json.fanMode == 0
        // supportHsi is fixed at construction, so when it is false every effect is rejected. Each
        // effect is still parsed first.
        return supportHsi && demoOk && fanModeZero
    }
}
