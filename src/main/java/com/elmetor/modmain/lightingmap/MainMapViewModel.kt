/*
 * Backs the lighting map screen by loading map center types into LiveData and by switching lists
 * of devices on or off over Bluetooth. Each device takes one of two power paths, chosen by its
 * connection type. Type-1 devices get MAC-addressed commands that are collected and sent in a
 * single array write to the master device. Other devices get a generic command written straight to
 * their own connection. All Bluetooth writes run on the IO dispatcher in viewModelScope.
 */
package com.elmetor.modmain.lightingmap

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elmetor.control.BleDeviceControl
import com.elmetor.libcommon.elmetor.map.LightMapCenterTypeListBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import com.elmetor.libble.BleConnections
import com.elmetor.modmain.lightingmap.repository.MapCenterTypeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainMapViewModel : BaseViewModel() {

    private val mapRepository: MapCenterTypeRepository by lazy { MapCenterTypeRepository() }

    /**
     * 布光图 中心点类型
     * */
    var centerTypeLiveData: MutableLiveData<LightMapCenterTypeListBean> =
        MutableLiveData<LightMapCenterTypeListBean>()

    /**
     * On error this posts null, so observers must handle null; a result whose list is null is
     * ignored and leaves the previous value in place.
     */
    fun getMapCenterType() {
        launchUI(
            error = { code, error ->
                Log.e(TAG, "getMapCenterType: code-->$code")
                Log.e(TAG, "getMapCenterType: error-->$error")
                centerTypeLiveData.value = null

            },
            call = {
                val data = mapRepository.getMapCenterType()
                Log.e(TAG, "getMapCenterType: data==>$data")
                if (data != null) {
                    if (data.list != null) {
                        centerTypeLiveData.value = data
                    }
                }

            }
        )
    }


    /**
     * 开关所有设备
     * */
    fun setDevicesPower(isOpen: Boolean, devices: List<SoldafenDevice>) {
        // Holds type-1 commands so they go out together in one write after the loop.
        val listByte = ArrayList<ByteArray>()

        for (device in devices) {
            // Devices whose id is -1 get no command at all.
            if (device.deviceId != -1) {

                if (1 == DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
                    //RGB1
                    if (isOpen) {
                        val powerOn = BleDeviceControl.getInstance().RGB1powerOn(device.deviceMac)
                        listByte.add(powerOn)
                    } else {
                        val powerOff = BleDeviceControl.getInstance().RGB1powerOff(device.deviceMac)
                        listByte.add(powerOff)
                    }
                } else {
                    if (isOpen) {
                        val powerOn = BleDeviceControl.getInstance()
                            .powerOn()
                        // The !! means a non-type-1 device without a MAC throws here and stops the
                        // loop for the remaining devices.
                        write(device.deviceMac!!, powerOn)
                    } else {
                        val powerOff = BleDeviceControl.getInstance()
                            .powerOff()
                        write(device.deviceMac!!, powerOff)
                    }
                }
            }
        }
        // Sends only if a type-1 device was seen; for example, three type-1 devices give one
        // writeArray call carrying three commands to the master MAC.
        if (listByte.isNotEmpty()) {
            writeInfinityArray(AppKV.getMasterDeviceMac(), listByte)
        }
    }


    /**
     * Launches without waiting, so setDevicesPower returns before any write finishes; nothing is
     * sent if BleConnections has no connection for the address.
     */
    private fun write(address: String, data: ByteArray) {
        viewModelScope.launch(Dispatchers.IO) {
            BleConnections.getConnection(address)?.write(data)
        }
    }

    private fun writeInfinityArray(address: String, data: List<ByteArray>) {
        viewModelScope.launch(Dispatchers.IO) {
            BleConnections.getConnection(address)?.writeArray(data)
        }
    }


    companion object {
        private const val TAG = "MainMapViewModel"
    }
}
