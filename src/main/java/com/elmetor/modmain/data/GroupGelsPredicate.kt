/*
 * Tests gels effects for a group. The group's gels classification must be nonzero, the effect's
 * demo flag must match, and the fan mode must be zero.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupGelsPredicate(
    private val gelsClassify: Int,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, GELSJson::class.java)
        // This depends only on the constructor value, not on the effect. A classification of zero
        // therefore rejects every gels effect, for example.
        val classifyOk = gelsClassify != 0
        val demoOk = json.isFromDemo == AppKV.isDemoMode
        val fanModeZero = json.fanMode == 0
        return classifyOk && demoOk && fanModeZero
    }
}
