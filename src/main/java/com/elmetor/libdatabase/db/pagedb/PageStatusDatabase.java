/*
 * Constants naming the page status database and its schema version number.
 */
package com.elmetor.libdatabase.db.pagedb;

/**
 * Name and schema version of the page status database.
 */
public class PageStatusDatabase {

    public static final String NAME = "PageStatusDatabase";
    public static final int VERSION = 1;

}
