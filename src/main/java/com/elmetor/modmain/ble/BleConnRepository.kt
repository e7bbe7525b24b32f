/*
 * Wraps three device backend calls, each run through requestResponse from BaseRepository; both
 * registration methods build a one-entry parameter map keyed deviceId.
 */
package com.elmetor.modmain.ble

import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.repository.BaseRepository

class BleConnRepository : BaseRepository() {

    suspend fun getMqttConnectPws(deviceId: String, projectNo: String) =
        requestResponse { ApiManager.deviceApi.getMqttConnectPws(deviceId, projectNo) }

    suspend fun addDevice(deviceId: String) = requestResponse {
        val param = mutableMapOf<String, Any>()
        param["deviceId"] = deviceId
        ApiManager.deviceApi.registerDevice(param)
    }
    /**
     * Builds the same map as addDevice, but sends it to the addDevice endpoint instead of
     * registerDevice.
     */
    suspend fun addSingleBleDevice(deviceId:String) = requestResponse {
        val param = mutableMapOf<String, Any>()
        param["deviceId"] = deviceId
        ApiManager.deviceApi.addDevice(param)
    }
}
