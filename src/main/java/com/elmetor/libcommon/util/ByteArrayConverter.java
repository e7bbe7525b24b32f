/*
 * Helpers for byte arrays passed between Java and Kotlin, where ByteArray compiles to byte[]. The
 * to-methods return the same reference, while the copy-methods allocate an independent array.
 * Content equality and a readable string form are also offered.
 */
package com.elmetor.libcommon.util;

public class ByteArrayConverter {
    // Java byte[] -> Kotlin ByteArray
    public static byte[] toKotlinByteArray(byte[] javaByteArray) {
        // Returns the same array object, so later writes through either reference are visible
        // through the other.
        return javaByteArray; // Java和Kotlin中byte[]是兼容的
    }

    // Kotlin ByteArray -> Java byte[]
    public static byte[] toJavaByteArray(byte[] kotlinByteArray) {
        return kotlinByteArray; // Java和Kotlin中byte[]是兼容的
    }

    // 创建Kotlin ByteArray
    public static byte[] createKotlinByteArray(int size) {
        return new byte[size];
    }

    // 复制Java byte[]到Kotlin ByteArray
    public static byte[] copyToKotlinByteArray(byte[] javaByteArray) {
        // A null input yields null, not an empty array; an empty input yields a new zero-length
        // array.
        if (javaByteArray == null) return null;
        byte[] kotlinByteArray = new byte[javaByteArray.length];
        System.arraycopy(javaByteArray, 0, kotlinByteArray, 0, javaByteArray.length);
        return kotlinByteArray;
    }

    // 复制Kotlin ByteArray到Java byte[]
    public static byte[] copyToJavaByteArray(byte[] kotlinByteArray) {
        if (kotlinByteArray == null) return null;
        byte[] javaByteArray = new byte[kotlinByteArray.length];
        System.arraycopy(kotlinByteArray, 0, javaByteArray, 0, kotlinByteArray.length);
        return javaByteArray;
    }

    // 比较两个字节数组内容是否相等
    public static boolean equals(byte[] a, byte[] b) {
        // The same reference, including both null, counts as equal; otherwise lengths and then
        // each element are compared, as java.util.Arrays.equals does for bytes.
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a.length != b.length) return false;

        for (int i = 0; i < a.length; ++i) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }

    // 字节数组转字符串
    public static String toString(byte[] byteArray) {
        // Null renders as the text null; {1, -2} renders as [1, -2], and an empty array as [].
        if (byteArray == null) return "null";

        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < byteArray.length; i++) {
            sb.append(byteArray[i]);
            if (i < byteArray.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }
}
