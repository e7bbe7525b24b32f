/*
 * Holds a frame as head, dataId, a payload from conversionData and a checksum. Subclasses override
 * conversionData to supply bytes. The payload and checksum are each computed once, on first read,
 * and reused after that. toByteList lays out the frame as head, dataId, length, payload and sum.
 */
package com.elmetor.libprotocol.bean

import android.os.Parcel
import android.os.Parcelable

open class Packet(var head: Byte, var dataId: Byte) : Parcelable {

    /**
     * Cached on first read, so changing head or dataId afterwards does not change it.
     */
    val sum by lazy {
        checkSum()
    }
    val data by lazy {
        conversionData()
    }
    val size
        get() = size()

    open fun conversionData(): List<Byte> {
        return mutableListOf()
    }
    private fun size(): Int {
        return data.size
    }

    protected open fun checkSum(): Byte {
        // With head 120, dataId 1 and an empty payload, the sum is 121 and the frame reads 78 01
        // 00 79.
        var i = head.toUByte().toInt() + dataId.toUByte().toInt() + data.size
        data.forEach { i += it.toUByte().toInt() }
        return (i % 256).toByte()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Packet

        if (head != other.head) return false
        if (dataId != other.dataId) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return ((head * 31 + dataId) * 31 + data.hashCode())
    }

    override fun toString(): String {
        return toByteList().toString()
    }

    fun toStringHex(): String {
        return toByteArray().joinToString(" ") {
            String.format("%02X", it)
        }
    }

    // 方法用于获取数据包含头部、数据类型标识、数据长度等全部数据
    open fun toByteList(): List<Byte> {
        val list = mutableListOf<Byte>()
        list.add(head)
        list.add(dataId)
        // Uses a single length byte, so only the low 8 bits of the size are written.
        list.add(data.size.toByte())
        list.addAll(data)
        list.add(sum)
        return list
    }

    // 将全部数据转换为字节数组, 长数据包有单独实现
    open fun toByteArray(): ByteArray {
        return toByteList().toByteArray()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only head and dataId are written, and createFromParcel builds a plain Packet, so a restored
     * packet has an empty payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(head)
        parcel.writeByte(dataId)
    }

    companion object CREATOR : Parcelable.Creator<Packet> {
        override fun createFromParcel(parcel: Parcel): Packet {
            return Packet(parcel.readByte(), parcel.readByte())
        }

        override fun newArray(size: Int): Array<Packet?> {
            return arrayOfNulls(size)
        }
    }
}
