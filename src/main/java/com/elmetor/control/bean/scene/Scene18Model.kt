/*
 * Only brightness is adjustable here, default 50; mode 17 goes to BaseSceneModel.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene18Model(var brightness: Int = 50) : BaseSceneModel(mode = 17) {
    companion object {
        const val KEY = "scene18Model"
    }
}
