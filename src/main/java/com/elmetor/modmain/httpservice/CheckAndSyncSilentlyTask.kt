/*
 * Checks off the main thread whether the network is available and, if it is, restarts pending sync
 * work. The sync types queued in DataSyncUtils.currentSyncType decide which sync threads start
 * again.
 */
package com.elmetor.modmain.httpservice

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils

internal class CheckAndSyncSilentlyTask : ThreadUtils.Task<Boolean>() {
    override fun doInBackground() = NetworkUtils.isAvailable()

    override fun onSuccess(result: Boolean?) {
        // A null or false result leaves all sync work untouched, and so do cancellation and
        // failure.
        if (result == true) {
            if (DataSyncUtils.currentSyncType.contains(DataSyncUtils.SyncType.DEVICE) || DataSyncUtils.currentSyncType.contains(
                    DataSyncUtils.SyncType.GROUP
                ) || DataSyncUtils.currentSyncType.contains(DataSyncUtils.SyncType.SCENE)
            ) {
                DataSyncUtils.startFullySync()
            }
            if (DataSyncUtils.currentSyncType.contains(DataSyncUtils.SyncType.EFFECT)) {
                DataSyncUtils.startEffectPullThread()
            }
        }
    }

    override fun onCancel() {
    }

    override fun onFail(t: Throwable?) {
    }
}
