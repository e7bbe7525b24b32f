/*
 * Fixed brightness with a hue span kept as a hyphenated string, default 0-360, plus speed; passes
 * mode 11.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene12Model(
    var brightness: Int = 50,
    var hueRange: String = "0-360",
    var speed: Int = 5
) : BaseSceneModel(mode = 11) {
    companion object {
        const val KEY = "scene12Model"
    }
}
