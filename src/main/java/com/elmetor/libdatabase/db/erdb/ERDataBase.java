/*
 * Holds two public constants, the string NAME and the integer VERSION set to 3.
 */
package com.elmetor.libdatabase.db.erdb;

public class ERDataBase {

    public static final String NAME = "ERInfo";
    public static final int VERSION = 3;

}
