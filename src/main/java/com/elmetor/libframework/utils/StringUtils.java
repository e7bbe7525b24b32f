/*
 * True for null or zero length; a string of spaces counts as not empty.
 */
package com.elmetor.libframework.utils;

public class StringUtils {

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }
}
