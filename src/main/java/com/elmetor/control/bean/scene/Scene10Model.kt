/*
 * Holds mutable brightness, colour type and speed settings for one scene, passing mode 9 to
 * BaseSceneModel.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene10Model(var brightness: Int = 50,
                        var colorType: Int = 2,
                        var speed: Int = 5) : BaseSceneModel(mode = 9) {
    companion object {
        const val KEY = "scene10Model"
    }
}
