package com.elmetor.control.bean.scene

import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel

/**
 * @param brightness 亮度
 * @param hue 色相
 * @param saturation 饱和度
 * @param speed 速度
 */
data class Scene9Model(
    var brightness: Int = 50,
    var hue: Int = 210,
    var saturation: Int = 100,
    var speed: Int = 5
) : BaseSceneModel(8) {
    /**
     * KEY follows the same lowercase "sceneNModel" pattern as the other scenes, so every scene
     * class needs its own distinct KEY.
     */
    companion object {
        const val KEY = "scene9Model"
    }
}
