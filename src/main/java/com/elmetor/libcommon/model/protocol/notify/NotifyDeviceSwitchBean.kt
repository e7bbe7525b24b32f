/*
 * Switch-state reply whose one-byte payload is 0x01 when the device is on and 0x02 when it is off.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet
import kotlinx.parcelize.Parcelize

/**
 * @Description :  设备开关回应
 */
@Parcelize
class NotifyDeviceSwitchBean(val isOn: Boolean) : Packet(0x78, 10), Parcelable {
    override fun conversionData(): List<Byte> {
        val list = mutableListOf<Byte>()
        list.add(if (!isOn) 0x02 else 0x01)
        return list
    }
}
