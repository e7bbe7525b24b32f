/*
 * Suspends the caller and runs a block each time the activity reaches RESUMED, until the activity
 * is destroyed.
 */
package com.elmetor.modmain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class BleRegisterResumed(private val activity: MainActivity) {

    suspend fun run() {
        activity.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
        }
    }
}
