/*
 * Maps data-binding variable names to the integer ids the binding mapper uses.
 */
package com.elmetor.libcommon;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
