/*
 * Fetches the device equipment classification list from the device API through BaseRepository's
 * requestResponse wrapper.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.model.device.DeviceProductInformationListBean
import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.repository.BaseRepository

class MainRepository : BaseRepository() {

    //固件设备类别信息
    suspend fun getListDeviceEquipmentClassification(version: Int? = 0): DeviceProductInformationListBean? {
        return requestResponse {
            val map = mutableMapOf<String,Any>()
            // A null version sends an empty parameter map, while the default 0 is sent as
            // version=0.
            version?.let {
                map["version"] = version
            }
            ApiManager.deviceApi.getListDeviceEquipmentClassification(map)
        }
    }

}
