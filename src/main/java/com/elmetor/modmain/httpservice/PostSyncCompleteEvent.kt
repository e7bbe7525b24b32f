/*
 * Reads the complete and success flag holders at call time and posts their values as a
 * ManualSyncEvent on the "TagManualSyncEvent" channel.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.elmetor.libcommon.elmetor.ManualSyncEvent
import com.elmetor.libframework.bus.FlowBus
import kotlin.jvm.internal.Ref

suspend fun postSyncCompleteEvent(complete: Ref.BooleanRef, success: Ref.BooleanRef) {
    Log.e("DataSyncUtils", "checkStatus: 发送数据同步完成信息-----")
    FlowBus.with<ManualSyncEvent>("TagManualSyncEvent").post(
        ManualSyncEvent(complete.element, success.element)
    )
}
