/*
 * Keeps RGBCW effects only for groups that support RGBCW, and only when the effect matches the
 * current demo mode and has a fan mode of zero.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.RGBCWJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupRgbcwPredicate(
    private val supportRgbcw: Boolean,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, RGBCWJson::class.java)
        val demoOk = json.isFromDemo == AppKV.isDemoMode
        val fanModeZero = json.fanMode == 0
        // With supportRgbcw false, every effect is rejected.
        return supportRgbcw && demoOk && fanModeZero
    }
}
