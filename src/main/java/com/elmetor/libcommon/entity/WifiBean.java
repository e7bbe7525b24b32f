/*
 * A plain holder with a getter and setter per field. The byte array is stored and returned as the
 * same reference, not copied.
 */
package com.elmetor.libcommon.entity;

/**
 * One CJK character of a Wi-Fi name: its index in the name and its UTF-8 bytes.
 */
public class WifiBean {

    private int index;

    private byte[] charArray;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public byte[] getCharArray() {
        return charArray;
    }

    public void setCharArray(byte[] charArray) {
        this.charArray = charArray;
    }
}
