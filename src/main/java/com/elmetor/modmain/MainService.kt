/*
 * Registers an IMainService with ARouter that opens MainActivity at a given index and starts data
 * sync.
 */
package com.elmetor.modmain

import android.content.Context

import com.elmetor.libcommon.service.IMainService
import com.elmetor.modmain.httpservice.DataSyncUtils

@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/service/home")
class MainService : IMainService {

    override fun toMain(context: Context, index: Int) {
        MainActivity.start(context, index)
    }

    override fun toSyncData() {
        DataSyncUtils.startDataSync()
    }

    /**
     * Runs the same DataSyncUtils.startDataSync call as toSyncData.
     */
    override fun toSyncDataNoNotify() {
        DataSyncUtils.startDataSync()
    }

    override fun init(context: Context) {

    }


}
