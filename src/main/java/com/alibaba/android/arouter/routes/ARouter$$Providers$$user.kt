/*
 * Registers LoginService under the ILoginService interface name for lookup by type. Its path and
 * group must match the route in the login group class.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.elmetor.user.LoginService

/**
 * The providers of the user module by the service interface they implement, for navigation by type.
 */
class `ARouter$$Providers$$user` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        providers["com.elmetor.libcommon.service.ILoginService"] = RouteMeta.build(RouteType.PROVIDER, LoginService::class.java, "/login/service/login", "login", null, -1, Int.MIN_VALUE)
    }
}
