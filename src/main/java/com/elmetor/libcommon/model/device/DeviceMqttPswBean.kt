/*
 * Holds MQTT client credentials, mapped by Gson from JSON keys with the same names as the
 * properties, and parcels them as three strings.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * description：mqtt配置
 */
data class DeviceMqttPswBean(
    @SerializedName("clientId")
    var clientId: String?,
    @SerializedName("username")
    var username: String?,
    @SerializedName("password")
    var password: String?

) : Parcelable {

    /**
     * The order is clientId, username, password, matching the constructor argument order in
     * createFromParcel; changing the order on either side mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(username)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceMqttPswBean> {
        override fun createFromParcel(parcel: Parcel): DeviceMqttPswBean {
            return DeviceMqttPswBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceMqttPswBean?> {
            return arrayOfNulls(size)
        }
    }

}
