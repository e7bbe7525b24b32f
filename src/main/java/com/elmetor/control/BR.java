/*
 * Bindable property ids, turned back into names by DataBinderMapperImpl's InnerBrLookup.
 */
package com.elmetor.control;

public class BR {
    public static final int _all = 0;
    public static final int stuName = 1;
}
