/*
 * Holds a mutable brightness, default 50, for the scene with base id 0; generated equality
 * compares brightness only.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class SceneOld1Model(var brightness: Int = 50) :
    BaseSceneModel(id = 0) {

    companion object {
        const val KEY = "sceneOld1Model"
    }

}
