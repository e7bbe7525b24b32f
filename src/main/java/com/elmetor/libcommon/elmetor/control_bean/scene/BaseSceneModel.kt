package com.elmetor.libcommon.elmetor.control_bean.scene

/**
 * The default sceneIdx of -1 applies only when a subclass passes no index of its own; subclasses
 * pass it positionally, as mode, or (the old scenes) as id.
 */
open class BaseSceneModel constructor(
    mode: Int = -1, id: Int = mode
) {
    var sceneIdx: Int = id
}
