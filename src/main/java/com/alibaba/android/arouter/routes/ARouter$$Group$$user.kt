/*
 * Adds the four user screens to ARouter's atlas, each an activity keyed by its own path in group
 * "user". A new screen needs its own key here, because a repeated key overwrites the earlier
 * route.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.elmetor.user.ui.activity.CenterActivity
import com.elmetor.user.ui.activity.HelpActivity
import com.elmetor.user.ui.activity.SettingsActivity
import com.elmetor.user.ui.activity.StartUpActivity

/**
 * The routes of group "user", loaded on the first navigation to one of them.
 */
class `ARouter$$Group$$user` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The group string "user" must equal the key under which the user root class registers
        // this class, or lookups for these paths miss.
        atlas["/user/activity/center"] = RouteMeta.build(RouteType.ACTIVITY, CenterActivity::class.java, "/user/activity/center", "user", null, -1, Int.MIN_VALUE)
        atlas["/user/activity/help"] = RouteMeta.build(RouteType.ACTIVITY, HelpActivity::class.java, "/user/activity/help", "user", null, -1, Int.MIN_VALUE)
        atlas["/user/activity/settings"] = RouteMeta.build(RouteType.ACTIVITY, SettingsActivity::class.java, "/user/activity/settings", "user", null, -1, Int.MIN_VALUE)
        atlas["/user/activity/startUp"] = RouteMeta.build(RouteType.ACTIVITY, StartUpActivity::class.java, "/user/activity/startUp", "user", null, -1, Int.MIN_VALUE)
    }
}
