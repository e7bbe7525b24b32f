/*
 * An immutable value of two strings and two ints, each defaulting to empty or zero.
 */
package com.elmetor.libcommon.model.scene

data class SceneParam(val emailName: String = "", val sceneName: String = "", val sceneId: Int = 0, val localDataId: Int = 0)
