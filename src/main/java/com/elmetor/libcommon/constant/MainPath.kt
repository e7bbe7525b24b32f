/*
 * Route strings for the main module's scene and test screens.
 */
package com.elmetor.libcommon.constant

/**
 * main Activity Path
 */
object MainPath {

    const val ACTIVITY_SCENE = "/main/activity/Scene"

    const val ACTIVITY_TEST = "/main/activity/Test"

}
