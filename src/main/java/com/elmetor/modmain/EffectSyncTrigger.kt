/*
 * Int callback that ignores its argument and calls DataSyncUtils.syncEffectSilently each time.
 */
package com.elmetor.modmain

import com.elmetor.modmain.httpservice.DataSyncUtils

internal object EffectSyncTrigger : (Int) -> Unit {
    override fun invoke(p1: Int) {
        DataSyncUtils.syncEffectSilently()
    }
}
