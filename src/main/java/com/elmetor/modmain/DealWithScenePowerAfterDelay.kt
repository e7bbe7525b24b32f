/*
 * Waits 200 ms in the calling coroutine, then calls dealWithScenePower on the activity.
 */
package com.elmetor.modmain

import kotlinx.coroutines.delay

suspend fun dealWithScenePowerAfterDelay(activity: MainActivity) {
    delay(200)
    activity.dealWithScenePower()
}
