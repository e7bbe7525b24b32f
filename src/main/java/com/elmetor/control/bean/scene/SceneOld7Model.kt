/*
 * Holds a mutable brightness, default 50, for the scene with base id 6, keyed by KEY.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class SceneOld7Model(var brightness: Int = 50) :
    BaseSceneModel(id = 6) {

    companion object {
        const val KEY = "sceneOld7Model"
    }

}
