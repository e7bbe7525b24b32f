/*
 * Implements ARouter's ISyringe for DeviceServiceProvider: the provider's inject(this) call runs
 * inject here, which resolves the '/device/service/device' route and stores the resulting
 * IDeviceService in the provider.
 */
package com.elmetor.libcommon.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libcommon.service.IDeviceService

/**
 * Fills the device service from its ARouter route.
 */
class `DeviceServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceServiceProvider?
        // A missing route leaves the service uninitialized
        (ARouter.getInstance().build("/device/service/device").navigation() as IDeviceService?)?.let {
            // deviceService belongs to a Kotlin object, so it is set on that single instance
            // directly rather than through target.
            DeviceServiceProvider.deviceService = it
        }
    }
}
