/*
 * Maps the user module's two group names to their route classes, which are loaded on first use.
 * Each key must equal the group string inside that class's routes.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * The route groups of the user module, as ARouter's annotation processor writes them from the
 * module's @Route annotations; ARouter.init finds this class by its name.
 */
class `ARouter$$Root$$user` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["login"] = `ARouter$$Group$$login`::class.java
        routes["user"] = `ARouter$$Group$$user`::class.java
    }
}
