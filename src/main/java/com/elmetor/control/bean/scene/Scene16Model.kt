/*
 * Brightness, colour type, speed and ember settings, all integers with defaults, so the model can
 * be built with no arguments; mode 15.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene16Model(
    var brightness: Int = 50,
    var colorType: Int = 1,
    var speed: Int = 5,
    var ember: Int = 5
) : BaseSceneModel(mode = 15) {
    companion object {
        const val KEY = "scene16Model"
    }
}
