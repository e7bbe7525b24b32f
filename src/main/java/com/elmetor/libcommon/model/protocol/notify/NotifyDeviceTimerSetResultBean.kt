/*
 * Timer-setting result reply that holds one status byte. parseProtocol builds it from a one-byte
 * payload, and conversionData writes the value back as one byte.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet
import kotlinx.parcelize.Parcelize

/**
 * @Description :  定时设置结果回应
 */
@Parcelize
class NotifyDeviceTimerSetResultBean(val result: Int) : Packet(0x78, 0x1E), Parcelable {
    override fun conversionData(): List<Byte> {
        val list = mutableListOf<Byte>()
        list.add(result.toByte())
        return list
    }

    companion object {
        const val SUCCESS = 0
        const val FAIL = 1

        @JvmStatic
        fun parseProtocol(data: ByteArray, dataSize: Int): NotifyDeviceTimerSetResultBean? {
            // Any other length, including empty, yields null; dataSize plays no part here.
            if (data.size != 1) {
                return null
            }
            return NotifyDeviceTimerSetResultBean(data[0].toInt())
        }
    }
}
