/*
 * Puts this group's one route, a provider at /device/service/device, into the atlas ARouter passes
 * in. The map key must equal the path argument.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.elmetor.modmain.DeviceService

/**
 * The routes of group "device", loaded on the first navigation to one of them.
 */
class `ARouter$$Group$$device` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/device/service/device"] = RouteMeta.build(RouteType.PROVIDER, DeviceService::class.java, "/device/service/device", "device", null, -1, Int.MIN_VALUE)
    }
}
