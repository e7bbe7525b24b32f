/*
 * Uses hue 210 and saturation 100 in place of cct and gm, passes 6 to BaseSceneModel, and keeps
 * KEY in its companion.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene7Model(
    var brightness: Int = 50,
    var hue: Int = 210,
    var saturation: Int = 100,
    var speed: Int = 5
) : BaseSceneModel(6) {
    companion object {
        const val KEY = "scene7Model"
    }
}
