/*
 * Handles the reply to a group edit request as an RxJava Observer, confirming edited groups
 * locally when the server accepts them. On code 0 with non-null data, every group that was sent is
 * set back to NORMAL sync status and saved. Code 10011 sets the group sync state to IDLE and
 * raises the offline notice. Progress and mLock release live in onComplete and onError, so they
 * run once per request regardless of the code.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class GroupEditObserver(
    private val groupList: List<SoldafenGroup>,
    private val pushRunnable: DataSyncUtils.GroupPushRunnable
) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ResponseBody) {
        val jsonStr = t.string()
        Log.e("DataSyncUtils", "onNext: edit group jsonStr-->${jsonStr}")
        val result = GsonUtils.fromJson<FusionListBaseResp<*>>(
            jsonStr,
            GroupEditTypeToken().getType()
        )
        result?.run {
            when (code) {
                "0" -> {
                    // A code 0 reply without data leaves each group's realStatus unchanged and
                    // sets no failure.
                    if (data != null) {
                        val db: DatabaseWrapper =
                            FlowManager.getDatabase(UserEffectDataBase::class.java)
                                .getWritableDatabase()
                        for (group in groupList) {
                            group.setRealStatus(DataSyncStatus.NORMAL.code)
                            group.update(db)
                        }
                    }
                }
                "10011" -> {
                    DataSyncUtils.setGroupStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                    DataSyncUtils.sendAccountOfflineMsg()
                }
            }
        }
    }

    /**
     * Errors mark the group push as PUSH_FAIL. The progress bump and unlock mirror onComplete, so
     * the lock is released on both terminal paths.
     */
    override fun onError(e: Throwable) {
        LogUtils.e(e.message)
        DataSyncUtils.setGroupStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
        pushRunnable.currentProgress++
        pushRunnable.mLock.unlock()
        DataSyncUtils.checkStatus()
    }

    override fun onComplete() {
        pushRunnable.currentProgress++
        pushRunnable.mLock.unlock()

    }
}
