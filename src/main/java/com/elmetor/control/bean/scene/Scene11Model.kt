/*
 * Scene settings whose brightness is a range string, two numbers joined by a hyphen, with fixed
 * cct, gm, speed and ember; passes mode 10.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene11Model(
    var brightnessRange: String = "50-100",
    var cct: Int = 32,
    var gm: Int = 50,
    var speed: Int = 5,
    var ember: Int = 5
) :
    BaseSceneModel(mode = 10) {
    companion object {
        const val KEY = "scene11Model"
    }
}
