/*
 * Brightness, colour type and speed as integers, default colour type 1; passes mode 16 to
 * BaseSceneModel.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene17Model(var brightness: Int = 50, var colorType: Int = 1, var speed: Int = 5) :
    BaseSceneModel(mode = 16) {
    companion object {
        const val KEY = "scene17Model"
    }
}
