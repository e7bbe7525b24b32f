/*
 * Stand-in for the phone's part at each start of the app (test scope): on a phone each start is a
 * new process, while Robolectric runs every test in one. Before Robolectric creates a test's
 * application, this drops what ARouter kept of the last one (its init flags, and with them its
 * context, and the route tables it loaded), so the app's ARouter.init runs for the new
 * application. Registered in src/test/resources/META-INF/services.
 */
package com.elmetor.stand.host

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Only ARouter's state is dropped here; nothing else a new process would start without is
        // reset.
        for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            router.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        LogisticsCenter.suspend()
    }
}
