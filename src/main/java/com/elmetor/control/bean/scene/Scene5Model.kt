/*
 * Keeps brightness as a text range defaulting to "0-50" rather than an Int, defaults gm to 0, and
 * passes 4 to BaseSceneModel.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene5Model(
    var brightnessRange: String = "0-50",
    var cct: Int = 55,
    var gm: Int = 0,
    var speed: Int = 5,
) : BaseSceneModel(4) {
    companion object {
        const val KEY = "scene5Model"
    }
}
