package com.elmetor.libcommon.elmetor.control_bean.scene

/**
 * The default sceneIdx of -1 applies only when a subclass passes no index of its own.
 */
open class BaseSceneModel constructor(
    var sceneIdx: Int = -1
)
