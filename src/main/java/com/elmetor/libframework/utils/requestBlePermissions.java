/*
 * Declares a public class with no declared fields or methods.
 */
package com.elmetor.libframework.utils;

public class requestBlePermissions {
}
