/*
 * Same four settings and defaults as Scene2Model, but passes 2 to BaseSceneModel and declares its
 * own KEY string.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene3Model(
    var brightness: Int = 50,
    var cct: Int = 55,
    var gm: Int = 50,
    var speed: Int = 5
) : BaseSceneModel(2) {
    companion object {
        const val KEY = "scene3Model"
    }
}
