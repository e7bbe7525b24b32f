/*
 * Maps each home-module group name to its route class, which ARouter loads on first use. Each key
 * must equal the group string that class's routes carry.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * The route groups of the home module, as ARouter's annotation processor writes them from the
 * module's @Route annotations; ARouter.init finds this class by its name.
 */
class `ARouter$$Root$$modmain` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["device"] = `ARouter$$Group$$device`::class.java
        routes["main"] = `ARouter$$Group$$main`::class.java
    }
}
