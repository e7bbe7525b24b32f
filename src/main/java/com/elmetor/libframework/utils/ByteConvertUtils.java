/*
 * Converts between ints and 2- or 4-byte arrays in big- or little-endian order. Readers mask each
 * byte with 0xff so negative bytes count as 0 to 255. They take bytes from seek onward, so the
 * array needs seek+2 or seek+4 elements.
 */
package com.elmetor.libframework.utils;

public class ByteConvertUtils {


    /**
     * Keeps only the low 16 bits, high byte first: 0x12345 gives {0x23, 0x45}.
     */
    public static byte[] int22ByteArray(int amg) {
        byte[] arr = new byte[2];
        arr[0] = (byte) (amg >> 8 & 0xFF);
        arr[1] = (byte) (amg & 0xFF);
        return arr;
    }

    /**
     * Big-endian: 0x01020304 gives {1, 2, 3, 4}.
     */
    public static byte[] int2ByteArray(int amg) {
        byte[] arr = new byte[4];
        arr[0] = (byte) (amg >> 24 & 0xFF);
        arr[1] = (byte) (amg >> 16 & 0xFF);
        arr[2] = (byte) (amg >> 8 & 0xFF);
        arr[3] = (byte) (amg & 0xFF);
        return arr;
    }

    /**
     * Little-endian: 0x01020304 gives {4, 3, 2, 1}.
     */
    public static byte[] int2ByteArray2(int amg) {
        byte[] arr = new byte[4];
        arr[0] = (byte) (amg & 0xFF);
        arr[1] = (byte) (amg >> 8 & 0xFF);
        arr[2] = (byte) (amg >> 16 & 0xFF);
        arr[3] = (byte) (amg >> 24 & 0xFF);
        return arr;
    }


    /**
     * 将byte[] 到int (大端)
     */
    public static int byteArray2IntStartByBig(byte[] buf, int seek) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // For {0x00, 0x00, 0x01, 0x2C} the terms are 0, 0, 256 and 44, so the result is 300; a
            // first byte of 0x80 or above gives a negative int.
            value += (buf[seek + i] & 0xff) << (8 * (3 - i));
        }
        return value;
    }

    /**
     * Reads two bytes big-endian from seek: {0x12, 0x34} gives 0x1234.
     */
    public static int byte2Array2IntStartByBig(byte[] buf, int seek) {
        int value = 0;
        for (int i = 0; i < 2; i++) {
            value += (buf[seek + i] & 0xff) << (8 * (1 - i));
        }
        return value;
    }

    /**
     * Same as above, read from index 0.
     */
    public static int byte2Array2IntStartByBig(byte[] buf) {
        int value = 0;
        for (int i = 0; i < 2; i++) {
            value += (buf[i] & 0xff) << (8 * (1 - i));
        }
        return value;
    }

    /**
     * 将byte[] 到int (小端)
     */
    public static int byteArray2IntStartBySmall(byte[] buf, int seek) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // The lowest-addressed byte is least significant: {0x2C, 0x01, 0, 0} gives 300.
            value += (buf[seek + i] & 0xff) << (8 * i);
        }
        return value;
    }

    public static int byte2Array2IntStartBySmall(byte[] buf, int seek) {
        int value = 0;
        for (int i = 0; i < 2; i++) {
            value += (buf[seek + i] & 0xff) << (8 * i);
        }
        return value;
    }

    /**
     * 将byte[] 到int (大端)
     */
    public static int byteArray2IntStartByBig(byte[] buf) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value += (buf[i] & 0xff) << (8 * (3 - i));
        }
        return value;
    }

    /**
     * 两个字节合成int，buf为高位，buf2为低位
     */
    public static int byte2Array2Int(byte buf, byte buf2) {
        // For example, 0x01 and 0xF4 give 256 + 244 = 500.
        return (((int) buf & 0xFF) << 8 & 0xFF00) | (((int) buf2) & 0xFF);
    }

}
