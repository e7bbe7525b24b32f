/*
 * Forwards toMain and the two sync calls to the IMainService injected from '/main/service/home'
 * when the object initializes. If toMain gets no index, it passes 0.
 */
package com.elmetor.libcommon.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libcommon.service.IMainService

object MainServiceProvider {
    @Autowired(name = "/main/service/home")
    lateinit var mainService: IMainService

    init {
        ARouter.getInstance().inject(this)

    }

    fun toMain(context: Context, index: Int = 0) = mainService.toMain(context, index)

    fun toSyncData() = mainService.toSyncData()

    fun toSyncDataNoNotify() = mainService.toSyncDataNoNotify()
}
