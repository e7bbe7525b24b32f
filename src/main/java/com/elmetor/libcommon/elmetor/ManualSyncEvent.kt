/*
 * Carries a manual sync state: whether it has finished and whether it succeeded.
 */
package com.elmetor.libcommon.elmetor

class ManualSyncEvent (
    // 是否完成
    var complete: Boolean,

    // 是否成功
    var success: Boolean
)
