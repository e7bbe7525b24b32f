/*
 * Holds only a public TAG constant and has no other members.
 */
package com.elmetor.libcommon.model;

public class NWColor {

    public static final String TAG = "NWColor";
}
