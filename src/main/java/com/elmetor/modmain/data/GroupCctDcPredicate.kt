/*
 * Decides whether a saved CCT effect fits a device group. It parses the effect's JSON once, then
 * combines five checks: the colour temperature is in range, GM support agrees, the demo flag
 * matches the app's mode, the fan mode is zero, and the dimming curve is acceptable. It is the
 * fullest of the CCT group predicates and the only one here that logs its checks.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.CommandConstant
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupCctDcPredicate(
    private val minCct: Int,
    private val maxCct: Int,
    private val haveGm: Boolean,
    private val supportDc: Boolean,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, CCTJson::class.java)
        val cct = json.cct
        // The range is inclusive at both ends. For example, 2700..6500 accepts both 2700 and 6500.
        // If minCct is greater than maxCct, no effect passes.
        val inRange = cct in minCct..maxCct

        val supportGmEffect = EffectFilter.isSupportGMEffect(json.cctViewType)
        // The effect's own flag is consulted only when the view type's GM support differs from
        // haveGm. For example, with haveGm true and a view type that is not GM-capable, the effect
        // passes only if isSupportGM is true.
        val gmOk = if (supportGmEffect != haveGm) {
            json.isSupportGM == haveGm
        } else {
            true
        }

        // AppKV.isDemoMode is read on every call, so demo effects and normal effects never mix in
        // the result.
        val demoOk = json.isFromDemo == AppKV.isDemoMode
        val fanModeZero = json.fanMode == 0
        // A group without DC support still accepts effects whose curve type is the not-supported
        // constant.
        val dcOk = supportDc || json.dimmingCurveType == CommandConstant.DIMMING_CURVE_TYPE_NOT_SUPPORT

        // fanModeZero is left out of the logged conditions, even though the return value depends
        // on it.
        EffectFilter.log("cctFilter ${effect.id}", "条件 $inRange $dcOk $gmOk $demoOk")
        return inRange && dcOk && gmOk && demoOk && fanModeZero
    }
}
