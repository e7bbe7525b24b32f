/*
 * Four mutable settings defaulting to 50, 55, 50 and 5; passes 7 to BaseSceneModel, and the
 * companion holds KEY.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene8Model(
    var brightness: Int = 50,
    var cct: Int = 55,
    var gm: Int = 50,
    var speed: Int = 5
) : BaseSceneModel(7) {
    companion object {
        const val KEY = "scene8Model"
    }
}
