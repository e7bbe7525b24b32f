/*
 * Holds device registration credentials and a salt, all defaulting to null, and parcels them as
 * three strings in declared order.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

/**
 * description：设备注册信息
 */
data class DeviceRegisterInfoBean(
    val username: String? = null,
    val password: String? = null,
    val salt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(salt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceRegisterInfoBean> {
        /**
         * Reads the strings back in the order writeToParcel wrote them; a null written by
         * writeString reads back as null, so unset fields stay unset.
         */
        override fun createFromParcel(parcel: Parcel): DeviceRegisterInfoBean {
            return DeviceRegisterInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceRegisterInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
