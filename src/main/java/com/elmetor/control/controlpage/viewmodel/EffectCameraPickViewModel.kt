/*
 * Holds the device or group being controlled, with isGroup telling which one applies, and an
 * effect LiveData for observers. It reads saved favorites from the database and hands raw bytes to
 * a BLE connection off the main thread.
 */
package com.elmetor.control.controlpage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetor.control.controlpage.contorlunit.EffectBean
import com.elmetor.libble.BleConnections
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EffectCameraPickViewModel:BaseViewModel() {
    private val TAG = "EffectCameraPickViewModel"

    /**
     * 当前正在控制的Device
     */
    var currentDevice: SoldafenDevice? = null

    /**
     * 当前正在控制的Group
     */
    var currentGroup: SoldafenGroup? = null

    /**
     * 是否是分组
     */
    var isGroup = false

    var effectLiveData = MutableLiveData<EffectBean>()

    fun getAllFavoritesData(): List<UserLightEffect> {
        // 19: camera effect type
        return DBDeviceData.getUserLightEffect(19)
    }

    fun write(address: String, data: ByteArray) {
        // Runs on the IO dispatcher in viewModelScope, so a pending write is cancelled when the
        // ViewModel is cleared. The caller gets no result back.
        viewModelScope.launch(Dispatchers.IO) {
            val connection = BleConnections.getConnection(address)
            // If no connection is registered for the address, nothing is written.
            connection?.write(data)
        }
    }
}
