/*
 * Holds two public int constants, _all as 0 and stuName as 1.
 */
package com.elmetor.user;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
