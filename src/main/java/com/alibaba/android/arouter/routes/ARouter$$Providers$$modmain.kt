/*
 * Registers the home module's two providers under the fully qualified names of the interfaces they
 * serve, so ARouter.navigation(Class) can find them without a path. Each entry repeats the path
 * and group of the matching route in its group class, and the two must stay in step.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.elmetor.modmain.DeviceService
import com.elmetor.modmain.MainService

/**
 * The providers of the home module by the service interface they implement, for navigation by type.
 */
class `ARouter$$Providers$$modmain` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        providers["com.elmetor.libcommon.service.IDeviceService"] = RouteMeta.build(RouteType.PROVIDER, DeviceService::class.java, "/device/service/device", "device", null, -1, Int.MIN_VALUE)
        providers["com.elmetor.libcommon.service.IMainService"] = RouteMeta.build(RouteType.PROVIDER, MainService::class.java, "/main/service/home", "main", null, -1, Int.MIN_VALUE)
    }
}
