package com.elmetor.neewerproapp;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f060021;

    public static int ic_launcher_background = 0x7f0600d8;

    public static int purple_200 = 0x7f060143;

    public static int purple_500 = 0x7f060144;

    public static int purple_700 = 0x7f060145;

    public static int teal_200 = 0x7f060154;

    public static int teal_700 = 0x7f060155;

    public static int white = 0x7f06015b;

    private color() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e014e;

    public static int ic_launcher_foreground = 0x7f0e014f;

    public static int icon = 0x7f0e019f;

    private mipmap() {}
  }

  public static final class style {
    public static int SplashAppTheme = 0x7f13013a;

    public static int Theme_SumTea = 0x7f1301f1;

    public static int Theme_elmetorApp = 0x7f1301f2;

    public static int Theme_elmetorDark = 0x7f1301f3;

    public static int Transparent = 0x7f130228;

    public static int translucent = 0x7f130309;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    public static int file_paths = 0x7f150002;

    public static int network_security_config = 0x7f150004;

    private xml() {}
  }
}
