/*
 * Parses a notification frame into a Packet subclass chosen by the type byte at index 1; byte 0 is
 * not read. After the type comes a one-byte length field, or two bytes big-endian for type 0x09,
 * then the payload and one trailing byte that is left out of the payload. A short or inconsistent
 * frame, or an unknown type, yields null.
 */
@file:JvmName("BlePacketKt")

package com.elmetor.libble

import com.elmetor.libcommon.model.protocol.notify.NotifyActionDIYBean
import com.elmetor.libcommon.model.protocol.notify.NotifyDeviceNetCertificationResultBean
import com.elmetor.libcommon.model.protocol.notify.NotifyDeviceNetConfigureResultBean
import com.elmetor.libcommon.model.protocol.notify.NotifyDeviceParametersBean
import com.elmetor.libcommon.model.protocol.notify.NotifyDeviceTimersBean
import com.elmetor.libcommon.model.protocol.notify.NotifyRequestTimeBean
import com.elmetor.libprotocol.bean.Packet

/**
 * 解析协议包
 *
 * @return 解析完的包
 */
fun ByteArray.parsProtocol(): Packet? {
    if (size < 3) {
        return null
    }

    // 获取命令类型
    val type = this[1]
    // Type 0x09 needs five bytes because its length field is two bytes long; other types need
    // four.
    if (size < (if (type == 0x09.toByte()) 5 else 4)) {
        return null
    }

    // For type 0x09 with bytes 2 and 3 equal to 0x01 and 0x02, the length is 258.
    val length = if (type == 0x09.toByte()) {
        (this[2].toInt() shl 8) + (this[3].toInt() and 0xFF)
    } else {
        this[2].toInt() and 0xFF
    }
    //判断包是否完整
    if (this.size - 3 < length) {
        return null
    }

    val protocolLength = if (type == 0x09.toByte()) {
        (this[2].toInt() shl 8) + (this[3].toInt() and 0xFF)
    } else {
        this[2].toInt() and 0xFF
    }

    // For a six-byte frame of a type other than 0x09 with length 2, the payload is bytes 3 and 4.
    val data = if (type == 0x09.toByte()) {
        this.copyOfRange(4, this.size - 1)
    } else {
        this.copyOfRange(3, this.size - 1)
    }

    if (protocolLength != data.size) {
        return null
    }

    return when (type) {
        0x03.toByte() -> NotifyDeviceNetConfigureResultBean.parseProtocol(data, protocolLength)
        0x09.toByte() -> NotifyDeviceParametersBean.parseProtocol(data, protocolLength)
        0x20.toByte() -> NotifyDeviceTimersBean.parseProtocol(data, protocolLength)
        // 0x1B has no payload fields, so a new bean is returned without reading data.
        0x1B.toByte() -> NotifyRequestTimeBean()
        0x10.toByte() -> NotifyActionDIYBean.parseProtocol(data, protocolLength)
        0x24.toByte() -> NotifyDeviceNetCertificationResultBean.parseProtocol(data, protocolLength)
        else -> {
            null
        }
    }
}

/**
 * 不足 3 字节返回 null；命令类型为 0x09 时返回 2，否则返回 3
 */
fun ByteArray.getDataLength(): Int? {
    if (this.size < 3) {
        return null
    }
    return if (this[1] == 0x09.toByte()) {
        2
    } else {
        3
    }
}
