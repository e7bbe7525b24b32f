/*
 * Data-binding property ids for this package; 0 is the reserved _all id.
 */
package com.elmetor.modmain;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
