/*
 * Integer ids that data binding uses to refer to bindable properties.
 */
package com.elmetor.libframework;

public class BR {

    public static final int stuName = 1;
    public static final int _all = 0;
}
