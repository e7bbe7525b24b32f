/*
 * Adds the one login route, a provider, to ARouter's atlas. It is keyed by the same path it
 * carries and has no parameter types and priority -1.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.elmetor.user.LoginService

/**
 * The routes of group "login", loaded on the first navigation to one of them.
 */
class `ARouter$$Group$$login` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/login/service/login"] = RouteMeta.build(RouteType.PROVIDER, LoginService::class.java, "/login/service/login", "login", null, -1, Int.MIN_VALUE)
    }
}
