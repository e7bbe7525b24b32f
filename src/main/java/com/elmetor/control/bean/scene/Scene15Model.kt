/*
 * Brightness range string, default 0-50, with fixed cct, gm and speed; the mode passed up is 14,
 * one below the class number.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene15Model(
    var brightnessRange: String = "0-50",
    var cct: Int = 55,
    var gm: Int = 50,
    var speed: Int = 5,
) : BaseSceneModel(mode = 14) {
    companion object {
        const val KEY = "scene15Model"
    }
}
