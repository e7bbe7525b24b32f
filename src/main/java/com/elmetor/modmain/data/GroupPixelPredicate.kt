/*
 * Tests pixel effects for a group. The pixel classification must be nonzero and the effect's demo
 * flag must match the app mode.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupPixelPredicate(
    private val pixelClassify: Int,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, PixelEffectJson::class.java)
        // This is fixed for the predicate's lifetime, so a classification of zero rejects all
        // effects.
        val classifyOk = pixelClassify != 0
        val demoOk = json.isFromDemo == AppKV.isDemoMode
        // Unlike the other group predicates here, fan mode is not checked.
        return classifyOk && demoOk
    }
}
