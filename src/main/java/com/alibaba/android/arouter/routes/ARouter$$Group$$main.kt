/*
 * Adds the main group's two routes to ARouter's atlas: the home activity and a provider service at
 * its own path. Each key repeats its route's path.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.elmetor.modmain.MainActivity
import com.elmetor.modmain.MainService

/**
 * The routes of group "main", loaded on the first navigation to one of them.
 */
class `ARouter$$Group$$main` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // null gives no parameter types for injection, and -1 and Int.MIN_VALUE fill the priority
        // and extra arguments.
        atlas["/main/activity/home"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/main/activity/home", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/service/home"] = RouteMeta.build(RouteType.PROVIDER, MainService::class.java, "/main/service/home", "main", null, -1, Int.MIN_VALUE)
    }
}
