/*
 * Filters CCT effects for a group that requires an exact GM match. The temperature must be in
 * range, the demo mode must match, and the fan mode must be zero.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupCctSupportGmPredicate(
    private val minCct: Int,
    private val maxCct: Int,
    private val haveGm: Boolean,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, CCTJson::class.java)
        val cct = json.cct
        val inRange = cct in minCct..maxCct
        // Unlike GroupCctGmPredicate, this compares the flag directly, with no view-type
        // exemption. For example, with haveGm true, any effect whose isSupportGM is false is
        // rejected.
        val gmOk = json.isSupportGM == haveGm
        val demoOk = json.isFromDemo == AppKV.isDemoMode
        val fanModeZero = json.fanMode == 0
        return inRange && gmOk && demoOk && fanModeZero
    }
}
