/*
 * Same flow as DeleteDeviceObserver, but for UserLightEffect rows. The reply text is patched, then
 * parsed as FusionListBaseResp<Any>. On code "0" every listed effect is deleted locally. On
 * "10011" the effect sync status is reset to IDLE and the offline message is sent.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp
import com.raizlabs.android.dbflow.config.FlowManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class DeleteEffectObserver(
    private val effectList: List<UserLightEffect>,
    private val outer: DataSyncUtils.EffectPushRunnable
) : Observer<ResponseBody>, androidx.lifecycle.Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) { }

    override fun onNext(response: ResponseBody) {
        var jsonStr = response.string()

        //dmxType字段为""时先替换为0
        if (jsonStr.contains("\"dmxType\":\"\"")) {
            // Rewrites every empty-string dmxType to the number 0 before parsing; for example
            // "dmxType":"" becomes "dmxType":0, and other fields are left as they are.
            jsonStr = jsonStr.replace("\"dmxType\":\"\"", "\"dmxType\":0")
        }
        Log.e("DataSyncUtils", "onNext: delete effect jsonStr-->$jsonStr")
        val fusion: FusionListBaseResp<Any>? = GsonUtils.fromJson(
            jsonStr,
            DeleteEffectBaseObj().type
        )
        // A null result, or a code other than "0" or "10011", leaves the local effects and status
        // unchanged.
        fusion?.let {
            if (it.code == "0") { //删除成功
                val db = FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                effectList.forEach { effect ->
                    effect.delete(db)
                }
            } else if (it.code == "10011") { //离线
                DataSyncUtils.setEffectStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                DataSyncUtils.sendAccountOfflineMsg()
            }
        }
    }

    /**
     * A failed request still advances progress and frees mLock, as onComplete does. It also
     * records PUSH_FAIL before checkStatus runs.
     */
    override fun onError(e: Throwable) {
        LogUtils.e(e.message)
        DataSyncUtils.setEffectStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)

        ++outer.currentProgress
        outer.mLock.unlock()

        DataSyncUtils.checkStatus()

    }

    /**
     * Normal end: only progress and the lock change here, because database and status work happens
     * in onNext.
     */
    override fun onComplete() {
        ++outer.currentProgress
        outer.mLock.unlock()
    }

    override fun onChanged(value: ResponseBody) {
        TODO("Not yet implemented")
    }
}
