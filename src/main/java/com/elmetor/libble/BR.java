/*
 * Holds two int constants: _all is 0 and stuName is 1.
 */
package com.elmetor.libble;

public class BR {
    public static final int _all = 0;

    public static final int stuName = 1;
}
