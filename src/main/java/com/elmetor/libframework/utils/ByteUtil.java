/*
 * Turns bytes into upper-case hex text, two digits per byte, and turns a short into two bytes
 * through ByteConvertUtils.
 */
package com.elmetor.libframework.utils;

public class ByteUtil {

    /** Big-endian: 0x1234 gives {0x12, 0x34}. */
    public static byte[] short2Bytes(short value) {
        return ByteConvertUtils.int22ByteArray(value);
    }

    public static String byteToHex(byte b) {
        // Masking with 0xFF stops negative bytes from sign-extending, so (byte) -1 prints as "FF".
        return String.format("%02X", b & 0xFF);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }
}
