/*
 * Handles the reply to an effect edit push. The empty dmxType values are patched before the reply
 * is parsed. On code "0" with non-null data, each listed UserLightEffect gets realStatus NORMAL
 * and is updated in UserEffectDataBase. On "10011" the effect sync status is reset to IDLE and the
 * offline message is sent. onError and onComplete both advance outer.currentProgress and unlock
 * outer.mLock, and onError also sets PUSH_FAIL and calls checkStatus.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp
import com.raizlabs.android.dbflow.config.FlowManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

/**
 * desc 编辑云特效
 */
class EditEffectObserver(
    private val effectList: List<UserLightEffect>,
    private val outer: DataSyncUtils.EffectPushRunnable
) : Observer<ResponseBody>, androidx.lifecycle.Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(response: ResponseBody) {
        var jsonStr = response.string()

        //dmxType字段为""时先替换为0
        if (jsonStr.contains("\"dmxType\":\"\"")) {
            // Every occurrence is replaced; for example {"dmxType":""} becomes {"dmxType":0}
            // before Gson sees it.
            jsonStr = jsonStr.replace("\"dmxType\":\"\"", "\"dmxType\":0")
        }

        Log.e("DataSyncUtils", "onNext: edit device jsonStr-->$jsonStr")
        val fusion: FusionListBaseResp<Any>? = GsonUtils.fromJson(
            jsonStr,
            EditEffectBaseObj().type
        )
        fusion?.let {
            if (it.code == "0") { //修改成功
                // Success without data leaves all effects at their earlier realStatus.
                if (it.data != null) {
                    val db = FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                    effectList.forEach { effect ->
                        effect.realStatus = DataSyncStatus.NORMAL.code
                        effect.update(db)
                    }
                }
            } else if (it.code == "10011") { //离线
                DataSyncUtils.setEffectStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                DataSyncUtils.sendAccountOfflineMsg()
            }
        }
    }

    /**
     * Failure counts toward progress like completion, and additionally sets PUSH_FAIL and runs
     * checkStatus after the unlock.
     */
    override fun onError(e: Throwable) {
        LogUtils.e(e.message)
        DataSyncUtils.setEffectStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)

        ++outer.currentProgress
        outer.mLock.unlock()

        DataSyncUtils.checkStatus()

    }

    override fun onComplete() {
        ++outer.currentProgress
        outer.mLock.unlock()
    }

    override fun onChanged(value: ResponseBody) {
        TODO("Not yet implemented")
    }
}
