/*
 * Holds a device list plus a list-level thousandth flag and passes it between Android components
 * as a Parcelable. Each level writes its fields in a fixed order, and its parcel constructor reads
 * them back in that same order. Nullable values get a presence int first: 0 means null, and 1
 * means the value follows. The outer bean hands each item to DeviceInfoBean's own writeToParcel
 * and CREATOR.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.libframework.ext.toMacAddress

/**
 * @Description 设备列表Bean
 */
data class DeviceListBean constructor(
        val list: List<DeviceInfoBean>?,
        val enableThousandth: Boolean? = false
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly: the list flag, then the size and items,
     * then the thousandth flag and its value. A change on one side without the other makes every
     * later field read from the wrong offset.
     */
    constructor(parcel: Parcel) : this(
            // 列表前有一个是否为空的标记，之后是数量和各项内容
            parcel.readInt().let {
                // A 0 flag restores null, so a null list and an empty list stay distinct, because
                // an empty list writes 1 and then a size of 0.
                if (it == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<DeviceInfoBean>(size).apply {
                        repeat(size) { add(DeviceInfoBean.createFromParcel(parcel)) }
                    }
                }
            },
            parcel.readInt().let {
                // Example: written as 1,0 this reads back false, and written as 0 it reads back
                // null rather than the default false.
                if (it == 0) null else parcel.readInt() != 0
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so the reader can preallocate and loop exactly
            // that many times.
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (enableThousandth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableThousandth) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeviceListBean> {
        override fun createFromParcel(parcel: Parcel): DeviceListBean = DeviceListBean(parcel)
        override fun newArray(size: Int): Array<DeviceListBean?> = arrayOfNulls(size)
    }

    /**
     * All fields are var so the extension in DeviceListBeanKt can overwrite status fields in
     * place.
     */
    data class DeviceInfoBean constructor(
            var deviceType: String,
            var deviceModel: String,
            var deviceId: String,
            var deviceName: String?,
            var deviceStatus: Boolean,// 设备状态 true 在线 ，false 离线
            /**
             * 设备来源，单蓝牙设备为 "bluetooth"
             */
            var source: String?,
            var macAddress: String?,//设备mac地址，用于单蓝牙连接
            var isOwner: Boolean,//是否为设备主人
            var operable: Boolean,
            var iconDisplay: String?,
            var iconDisplayOn: String?,
            @SerializedName("on") var remoteDeviceOn: Boolean,
            var lampBeadAmount: Int?,// 灯珠数量
            var enableThousandth: Boolean?,//是否可调千分比
            var needForcedUpdate: Boolean,
            var upgradeStatus: Int?,// 升级状态
            var localOn: Boolean? = false//远程页面开关状态，用于展示
    ) : Parcelable {
        /**
         * Each field is read in writeToParcel's order. The three leading readString()!! calls
         * throw if they read a null string, which writeToParcel never writes because those
         * properties are non-null. Nullable Int and Boolean fields use the presence-flag scheme.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt() != 0
                },
                parcel.readInt() != 0,
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt() != 0
                }
        )

        /**
         * 是否单蓝牙设备
         */
        fun isSingleBluetooth(): Boolean {
            // This is an exact, case-sensitive match, and a null source gives false.
            return source == "bluetooth"
        }

        /**
         * 通过蓝牙连接时的mac地址
         */
        fun getStandardMacAddress(): String? {
            // Gives null when macAddress is null, and otherwise whatever toMacAddress returns.
            return macAddress?.toMacAddress()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceType)
            parcel.writeString(deviceModel)
            parcel.writeString(deviceId)
            parcel.writeString(deviceName)
            parcel.writeInt(if (deviceStatus) 1 else 0)
            parcel.writeString(source)
            parcel.writeString(macAddress)
            parcel.writeInt(if (isOwner) 1 else 0)
            parcel.writeInt(if (operable) 1 else 0)
            parcel.writeString(iconDisplay)
            parcel.writeString(iconDisplayOn)
            parcel.writeInt(if (remoteDeviceOn) 1 else 0)
            // Example: lampBeadAmount 120 writes 1 and then 120, while null writes only 0 and the
            // constructor skips the value read.
            if (lampBeadAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(lampBeadAmount!!)
            }
            if (enableThousandth == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (enableThousandth!!) 1 else 0)
            }
            parcel.writeInt(if (needForcedUpdate) 1 else 0)
            if (upgradeStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(upgradeStatus!!)
            }
            // localOn defaults to false but can still be set to null, so it is flagged like the
            // other nullable fields.
            if (localOn == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (localOn!!) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DeviceInfoBean> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoBean = DeviceInfoBean(parcel)
            override fun newArray(size: Int): Array<DeviceInfoBean?> = arrayOfNulls(size)
        }

    }
}
