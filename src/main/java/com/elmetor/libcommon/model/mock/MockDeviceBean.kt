/*
 * Holds one device's name, icon, online states, switch state, share flag and id, and writes them
 * to an Android Parcel field by field; CREATOR rebuilds the object by reading them back in the
 * same order.
 */
package com.elmetor.libcommon.model.mock

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备实体类
 */
// 设备数据类
data class MockDeviceBean(
    var deviceName: String, // 设备名称
    var deviceIcon: String?, // 设备图标
    var bleOnline: Boolean, // 蓝牙在线状态
    var wifiOnline: Boolean, // WIFI在线状态
    var switchState: Int, // 设备开关状态
    var isShare: Boolean, // 是否是分享设备
    var deviceId: String, // 设备的id
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(deviceName)
            writeString(deviceIcon)
            // Booleans are written as 1 or 0; the reader takes any nonzero int as true.
            writeInt(if (bleOnline) 1 else 0)
            writeInt(if (wifiOnline) 1 else 0)
            writeInt(switchState)
            writeInt(if (isShare) 1 else 0)
            writeString(deviceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<MockDeviceBean> {
        override fun createFromParcel(parcel: Parcel): MockDeviceBean {
            // deviceName and deviceId are forced non-null, so a null in either slot throws.
            return MockDeviceBean(parcel.readString()!!,parcel.readString(),parcel.readInt() != 0,parcel.readInt() != 0,parcel.readInt(),parcel.readInt() != 0,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MockDeviceBean?> = arrayOfNulls(size)
    }
}
