/*
 * Fixed brightness with a cct span kept as a hyphenated string, default 25-85, plus speed; passes
 * mode 12.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene13Model(
    var brightness: Int = 50,
    var cctRange: String = "25-85",
    var speed: Int = 5
) :
    BaseSceneModel(mode = 12) {
    companion object {
        const val KEY = "scene13Model"
    }
}
