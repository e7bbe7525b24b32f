/*
 * Turns BLE scan results into the devices to show. Each result is wrapped and split by whether its
 * type's stored config has connection type 1. Those devices must pass matchMore, which checks
 * visibility, scene ownership, network id and the local device database. All other devices only
 * need the type to be visible. The two lists are joined and deduplicated by address, and the
 * result is logged.
 */
package com.elmetor.modmain.repository

import com.elmetor.libcommon.device.DeviceType
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult

class DeviceSearchRepository {

    companion object {

        fun matchResult(coreDeviceList: List<BleScanResult>): List<SoldafenBleDevice> {

            val devices = coreDeviceList.map { SoldafenBleDevice(it.device.name, it.device.address, it) }

            val result = devices
                .filter { infinity(it.lightType) }
            .onEach { it.isInfinity = (infinity(it.lightType)) }
            .onEach { bleDeviceLog("infinity", it) }
                .filter { matchMore(it) }
                .onEach { bleDeviceLog("infinityResul", it) }
                .plus(
            devices
                .filter { !infinity(it.lightType) }
                .onEach { bleDeviceLog("other", it) }
                .filter { debug(it.lightType) }
                .onEach { bleDeviceLog("otherResult", it) }
            ).distinctBy { it.bleDevice.device.address }

            result.onEach {
                bleDeviceLog("matchResult", it)
                LogUtil.i("match--matchResult--name--> ${it.name}, ${it.bleDevice.device.address}")
                LogUtil.i("match--matchResult--nickName--> ${it.nickName}, ${it.bleDevice.device.address}")
                LogUtil.i("match--matchResult--projectName--> ${it.projectName}, ${it.bleDevice.device.address}")
            }

            return result

        }


        private fun bleDeviceLog(type: String, bleDevice: SoldafenBleDevice) {
            val ble = bleDevice.bleDevice
            // Nothing is logged when no scan result is attached.
            if (ble != null) {
                LogUtil.i("match--$type--> ${ble.device.name}, ${ble.device.address}")
            }
        }

        private fun matchMore(bleDevice: SoldafenBleDevice): Boolean {

            // A visible type passes only if the MAC is not bound to another scene and the network
            // id fits. Otherwise it falls through to the stored-device check.
            if (debug(bleDevice.lightType)) {
                if (scene(bleDevice.deviceMac) && netId(bleDevice.deviceNetworkId)) return true
            }

            if (rgb(bleDevice.deviceMac)) return true

            return false
        }

        fun infinity(lightType: Int): Boolean {
            val config = DeviceConfigInfoUtil.getConfig(lightType)
            // A type with no config counts as not infinity.
            return config?.connectionType == 1
        }

        private fun netId(devNetId: Int): Boolean {
            // The ids 0 and -1 are accepted along with the user's own network id. For example,
            // with a user id of 5, a device reporting 5, 0 or -1 passes and a device reporting 7
            // fails.
            return devNetId == UserKV.getNetworkId() || devNetId == 0 || devNetId == -1
        }

        private fun scene(mac: String): Boolean {
            return !DBDeviceData.belongToOtherScene(mac)
        }

        private fun rgb(mac: String): Boolean {
            // Only the first stored device with the same MAC is checked. A MAC with no stored
            // device gives false.
            DBDeviceData.getAllDevice().firstOrNull { it.deviceMac == mac }?.let {
                return it.exists()
            }
            return false
        }

        private fun debug(type: Int): Boolean {
            return DeviceType.isShow(type, false)
        }

    }

}
