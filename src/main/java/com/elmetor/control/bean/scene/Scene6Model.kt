/*
 * Brightness, cct, gm and speed with the same defaults as Scene2Model; passes 5 to BaseSceneModel
 * and exposes KEY.
 */
package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

data class Scene6Model(
    var brightness: Int = 50,
    var cct: Int = 55,
    var gm: Int = 50,
    var speed: Int = 5
) : BaseSceneModel(5) {
    companion object {
        const val KEY = "scene6Model"
    }
}
