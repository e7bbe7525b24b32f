/*
 * Holds a mutable brightness, default 50, for the scene with base id 7, keyed by KEY.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class SceneOld8Model(var brightness: Int = 50) :
    BaseSceneModel(id = 7) {

    companion object {
        const val KEY = "sceneOld8Model"
    }

}
