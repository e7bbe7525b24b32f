/*
 * Extends Packet with a two-byte length field, high byte first, and a checksum that covers both
 * length bytes, so a payload can exceed one length byte.
 */
package com.elmetor.libprotocol.bean

open class LongSizePacket(longHead: Byte, longDataId: Byte) : Packet(longHead, longDataId) {

    override fun checkSum(): Byte {
        // Sums head, dataId, both length bytes and every payload byte as unsigned values, then
        // keeps the low 8 bits.
        var i = head.toUByte().toInt() + dataId.toUByte().toInt() + (data.size shr 8) + (data.size and 0xff)
        data.forEach { i += it.toUByte().toInt() }
        return i.toByte()
    }

    override fun toByteArray(): ByteArray {
        val list = mutableListOf<Byte>()
        list.add(0, head)
        list.add(1, dataId)
        list.add(2, (data.size shr 8).toByte())
        // For a size of 300 this writes 44 after the high byte 1.
        list.add(3, (data.size shl 8 shr 8).toByte())
        list.addAll(data)
        list.add(sum)
        return list.toByteArray()
    }

    override fun toByteList(): List<Byte> {
        val list = mutableListOf<Byte>()
        list.add(0, head)
        list.add(1, dataId)
        list.add(2, (data.size shr 8).toByte())
        list.add(3, (data.size shl 8 shr 8).toByte())
        list.addAll(data)
        list.add(sum)
        return list
    }
}
