/*
 * Handles the reply to a device edit push. On code "0" with non-null data, each listed
 * SoldafenDevice gets realStatus NORMAL and is saved to UserEffectDataBase. On "10011" the device
 * sync status is reset to IDLE and the offline message is sent. Each of onError and onComplete
 * bumps outer.currentProgress and unlocks outer.mLock, and onError also sets PUSH_FAIL and calls
 * checkStatus.
 */
package com.elmetor.modmain.httpservice

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp
import com.raizlabs.android.dbflow.config.FlowManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

/**
 * desc 编辑设备
 */
class EditDeviceObserver(
    private val deviceList: List<SoldafenDevice>,
    private val outer: DataSyncUtils.DevicePushRunnable
) : Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(response: ResponseBody) {
        // The body can be consumed only once, so the string is reused for the log and the parse.
        val jsonStr = response.string()
        Log.e("DataSyncUtils", "onNext: edit device resp-->$jsonStr")
        val fusion: FusionListBaseResp<Any>? = GsonUtils.fromJson<FusionListBaseResp<Any>>(
            jsonStr,
            EditDeviceBaseObj().type
        )
        fusion?.let {
            if (it.code == "0") { //修改成功
                // Code "0" with null data marks nothing, so every device keeps its previous
                // realStatus.
                if (it.data != null) {
                    val db = FlowManager.getDatabase(UserEffectDataBase::class.java).writableDatabase
                    deviceList.forEach { device ->
                        device.realStatus = DataSyncStatus.NORMAL.code
                        // realStatus is set first so that the saved row carries NORMAL.
                        device.update(db)
                    }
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

        // Called last, once PUSH_FAIL is set and the lock is released.
        DataSyncUtils.checkStatus()

    }

    override fun onComplete() {
        ++outer.currentProgress
        outer.mLock.unlock()
    }

}
