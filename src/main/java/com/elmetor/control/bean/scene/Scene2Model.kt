/*
 * Mutable scene settings with defaults that pass 1 to BaseSceneModel; the data class compares and
 * copies them by these four fields.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene2Model(
    var brightness: Int = 50,
    var cct: Int = 55,
    var gm: Int = 50,
    var speed: Int = 5
) : BaseSceneModel(1) {
    companion object {
        const val KEY = "scene2Model"
    }
}
