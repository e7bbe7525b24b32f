/*
 * The loosest CCT group filter. It keeps parsed CCT effects whose temperature lies in an inclusive
 * range, that match the current demo mode, and that have no fan mode set. GM support is ignored
 * entirely.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupCctRangePredicate(
    private val minCct: Int,
    private val maxCct: Int,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, CCTJson::class.java)
        val cct = json.cct
        // For example, with a range of 3200..5600, a cct of 5600 passes and 5601 fails.
        val inRange = cct in minCct..maxCct
        val demoOk = json.isFromDemo == AppKV.isDemoMode
        val fanModeZero = json.fanMode == 0
        return inRange && demoOk && fanModeZero
    }
}
