/*
 * Holds a mutable brightness, default 50, for the scene with base id 8, keyed by KEY.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class SceneOld9Model(var brightness: Int = 50) :
    BaseSceneModel(id = 8) {

    companion object {
        const val KEY = "sceneOld9Model"
    }

}
