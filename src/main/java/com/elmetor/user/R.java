package com.elmetor.user;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_launcher_background = 2131230900;

    public static int ic_launcher_foreground = 2131230901;

    public static int select_switch = 2131231027;

    public static int splash_background = 2131231261;

    private drawable() {}
  }

  public static final class id {
    public static int btn_agree = 2131296453;

    public static int btn_destroy = 2131296458;

    public static int btn_disagree = 2131296459;

    public static int btn_login = 2131296462;

    public static int btn_next = 2131296465;

    public static int btn_out = 2131296466;

    public static int btn_submit = 2131296479;

    public static int btn_visitors = 2131296480;

    public static int card = 2131296491;

    public static int ck_pwd = 2131296512;

    public static int ck_read = 2131296513;

    public static int clear_hint = 2131296525;

    public static int code = 2131296534;

    public static int code_get = 2131296535;

    public static int code_hint = 2131296536;

    public static int ed_code = 2131296635;

    public static int ed_content = 2131296636;

    public static int ed_mail = 2131296638;

    public static int ed_name = 2131296639;

    public static int ed_pwd = 2131296640;

    public static int ic_logo = 2131296774;

    public static int icon = 2131296775;

    public static int img = 2131296782;

    public static int iv_app_logo = 2131296808;

    public static int iv_avatar = 2131296810;

    public static int iv_back = 2131296811;

    public static int iv_child_back = 2131296816;

    public static int iv_cloud = 2131296820;

    public static int iv_delete = 2131296828;

    public static int iv_eye = 2131296841;

    public static int iv_img = 2131296859;

    public static int iv_state = 2131296895;

    public static int iv_switch = 2131296902;

    public static int ll = 2131296944;

    public static int ll_child_title = 2131296976;

    public static int ll_code = 2131296977;

    public static int ll_content = 2131296982;

    public static int ll_feature = 2131296992;

    public static int ll_mail = 2131297010;

    public static int ll_password = 2131297017;

    public static int ll_pp = 2131297020;

    public static int ll_pwd = 2131297021;

    public static int ll_pwd_s = 2131297022;

    public static int ll_right = 2131297024;

    public static int ll_switch = 2131297039;

    public static int ll_text = 2131297040;

    public static int ll_verify = 2131297047;

    public static int loading_view = 2131297061;

    public static int login_content = 2131297062;

    public static int login_end = 2131297063;

    public static int login_pro = 2131297064;

    public static int login_start = 2131297065;

    public static int mail = 2131297070;

    public static int pager2 = 2131297190;

    public static int progressbar = 2131297216;

    public static int recycler = 2131297241;

    public static int titleBar = 2131297491;

    public static int tv_ap = 2131297540;

    public static int tv_app_name = 2131297541;

    public static int tv_avatar = 2131297542;

    public static int tv_child_title = 2131297554;

    public static int tv_code_get = 2131297556;

    public static int tv_code_no = 2131297557;

    public static int tv_forget = 2131297602;

    public static int tv_login = 2131297627;

    public static int tv_login_password = 2131297629;

    public static int tv_login_verify = 2131297630;

    public static int tv_mail = 2131297631;

    public static int tv_main_message = 2131297632;

    public static int tv_manual = 2131297633;

    public static int tv_mark = 2131297634;

    public static int tv_message = 2131297635;

    public static int tv_name = 2131297641;

    public static int tv_next = 2131297645;

    public static int tv_number = 2131297650;

    public static int tv_photo = 2131297655;

    public static int tv_pp = 2131297656;

    public static int tv_pwd = 2131297658;

    public static int tv_right = 2131297660;

    public static int tv_sure = 2131297682;

    public static int tv_take = 2131297683;

    public static int tv_time = 2131297686;

    public static int tv_tip_message = 2131297687;

    public static int tv_title = 2131297688;

    public static int tv_version = 2131297697;

    public static int tv_wt = 2131297700;

    public static int user = 2131297707;

    public static int vs_password = 2131297741;

    public static int webview = 2131297746;

    private id() {}
  }

  public static final class layout {
    public static int activity_destroy = 2131492893;

    public static int activity_explain = 2131492895;

    public static int dialog_data_sync_suc = 2131492928;

    public static int fragment_destroy_1 = 2131492967;

    public static int fragment_destroy_2 = 2131492968;

    public static int fragment_destroy_3 = 2131492969;

    public static int fragment_feedback = 2131492979;

    public static int fragment_version = 2131492995;

    public static int fragment_web = 2131492996;

    public static int item_picture = 2131493015;

    public static int layout_clear = 2131493019;

    public static int layout_code = 2131493021;

    public static int layout_not_code = 2131493037;

    public static int layout_password = 2131493038;

    public static int layout_pwd = 2131493040;

    public static int layout_verify = 2131493046;

    public static int user_activity_agreement = 2131493148;

    public static int user_activity_center = 2131493149;

    public static int user_activity_pwd_email = 2131493150;

    public static int user_activity_pwd_set = 2131493151;

    public static int user_activity_settings = 2131493152;

    public static int user_activity_sign_in = 2131493153;

    public static int user_activity_start_up = 2131493154;

    public static int user_activity_web = 2131493155;

    public static int user_fragment_avatar = 2131493156;

    public static int user_fragment_cloud = 2131493157;

    public static int user_fragment_list = 2131493158;

    public static int user_fragment_nick = 2131493159;

    public static int user_fragment_pwd_one = 2131493160;

    public static int user_fragment_pwd_two = 2131493161;

    public static int user_item_hook = 2131493162;

    public static int user_item_on = 2131493163;

    public static int user_item_right = 2131493164;

    private layout() {}
  }

  public static final class mipmap {
    public static int app_ic_loggo = 2131623955;

    public static int bg_blur = 2131624108;

    public static int bg_login = 2131624109;

    public static int bg_start = 2131624122;

    public static int ic_add_img = 2131624183;

    public static int ic_arrow_white_right = 2131624188;

    public static int ic_clear = 2131624212;

    public static int ic_clear_red = 2131624214;

    public static int ic_exclamation = 2131624256;

    public static int ic_help_app = 2131624266;

    public static int ic_help_device = 2131624267;

    public static int ic_hook = 2131624268;

    public static int ic_launcher = 2131624270;

    public static int ic_launcher_round = 2131624272;

    public static int ic_mail = 2131624276;

    public static int ic_mail_white = 2131624277;

    public static int ic_manual_cloud = 2131624283;

    public static int ic_pro_b = 2131624289;

    public static int ic_pro_g = 2131624290;

    public static int ic_pwd_white = 2131624291;

    public static int ic_question = 2131624292;

    public static int ic_safety = 2131624297;

    public static int ic_safety_white = 2131624298;

    public static int ic_switch_off = 2131624340;

    public static int ic_switch_on = 2131624341;

    public static int ic_warn_red = 2131624346;

    private mipmap() {}
  }

  public static final class string {
    public static int error_201_11000 = 2131886956;

    public static int error_201_11008 = 2131886957;

    public static int error_404_11001 = 2131886958;

    public static int error_404_11004 = 2131886959;

    public static int error_404_11006 = 2131886960;

    public static int error_404_11007 = 2131886961;

    public static int error_404_11014 = 2131886962;

    public static int error_405_11003 = 2131886963;

    public static int error_405_11005 = 2131886964;

    public static int error_405_11010 = 2131886965;

    public static int error_406_11009 = 2131886966;

    public static int error_406_11012 = 2131886967;

    public static int error_408_11003 = 2131886968;

    public static int error_420_11010 = 2131886969;

    public static int error_421_11009 = 2131886970;

    public static int error_501_10001 = 2131886971;

    public static int error_503_10003 = 2131886972;

    public static int error_504_11008 = 2131886973;

    private string() {}
  }

  public static final class style {
    public static int Theme_ElmetorApp = 2131952109;

    private style() {}
  }
}
