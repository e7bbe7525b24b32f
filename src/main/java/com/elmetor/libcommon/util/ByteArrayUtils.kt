/*
 * Stateless helpers that turn Ints, Longs, IntArrays, strings and hex text into byte arrays and
 * back, plus joining and slicing byte arrays. The numeric conversions come in matching pairs that
 * use big-endian order, most significant byte first, so a value written by one side reads back
 * unchanged through the other. Readers mask each byte with 0xFF before shifting, and size problems
 * are reported through require as IllegalArgumentException.
 */
package com.elmetor.libcommon.util

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset

object ByteArrayUtils {
    //Java字节数组 → Kotlin字节数组
    fun javaBytesToKotlin(javaBytes: ByteArray?): ByteArray? {
        // Copies element by element into a new array of the same size, so the result never shares
        // storage with the input; null in gives null out.
        return if (javaBytes != null) {
            val kotlinBytes = ByteArray(javaBytes.size)
            for (i in javaBytes.indices) {
                kotlinBytes[i] = javaBytes[i]
            }
            kotlinBytes
        } else {
            null
        }
    }

    // kotlinBytes 转 javaBytes
    fun kotlinBytesToJava(kotlinBytes: ByteArray?): ByteArray? {
        // copyOf allocates a new array of equal length; a null input passes through as null.
        return kotlinBytes?.let { it.copyOf() }
    }

    //IntArray → ByteArray（注意：默认是大端序 big-endian）
    fun intArrayToByteArray(intArray: IntArray): ByteArray {
        val byteArray = ByteArray(intArray.size * 4)
        for (i in intArray.indices) {
            val value = intArray[i]
            // Shifting and then toByte keeps only the low 8 bits, so each Int yields four bytes,
            // most significant first, e.g. 0x01020304 becomes 01 02 03 04.
            byteArray[i * 4] = (value shr 24).toByte()
            byteArray[i * 4 + 1] = (value shr 16).toByte()
            byteArray[i * 4 + 2] = (value shr 8).toByte()
            byteArray[i * 4 + 3] = value.toByte()
        }
        return byteArray
    }

    //ByteArray → IntArray
    fun byteArrayToIntArray(byteArray: ByteArray): IntArray {
        // An empty array passes the check and yields an empty IntArray.
        require(byteArray.size % 4 == 0) { "字节数组长度必须是 4 的倍数" }
        // Masking with 0xFF is needed because Byte.toInt sign-extends, so byte 0x80 would become
        // 0xFFFFFF80 and spill into the higher bytes of the OR, e.g. 80 00 00 01 reads back as
        // -2147483647.
        return IntArray(byteArray.size / 4) { index ->
            val i = index * 4
            ((byteArray[i].toInt() and 0xFF) shl 24) or
                    ((byteArray[i + 1].toInt() and 0xFF) shl 16) or
                    ((byteArray[i + 2].toInt() and 0xFF) shl 8) or
                    (byteArray[i + 3].toInt() and 0xFF)
        }
    }

    //1. Int ↔ ByteArray（默认大端序）
    fun intToByteArray(value: Int): ByteArray {
        // Same layout as intArrayToByteArray for one value, e.g. -1 becomes FF FF FF FF.
        return byteArrayOf(
            (value shr 24).toByte(),
            (value shr 16).toByte(),
            (value shr 8).toByte(),
            value.toByte()
        )
    }

    fun byteArrayToInt(byteArray: ByteArray, offset: Int = 0): Int {
        // Reads the four bytes starting at offset, the inverse of intToByteArray.
        require(byteArray.size >= offset + 4) { "字节数组长度不足" }
        return ((byteArray[offset].toInt() and 0xFF) shl 24) or
                ((byteArray[offset + 1].toInt() and 0xFF) shl 16) or
                ((byteArray[offset + 2].toInt() and 0xFF) shl 8) or
                (byteArray[offset + 3].toInt() and 0xFF)
    }

