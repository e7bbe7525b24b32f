/*
 * Filters saved CCT effects for a group. An effect must have its colour temperature inside an
 * inclusive range, agree on GM support, match the current demo mode, and have a fan mode of zero.
 * The checks are the same as in GroupCctDcPredicate, minus the dimming curve check and the
 * logging.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupCctGmPredicate(
    private val minCct: Int,
    private val maxCct: Int,
    private val haveGm: Boolean,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, CCTJson::class.java)
        val cct = json.cct
        // Both bounds are inclusive. An inverted range, where min is greater than max, rejects
        // every effect.
        val inRange = cct in minCct..maxCct

        val supportGmEffect = EffectFilter.isSupportGMEffect(json.cctViewType)
        // The isSupportGM flag decides only on a mismatch. For example, if haveGm is false and the
        // view type supports GM, the effect must have isSupportGM false. When the two agree, GM
        // never blocks the effect.
        val gmOk = if (supportGmEffect != haveGm) {
            json.isSupportGM == haveGm
        } else {
            true
        }

        val demoOk = json.isFromDemo == AppKV.isDemoMode
        val fanModeZero = json.fanMode == 0

        return inRange && gmOk && demoOk && fanModeZero
    }
}
