/*
 * Suspends for 500 ms, then calls openBleRegister on the activity.
 */
package com.elmetor.modmain

import kotlinx.coroutines.delay

suspend fun openBleRegisterAfterDelay(activity: MainActivity) {
    delay(500)
    activity.openBleRegister()
}
