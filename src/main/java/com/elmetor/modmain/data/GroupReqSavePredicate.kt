/*
 * Tests saved light effects of the ReqSaveLightEffect form for a group. An effect passes when the
 * group supports HSI, its demo flag matches the current mode, and its fan mode is absent or zero.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.view.proview.picker.effect.ReqSaveLightEffect
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupReqSavePredicate(
    private val supportHsi: Boolean,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        // Parsed into ReqSaveLightEffect rather than a mode-specific JSON class.
        val effect1 = GsonUtils.fromJson(effect.effectString, ReqSaveLightEffect::class.java)
        val demoOk = effect1.isFromDemo == AppKV.isDemoMode
        // fanMode is nullable here; a missing value counts as 0 (no fan setting).
        val fanMode: Int? = effect1.fanMode
        val fanModeZero = (fanMode ?: 0) == 0
        // For example, a fanMode of null or 0 passes, while 2 fails.
        return supportHsi && demoOk && fanModeZero
    }
}
