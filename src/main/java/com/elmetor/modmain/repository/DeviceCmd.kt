/*
 * Builds and parses the byte packets exchanged with devices, and keeps the conversions between
 * colon-separated hex text and bytes that both sides share. Send builders lay out fixed header
 * bytes, optional MAC bytes and fields, then mostly append a one-byte sum of everything before it.
 * Match checks received packets by fixed byte positions, comparing each byte's uppercase two-digit
 * hex text, and reads fields such as the MAC at fixed offsets.
 */
package com.elmetor.modmain.repository

import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.modmain.repository.DeviceCmd.Convert.Companion.hexArrayToByteArray
import com.elmetor.modmain.repository.DeviceCmd.Convert.Companion.toHexStr

class DeviceCmd {

    class Convert {
        companion object {
            /**
             * Parses each colon-separated part as base 16, so "AA:01" gives 0xAA, 0x01. A part
             * that is not hex throws NumberFormatException.
             */
            fun hexToByteArray(mac: String): ByteArray {
                return mac.split(":").map { it.toInt(16).toByte() }.toByteArray()
            }

            fun Array<String>.hexArrayToByteArray(): ByteArray {
                return this.map { it.toInt(16).toByte() }.toByteArray()
            }


            /**
             * Java's %x prints a negative byte as unsigned, so 0xFF (stored as -1) becomes "FF".
             * The Match checks compare against these uppercase strings.
             */
            fun Byte.toHexStr(): String {
                return String.format("%02x", this).uppercase()
            }

            fun ByteArray.toHexStr(): String {
                return this.joinToString(separator = ":") { it.toHexStr() }
            }
        }
    }


    class Match {
        companion object {

            fun is7F(data: ByteArray): Boolean {
                // Needs at least 12 bytes before byte 1 is looked at.
                if (data.size < 12 || data.getOrNull(1)?.toHexStr() != "7F") return false
                return true
            }

            fun is7FPower(data: ByteArray): Boolean {
                // Accepts only packets of exactly 17 bytes.
                if (data.size != 17 || data.getOrNull(1)?.toHexStr() != "7F") return false
                return true
            }

            fun getMac(data: ByteArray): String {
                // Takes the six bytes at indices 3 to 8. A shorter array throws, and the 12-byte
                // minimum in is7F covers this.
                return data.sliceArray(3..8).toHexStr()
            }

            fun is7FAdd(data: ByteArray): Boolean {
                // getOrNull makes a packet too short to have this byte count as no match instead
                // of throwing.
                val type = data.getOrNull(10)?.toHexStr()
                return type == "00"
            }

            // Power report: byte 1 is 04 and byte 2 is 08
            fun isInfinityPower(data: ByteArray): Boolean {
                if (data.getOrNull(1)?.toHexStr() != "04") return false
                if (data.getOrNull(2)?.toHexStr() != "08") return false
                return true
            }

            fun getInfinityPower(data: ByteArray, index: Int): Boolean {
                // An index past the end gives false.
                return data.getOrNull(index)?.toHexStr() == "01"
            }

            fun is8C(data: ByteArray): Boolean {
                val type = data.getOrNull(9)?.toHexStr()
                return type == "8C"
            }
        }
    }

    class Send {
        companion object {

            fun infinityAdd(mac: String, chId: Int): ByteArray {
                val head = byteArrayOf(0x78, 0x9F.toByte(), 0x0C)
                val body = head + mac.split(":").map { it.toInt(16).toByte() }.toByteArray()

                // The channel is turned into hex text and parsed back, so 10 becomes "a" and then
                // 0x0A, after a 0x01 byte.
                val channel = chId.toString(16)
                val channelBytes = byteArrayOf(0x001, channel.toByte(16))

                // network id, lowest byte first
                var netId = byteArrayOf(0x00, 0x00, 0x00, 0x00)
                for (i in 0 until 4) {
                    // For example, a network id of 0x12345678 gives 78 56 34 12.
                    netId[i] = (UserKV.getNetworkId() shr (8 * i) and 0xff).toByte()
                }

                var result = body + channelBytes + netId

                // trailing checksum byte
                result += result.sum().toByte()

                return result
            }
            fun infinityPower(mac: String): ByteArray {
                // Header, the six MAC bytes, and then a fixed 0x85 byte, all covered by the
                // checksum.
                val first = arrayOf("78", "8E", "07").hexArrayToByteArray() + Convert.hexToByteArray(mac) + 0x85.toByte()
                val sum = first.sum().toByte()
                return first + sum
            }

            fun standby(): ByteArray {
                val first = arrayOf("85", "A5", "01", "00").hexArrayToByteArray()
                val sum = first.sum().toByte()
                return first + sum
            }

            fun battery(): ByteArray {
                val first = arrayOf("78", "CD", "01", "01").hexArrayToByteArray()
                val sum = first.sum().toByte()
                return first + sum
            }

            fun lightOnOff(): ByteArray {
                // Fixed four bytes with no checksum computed here.
                return arrayOf("78", "85", "00", "FD").hexArrayToByteArray()
            }

            fun lightDmx(dmxMode: String = "00"): ByteArray {
                // dmxMode must be hex text, and its byte is included in the checksum.
                val first = arrayOf("78", "C9", "01", dmxMode).hexArrayToByteArray()
                val sum = first.sum().toByte()
                return first + sum
            }

            fun lightFind(mac: String): ByteArray {
                val first = arrayOf("78", "99", "06").hexArrayToByteArray() + Convert.hexToByteArray(mac)
                val sum = first.sum().toByte()
                return first + sum
            }

        }
    }

}
