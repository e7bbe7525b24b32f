/*
 * The device-config counterpart of GroupSceneIdPredicate: it supplies a real config where that
 * class passes null and its own group id.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo

/**
 * 对应 EffectFilter 的 sceneFilter()，groupId 传 -1
 */
internal class SceneFilterPredicate(private val deviceConfigInfo: DeviceConfigInfo) : (UserLightEffect) -> Boolean {
    /**
     * The group id is always fixed here.
     */
    override fun invoke(effect: UserLightEffect) =
        EffectFilter.sceneFilter(effect, deviceConfigInfo, -1)
}
