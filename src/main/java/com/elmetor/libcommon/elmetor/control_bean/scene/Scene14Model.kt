/*
 * Holds one scene's settings as a CCT group and a hue group, each with brightness range, value and
 * speed; its sceneIdx is 13.
 */
package com.elmetor.libcommon.elmetor.control_bean.scene

data class Scene14Model constructor(

    var mode: Int = 0,

    var brightnessRangeCct: String = "0-50",
    var cct: Int = 55,
    var speedCct: Int = 5,

    var brightnessRangeHue: String = "0-100",
    var hue: Int = 210,
    var speedHue: Int = 5,

    ) : BaseSceneModel(13) {

    companion object {
        const val KEY = "scene14Model"
    }
}
