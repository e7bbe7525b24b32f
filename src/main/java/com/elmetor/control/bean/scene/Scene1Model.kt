/*
 * Brightness, cct and speed settings with mode 0, so each scene's mode is its class number minus
 * one.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene1Model(var brightness: Int = 50, var cct: Int = 55, var speed: Int = 5) : BaseSceneModel(mode = 0) {
    companion object {
        const val KEY = "scene1Model"
    }
}
