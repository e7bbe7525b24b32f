/*
 * Four shared settings plus an ember value defaulting to 5; passes 3 to BaseSceneModel, and the
 * companion holds KEY.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene4Model(
    var brightness: Int = 50,
    var cct: Int = 55,
    var gm: Int = 50,
    var speed: Int = 5,
    var ember: Int = 5
) : BaseSceneModel(3) {
    companion object {
        const val KEY = "scene4Model"
    }
}
