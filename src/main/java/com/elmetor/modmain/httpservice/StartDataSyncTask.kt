/*
 * Runs DataSyncUtils.awaitSilentThreadEnd off the main thread, and its Boolean picks what happens
 * next. True resets the sync status and starts both the full sync and the effect pull. False posts
 * a ManualSyncEvent(false, false) on the home timeout channel from an IO coroutine.
 */
package com.elmetor.modmain.httpservice

import com.blankj.utilcode.util.ThreadUtils
import com.elmetor.libcommon.elmetor.ManualSyncEvent
import com.elmetor.libframework.bus.FlowBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StartDataSyncTask : ThreadUtils.Task<Boolean>() {
    override fun doInBackground(): Boolean = DataSyncUtils.awaitSilentThreadEnd()

    override fun onSuccess(result: Boolean) {
        DataSyncUtils.setNeedCheckStatus(true)
        if (result) {
            DataSyncUtils.resetStatus()
            //启动全量数据同步线程
            DataSyncUtils.startFullySync()
            DataSyncUtils.startEffectPullThread()
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                FlowBus.with<ManualSyncEvent>("bus_refresh_home_sync_time_out").post(
                    ManualSyncEvent(false, false)
                )
            }
            // Status checking is turned on before either branch runs, and it is turned back off
            // only when the wait returned false.
            DataSyncUtils.setNeedCheckStatus(false)
        }
    }

    override fun onCancel() {
    }

    override fun onFail(t: Throwable?) {
    }
}
