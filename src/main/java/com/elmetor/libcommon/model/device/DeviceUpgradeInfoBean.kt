/*
 * Holds one device's firmware upgrade details and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the seven strings first, then each nullable number as an int
 * presence flag followed by the value when the flag is 1. The Parcel constructor reads everything
 * back in exactly that order, so the two must always be changed together. CREATOR is what the
 * framework calls to rebuild instances and arrays.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceUpgradeInfoBean(
    //产品品类
    val deviceType: String,
    //产品型号
    val deviceModel: String?,
    //设备id
    val deviceId: String?,
    //产品名称
    val productName: String,
    //logo
    val icon: String?,
    //固件版本号
    val firmwareVersion: String?,
    //对应版本的更新内容
    val changeLog: String,
    //该版本的发布时间
    val releaseTime: Long?,
    //固件大小
    val firmwareSize: Int?,
    //预计升级时间
    val forecastUpdateTime: Int?,
    //升级状态
    val upgradeStatus: Int?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. deviceType, productName and changeLog are
     * non-null, so the !! throws if a null string arrives in those slots. For each number, a flag
     * of 0 gives null and nothing more is read; any other flag reads the value next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceType)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceId)
        parcel.writeString(productName)
        parcel.writeString(icon)
        parcel.writeString(firmwareVersion)
        parcel.writeString(changeLog)
        // Example: a null releaseTime writes only 0, while 5000L writes 1 then 5000, which is why
        // the reader checks the flag before reading a long.
        if (releaseTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(releaseTime)
        }
        if (firmwareSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firmwareSize)
        }
        if (forecastUpdateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(forecastUpdateTime)
        }
        if (upgradeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upgradeStatus)
        }
    }

    /**
     * Naming the companion object CREATOR lets the framework find the static creator field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<DeviceUpgradeInfoBean> {
        override fun createFromParcel(parcel: Parcel): DeviceUpgradeInfoBean {
            return DeviceUpgradeInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<DeviceUpgradeInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
