package com.elmetor.neewerproapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.elmetor.neewerapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "China";
  public static final int VERSION_CODE = 104;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean LOG_DEBUG = true;
  public static final boolean isChina = true;
}
