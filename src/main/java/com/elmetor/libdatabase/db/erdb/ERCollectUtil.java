/*
 * Declares a public class with no fields or methods.
 */
package com.elmetor.libdatabase.db.erdb;

public class ERCollectUtil {

}
