/*
 * Runs the shared start-up once per process, before any activity is created.
 */
package com.elmetor.neewerproapp

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.helper.AppHelper
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.tencent.mmkv.MMKV

/**
 * The application: sets up what every screen reads before the first one opens.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppHelper.init(this, false)
        MMKV.initialize(this)
        ARouter.init(this)
        // DBFlow loads the generated database holder (GeneratedDatabaseHolder) by its name.
        FlowManager.init(FlowConfig.Builder(this).build())
        // Comes after MMKV.initialize and FlowManager.init, so any key-value or database access it
        // makes finds both ready.
        DeviceConfigInfoUtil.initDeviceConfigInfo()
    }
}
