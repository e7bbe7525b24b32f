/*
 * Holds a mutable brightness, default 50, for the scene with base id 3, keyed by KEY.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class SceneOld4Model(var brightness: Int = 50) :
    BaseSceneModel(id = 3) {

    companion object {
        const val KEY = "sceneOld4Model"
    }

}