    //2. Long ↔ ByteArray（默认大端序）
    fun longToByteArray(value: Long): ByteArray {
        // Eight bytes, most significant first; shr on Long is arithmetic, but toByte keeps only
        // the low 8 bits.
        return byteArrayOf(
            (value shr 56).toByte(),
            (value shr 48).toByte(),
            (value shr 40).toByte(),
            (value shr 32).toByte(),
            (value shr 24).toByte(),
            (value shr 16).toByte(),
            (value shr 8).toByte(),
            value.toByte()
        )
    }

    fun byteArrayToLong(byteArray: ByteArray, offset: Int = 0): Long {
        require(byteArray.size >= offset + 8) { "字节数组长度不足" }
        // The mask uses 0xFFL so every shift up to 56 bits happens on a Long rather than an Int.
        return ((byteArray[offset].toLong() and 0xFFL) shl 56) or
                ((byteArray[offset + 1].toLong() and 0xFFL) shl 48) or
                ((byteArray[offset + 2].toLong() and 0xFFL) shl 40) or
                ((byteArray[offset + 3].toLong() and 0xFFL) shl 32) or
                ((byteArray[offset + 4].toLong() and 0xFFL) shl 24) or
                ((byteArray[offset + 5].toLong() and 0xFFL) shl 16) or
                ((byteArray[offset + 6].toLong() and 0xFFL) shl 8) or
                (byteArray[offset + 7].toLong() and 0xFFL)
    }

    //3. 字节数组 ↔ 字符串（默认 UTF-8 编码）
    fun stringToByteArray(str: String, charset: String = "UTF-8"): ByteArray {
        // The charset name is resolved at call time, so an unknown name throws instead of falling
        // back to UTF-8.
        return str.toByteArray(charset = charset(charset))
    }

    fun byteArrayToString(byteArray: ByteArray, charset: String = "UTF-8"): String {
        return String(byteArray, charset(charset))
    }

    //4. 字节数组拼接、截取
    fun concat(vararg arrays: ByteArray?): ByteArray {
        // Null arguments are skipped; calling with no arrays or only nulls returns an empty array.
        val nonNullArrays = arrays.filterNotNull()
        val totalLength = nonNullArrays.sumOf { it.size }
        val result = ByteArray(totalLength)
        var offset = 0
        for (array in nonNullArrays) {
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    fun subArray(array: ByteArray, start: Int, length: Int): ByteArray {
        // A length of zero is allowed, even with start equal to the array size, and gives an empty
        // array.
        require(start >= 0 && length >= 0 && start + length <= array.size) { "截取范围超出数组边界" }
        return array.copyOfRange(start, start + length)
    }

    //5. 十六进制字符串 ↔ ByteArray
    fun toHexString(byteArray: ByteArray): String {
        // %02X prints each byte as two uppercase hex digits, with negative bytes shown unsigned,
        // e.g. -1 becomes "FF".
        return byteArray.joinToString("") { "%02X".format(it) }
    }

    fun fromHexString(hexString: String): ByteArray {
        require(hexString.length % 2 == 0) { "十六进制字符串长度必须是偶数" }
        return ByteArray(hexString.length / 2) {
            // toInt(16) accepts either letter case and throws NumberFormatException on a non-hex
            // pair; "FF" gives 255, which toByte turns into -1.
            val hexInt = hexString.substring(it * 2, it * 2 + 2).toInt(16)
            hexInt.toByte()
        }
    }

    //按指定字节序（默认大端序）用 ByteBuffer 将 IntArray 转为 ByteArray
    fun withByteOrder(intArray: IntArray, byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN): ByteArray {
        // Unlike intArrayToByteArray, the order can be chosen, e.g. 1 with LITTLE_ENDIAN becomes
        // 01 00 00 00; array() hands back the buffer's own backing array.
        val buffer = ByteBuffer.allocate(intArray.size * 4)
        buffer.order(byteOrder)
        for (value in intArray) {
            buffer.putInt(value)
        }
        return buffer.array()
    }
}
