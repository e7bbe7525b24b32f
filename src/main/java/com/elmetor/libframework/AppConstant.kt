/*
 * Shared keys and values for settings kept in the default store.
 */
package com.elmetor.libframework

object AppConstant {
    /** Key of the effect picker's play state ("play" or "stop") in the default store. */
    const val EFFECT_STATUS = "effect_status"
    const val EFFECT_STATUS_STOP = "stop"
}
