/*
 * Delegates to EffectFilter.sceneFilter with no device config and a caller-supplied group id.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect

internal class GroupSceneIdPredicate(
    private val groupId: Int,
) : (UserLightEffect) -> Boolean {
    override fun invoke(effect: UserLightEffect): Boolean =
        EffectFilter.sceneFilter(effect, null, groupId)
}
