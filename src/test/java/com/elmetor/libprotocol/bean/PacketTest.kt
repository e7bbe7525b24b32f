/*
 * Checks how notify beans are framed into bytes and how reply bytes are parsed back into beans,
 * with every expected frame written out byte by byte.
 */
package com.elmetor.libprotocol.bean

import com.elmetor.libble.parsProtocol
import com.elmetor.libcommon.model.protocol.notify.NotifyDeviceNetConfigureResultBean
import com.elmetor.libcommon.model.protocol.notify.NotifyDeviceSwitchBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Frames: head, id, length, payload, and the sum of all earlier bytes as checksum. */
class PacketTest {

    @Test
    fun switchFrameCarriesLengthAndChecksum() {
        // For true the checksum is 0x78 + 0x0A + 0x01 + 0x01 = 132 = 0x84. For false the payload
        // is 0x02, so the sum rises by one to 0x85.
        assertArrayEquals(byteArrayOf(0x78, 0x0A, 0x01, 0x01, 0x84.toByte()), NotifyDeviceSwitchBean(true).toByteArray())
        assertArrayEquals(byteArrayOf(0x78, 0x0A, 0x01, 0x02, 0x85.toByte()), NotifyDeviceSwitchBean(false).toByteArray())
    }

    @Test
    fun longFrameHasATwoByteLengthInTheChecksum() {
        val frame = object : LongSizePacket(0x78, 0x09) {
            override fun conversionData(): List<Byte> = List(300) { 1 }
        }.toByteArray()
        // 300 payload bytes plus head, id, two length bytes and the checksum give 305. 300 is
        // 0x012C, so the length is written high byte first as 0x01, 0x2C.
        assertEquals(305, frame.size)
        assertArrayEquals(byteArrayOf(0x78, 0x09, 0x01, 0x2C), frame.copyOfRange(0, 4))
        // 0x78 + 0x09 + 0x01 + 0x2C + 300 = 474, low byte 0xDA
        assertEquals(0xDA.toByte(), frame.last())
    }

    @Test
    fun replyIsParsedOnlyWhenItsLengthMatches() {
        val result = byteArrayOf(0x78, 0x03, 0x01, 0x02, 0x7E).parsProtocol()
        assertEquals(2, (result as NotifyDeviceNetConfigureResultBean).result)
        // The checksum 0x7F is the correct sum here, so the null comes from the length byte 2 not
        // matching the single payload byte. The two-byte array is too short to parse at all.
        assertNull(byteArrayOf(0x78, 0x03, 0x02, 0x02, 0x7F).parsProtocol())
        assertNull(byteArrayOf(0x78, 0x03).parsProtocol())
    }
}
