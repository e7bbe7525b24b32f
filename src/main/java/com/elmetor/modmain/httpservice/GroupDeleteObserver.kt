/*
 * Receives the raw response of a group delete request as an RxJava Observer and mirrors a
 * successful delete into the local group table. onNext only inspects the reply code. Progress and
 * the release of pushRunnable.mLock happen in the terminal callbacks, so each request finishes
 * with one unlock whether the reply succeeded, reported another code or failed.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class GroupDeleteObserver(
    private val groupList: List<SoldafenGroup>,
    private val pushRunnable: DataSyncUtils.GroupPushRunnable
) : Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBody) {
        // A ResponseBody can be read only once, so the whole text is captured here for both
        // logging and parsing.
        val jsonStr = t.string()
        Log.e("DataSyncUtils", "onNext: delete group--jsonStr->$jsonStr")
        val result = GsonUtils.fromJson<FusionListBaseResp<*>>(
            jsonStr,
            DeleteGroupBaseObj().getType()
        )
        result?.run {
            // Codes other than 0 and 10011, or a null result, change nothing here and do not set
            // PUSH_FAIL; onComplete still advances progress.
            when (code) {
                "0" -> {
                    val db: DatabaseWrapper =
                        FlowManager.getDatabase(UserEffectDataBase::class.java)
                            .getWritableDatabase()
                    for (group in groupList) {
                        group.delete(db)
                    }
                }
                "10011" -> {
                    DataSyncUtils.setGroupStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                    DataSyncUtils.sendAccountOfflineMsg()
                }
            }
        }
    }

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
