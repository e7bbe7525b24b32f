/*
 * Carries a firmware version record, with its version strings, size and two yes/no flags, as a
 * Parcelable. Every field is nullable. Strings are written directly. Each Int or Boolean is
 * written as a presence flag, 0 or 1, followed by its value, and a Boolean is stored as the int 1
 * or 0. The Parcel constructor must read in the same order that writeToParcel writes, with
 * currentFirmwareVersion between firmwareSize and needUpgrade.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

data class FirmwareVersionBean(
    //品类
    val deviceType: String?,
    //机型
    val deviceModel: String?,
    //固件版本
    val firmwareVersion: String?,
    //描述
    val changeLog: String?,
    val latestVersion: Boolean?,
    val firmwareSize: Int?,
    //当前版本号
    val currentFirmwareVersion: String?,
    //是否需要更新
    val needUpgrade: Boolean?
) : Parcelable {
    /**
     * All the strings are nullable, so no null checks are needed here. For a Boolean, the first
     * int is the presence flag and the second is true only when it is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceType)
        parcel.writeString(deviceModel)
        parcel.writeString(firmwareVersion)
        parcel.writeString(changeLog)
        // Example: false writes 1 then 0, true writes 1 then 1, and null writes only 0, so a null
        // costs one int and a set value costs two.
        if (latestVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (latestVersion) 1 else 0)
        }
        if (firmwareSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firmwareSize)
        }
        parcel.writeString(currentFirmwareVersion)
        if (needUpgrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needUpgrade) 1 else 0)
        }

    }

    /**
     * Companion named CREATOR so the platform can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<FirmwareVersionBean> {
        override fun createFromParcel(parcel: Parcel): FirmwareVersionBean {
            return FirmwareVersionBean(parcel)
        }

        override fun newArray(size: Int): Array<FirmwareVersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
