/*
 * Handles the server reply to a device delete push. On code "0" every listed SoldafenDevice row is
 * deleted from UserEffectDataBase. On "10011" the device sync status goes to IDLE and the
 * account-offline message is sent. Exactly one of onError and onComplete ends the RxJava stream,
 * and each one advances outer.currentProgress and releases outer.mLock. onError also sets
 * PUSH_FAIL and calls checkStatus.
 */
package com.elmetor.modmain.httpservice

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp
import com.raizlabs.android.dbflow.config.FlowManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class DeleteDeviceObserver(
    private val deviceList: List<SoldafenDevice>,
    private val outer: DataSyncUtils.DevicePushRunnable
) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) { }

    override fun onNext(response: ResponseBody) {
        // An OkHttp body can be read only once, so its text is kept for both logging and parsing.
        val jsonStr = response.string()
        LogUtils.e(jsonStr)
        val fusion: FusionListBaseResp<Any>? = GsonUtils.fromJson<FusionListBaseResp<Any>>(
            jsonStr,
            DeleteDeviceBaseObj().type
        )
        // A null parse result skips all local changes, as does any code other than "0" and
        // "10011".
        fusion?.let {
            if (it.code == "0") { //删除成功
                val db = FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                deviceList.forEach { device ->
                    device.delete(db)
                }

            } else if (it.code == "10011") { //离线
                DataSyncUtils.setDeviceStatus(DataSyncUtils.ThreadSyncStatus.IDLE)
                DataSyncUtils.sendAccountOfflineMsg()
            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtils.e(e.message)
        DataSyncUtils.setDeviceStatus(DataSyncUtils.ThreadSyncStatus.PUSH_FAIL)
        ++outer.currentProgress
        outer.mLock.unlock()

        // checkStatus runs only after the status is PUSH_FAIL and the lock is released.
        DataSyncUtils.checkStatus()
    }

    override fun onComplete() {
        ++outer.currentProgress
        outer.mLock.unlock()
    }
}
