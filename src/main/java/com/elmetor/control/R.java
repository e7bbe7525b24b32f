package com.elmetor.control;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int slide_in_left = 0x7f010033;

    public static int slide_in_right = 0x7f010034;

    public static int slide_out_left = 0x7f010035;

    public static int slide_out_right = 0x7f010036;

    private anim() {
    }
  }

  public static final class array {
    public static int zodiac_list = 0x7f030013;

    private array() {
    }
  }

  public static final class attr {
    public static int can_scroll_rh = 0x7f040096;

    public static int circle_radius = 0x7f0400cc;

    public static int image_angle_rh = 0x7f0401f3;

    public static int image_padding_rh = 0x7f0401f4;

    public static int isSingle = 0x7f040200;

    public static int is_right_select_icon_rh = 0x7f040201;

    public static int length = 0x7f040289;

    public static int list_rh = 0x7f04029f;

    public static int maxProgress = 0x7f0402c7;

    public static int max_speed_rh = 0x7f0402ca;

    public static int max_width = 0x7f0402cb;

    public static int minProgress = 0x7f0402d8;

    public static int min_speed_rh = 0x7f0402dc;

    public static int password = 0x7f040323;

    public static int progress = 0x7f040344;

    public static int ringBgCorlor = 0x7f040369;

    public static int ringWidth = 0x7f04036a;

    public static int scaleLineCount = 0x7f04039c;

    public static int scaleLineLength = 0x7f04039d;

    public static int scaleLineNormalCorlor = 0x7f04039e;

    public static int scaleLineWidth = 0x7f04039f;

    public static int scaleToRingSpace = 0x7f0403a0;

    public static int selector = 0x7f0403ab;

    public static int slideRingCorlor = 0x7f0403c8;

    public static int specialScaleCorlor = 0x7f0403ce;

    public static int src = 0x7f0403d9;

    public static int wordCorlor = 0x7f040594;

    public static int wordSize = 0x7f040595;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int black_overlay = 0x7f060022;

    public static int light_blue_600 = 0x7f0600d9;

    public static int light_blue_900 = 0x7f0600da;

    public static int light_blue_A200 = 0x7f0600db;

    public static int light_blue_A400 = 0x7f0600dc;

    public static int purple_200 = 0x7f060143;

    public static int purple_500 = 0x7f060144;

    public static int purple_700 = 0x7f060145;

    public static int teal_200 = 0x7f060154;

    public static int teal_700 = 0x7f060155;

    public static int white = 0x7f06015b;

    private color() {
    }
  }

  public static final class drawable {
    public static int background = 0x7f080070;

    public static int custom_progress_horizontal = 0x7f080089;

    public static int ic_launcher_background = 0x7f0800b4;

    public static int ic_launcher_foreground = 0x7f0800b5;

    public static int progress_mask = 0x7f080122;

    public static int shape_download_but_bg = 0x7f0801d2;

    public static int switch_select_style = 0x7f080220;

    public static int switch_thumb_bg = 0x7f080221;

    private drawable() {
    }
  }

  public static final class id {
    public static int app_elmetor_cct_picker = 0x7f090082;

    public static int app_elmetor_color_ll = 0x7f090083;

    public static int app_elmetor_control_blue = 0x7f090084;

    public static int app_elmetor_control_cct_cct = 0x7f090085;

    public static int app_elmetor_control_cct_gm = 0x7f090086;

    public static int app_elmetor_control_colorpicker = 0x7f090087;

    public static int app_elmetor_control_colorpicker_hue = 0x7f090088;

    public static int app_elmetor_control_colorpicker_sat = 0x7f090089;

    public static int app_elmetor_control_cool = 0x7f09008a;

    public static int app_elmetor_control_green = 0x7f09008b;

    public static int app_elmetor_control_hsi_hue = 0x7f09008c;

    public static int app_elmetor_control_hsi_sat = 0x7f09008d;

    public static int app_elmetor_control_hue = 0x7f09008e;

    public static int app_elmetor_control_int_num = 0x7f09008f;

    public static int app_elmetor_control_item_1 = 0x7f090090;

    public static int app_elmetor_control_item_2 = 0x7f090091;

    public static int app_elmetor_control_item_3 = 0x7f090092;

    public static int app_elmetor_control_item_4 = 0x7f090093;

    public static int app_elmetor_control_item_5 = 0x7f090094;

    public static int app_elmetor_control_item_6 = 0x7f090095;

    public static int app_elmetor_control_item_7 = 0x7f090096;

    public static int app_elmetor_control_item_8 = 0x7f090097;

    public static int app_elmetor_control_red = 0x7f090098;

    public static int app_elmetor_control_sat = 0x7f090099;

    public static int app_elmetor_control_speed = 0x7f09009a;

    public static int app_elmetor_control_vsb_cct_int = 0x7f09009b;

    public static int app_elmetor_control_vsb_cct_int_add = 0x7f09009c;

    public static int app_elmetor_control_vsb_cct_int_num = 0x7f09009d;

    public static int app_elmetor_control_vsb_cct_int_reduce = 0x7f09009e;

    public static int app_elmetor_control_vsb_hsi_int = 0x7f09009f;

    public static int app_elmetor_control_vsb_hsi_int_add = 0x7f0900a0;

    public static int app_elmetor_control_vsb_hsi_int_num = 0x7f0900a1;

    public static int app_elmetor_control_vsb_hsi_int_reduce = 0x7f0900a2;

    public static int app_elmetor_control_vsb_int = 0x7f0900a3;

    public static int app_elmetor_control_vsb_int_add = 0x7f0900a4;

    public static int app_elmetor_control_vsb_int_num = 0x7f0900a5;

    public static int app_elmetor_control_vsb_int_reduce = 0x7f0900a6;

    public static int app_elmetor_control_vsb_speed_add = 0x7f0900a7;

    public static int app_elmetor_control_vsb_speed_num = 0x7f0900a8;

    public static int app_elmetor_control_vsb_speed_reduce = 0x7f0900a9;

    public static int app_elmetor_control_worm = 0x7f0900aa;

    public static int app_elmetor_loading = 0x7f0900ab;

    public static int audio_visualize_view = 0x7f0900af;

    public static int back_image = 0x7f0900b6;

    public static int btn_cct_control_int_add = 0x7f0900c6;

    public static int btn_cct_control_int_less = 0x7f0900c7;

    public static int btn_cct_control_speed_add = 0x7f0900c8;

    public static int btn_cct_control_speed_less = 0x7f0900c9;

    public static int btn_int_add = 0x7f0900cc;

    public static int btn_int_less = 0x7f0900cd;

    public static int btn_musicfx_control_double_fre_add = 0x7f0900cf;

    public static int btn_musicfx_control_double_fre_less = 0x7f0900d0;

    public static int btn_rgb_control_hue_add = 0x7f0900d3;

    public static int btn_rgb_control_hue_less = 0x7f0900d4;

    public static int btn_scene_control_cct_add = 0x7f0900d5;

    public static int btn_scene_control_cct_less = 0x7f0900d6;

    public static int btn_scene_control_double_cct_add = 0x7f0900d7;

    public static int btn_scene_control_double_cct_less = 0x7f0900d8;

    public static int btn_scene_control_double_hue_add = 0x7f0900d9;

    public static int btn_scene_control_double_hue_less = 0x7f0900da;

    public static int btn_scene_control_gm_add = 0x7f0900db;

    public static int btn_scene_control_gm_less = 0x7f0900dc;

    public static int btn_scene_control_saturation_add = 0x7f0900dd;

    public static int btn_scene_control_saturation_less = 0x7f0900de;

    public static int cameraPreview = 0x7f0900e6;

    public static int cancel = 0x7f0900e7;

    public static int card = 0x7f0900eb;

    public static int center_guideline = 0x7f0900ef;

    public static int cl_fire_and_bg_color = 0x7f090104;

    public static int cl_gentle_rapid = 0x7f090105;

    public static int cl_horizontal_vertical = 0x7f090106;

    public static int cl_int_view = 0x7f090107;

    public static int cl_left_right = 0x7f090108;

    public static int cl_one_two_way = 0x7f090109;

    public static int cl_spring_back_traverse = 0x7f09010a;

    public static int color = 0x7f09011c;

    public static int color_block = 0x7f09011d;

    public static int control_cardview2 = 0x7f09012c;

    public static int control_guideline_horizontal = 0x7f090131;

    public static int control_guideline_vertical = 0x7f090132;

    public static int control_textview = 0x7f090134;

    public static int current_version_info_tv = 0x7f09013a;

    public static int delect_image = 0x7f090146;

    public static int device_nick_name_edit_layout = 0x7f090151;

    public static int device_nick_name_edit_tv = 0x7f090152;

    public static int device_nick_name_tv = 0x7f090153;

    public static int dgv_vol = 0x7f090154;

    public static int ed_device_name = 0x7f09017d;

    public static int ed_pwd = 0x7f090180;

    public static int edit = 0x7f090181;

    public static int empty_data_image = 0x7f09018b;

    public static int firmware_info_card_view = 0x7f0901a2;

    public static int firmware_version_tv = 0x7f0901a3;

    public static int get_int_view = 0x7f0901b1;

    public static int guide_line_1 = 0x7f0901bb;

    public static int gv_img = 0x7f0901c1;

    public static int hrs_cct = 0x7f0901cc;

    public static int hrs_gm = 0x7f0901cd;

    public static int hs_cct = 0x7f0901ce;

    public static int hs_cct_double = 0x7f0901cf;

    public static int hs_ember = 0x7f0901d0;

    public static int hs_gm = 0x7f0901d1;

    public static int hs_hue = 0x7f0901d2;

    public static int hs_hue_double = 0x7f0901d3;

    public static int hs_sat = 0x7f0901d4;

    public static int hs_speed = 0x7f0901d5;

    public static int ib_cct_cold = 0x7f0901d6;

    public static int ib_cct_nature = 0x7f0901d7;

    public static int ib_cct_warm = 0x7f0901d8;

    public static int ib_control_blue = 0x7f0901d9;

    public static int ib_control_blue_add = 0x7f0901da;

    public static int ib_control_blue_reduce = 0x7f0901db;

    public static int ib_control_cct_add = 0x7f0901dc;

    public static int ib_control_cct_reduce = 0x7f0901dd;

    public static int ib_control_cool_add = 0x7f0901de;

    public static int ib_control_cool_reduce = 0x7f0901df;

    public static int ib_control_exponentia = 0x7f0901e0;

    public static int ib_control_gm_date = 0x7f0901e1;

    public static int ib_control_gmt_add = 0x7f0901e2;

    public static int ib_control_gmt_reduce = 0x7f0901e3;

    public static int ib_control_green_add = 0x7f0901e4;

    public static int ib_control_green_date = 0x7f0901e5;

    public static int ib_control_green_reduce = 0x7f0901e6;

    public static int ib_control_hsi_hue_add = 0x7f0901e7;

    public static int ib_control_hsi_hue_reduce = 0x7f0901e8;

    public static int ib_control_hue_add = 0x7f0901e9;

    public static int ib_control_hue_reduce = 0x7f0901ea;

    public static int ib_control_linear = 0x7f0901eb;

    public static int ib_control_logarithmic = 0x7f0901ec;

    public static int ib_control_red_add = 0x7f0901ed;

    public static int ib_control_red_reduce = 0x7f0901ee;

    public static int ib_control_s_type = 0x7f0901ef;

    public static int ib_control_sat_add = 0x7f0901f0;

    public static int ib_control_sat_reduce = 0x7f0901f1;

    public static int ib_control_worm_add = 0x7f0901f2;

    public static int ib_control_worm_date = 0x7f0901f3;

    public static int ib_control_worm_reduce = 0x7f0901f4;

    public static int ibtn_cct_add = 0x7f0901f5;

    public static int ibtn_cct_reduce = 0x7f0901f6;

    public static int ibtn_ember_add = 0x7f0901f7;

    public static int ibtn_ember_date = 0x7f0901f8;

    public static int ibtn_ember_reduce = 0x7f0901f9;

    public static int ibtn_gm_add = 0x7f0901fa;

    public static int ibtn_gm_date = 0x7f0901fb;

    public static int ibtn_gm_reduce = 0x7f0901fc;

    public static int ibtn_hue_add = 0x7f0901fd;

    public static int ibtn_hue_reduce = 0x7f0901fe;

    public static int ibtn_int_add = 0x7f0901ff;

    public static int ibtn_int_reduce = 0x7f090200;

    public static int ibtn_sat_add = 0x7f090201;

    public static int ibtn_sat_date = 0x7f090202;

    public static int ibtn_sat_reduce = 0x7f090203;

    public static int ibtn_speed_add = 0x7f090204;

    public static int ibtn_speed_reduce = 0x7f090205;

    public static int ivCCT = 0x7f090218;

    public static int ivCut = 0x7f090219;

    public static int ivFocus = 0x7f09021a;

    public static int ivFull = 0x7f09021b;

    public static int ivImage = 0x7f09021c;

    public static int ivLoop = 0x7f09021e;

    public static int ivPlay = 0x7f09021f;

    public static int ivRGB = 0x7f090220;

    public static int ivReset = 0x7f090221;

    public static int ivSetting = 0x7f090222;

    public static int ivStartRecord = 0x7f090223;

    public static int ivStopRecord = 0x7f090224;

    public static int iv_arrow = 0x7f090229;

    public static int iv_bg_int_add = 0x7f09022c;

    public static int iv_bg_int_reduce = 0x7f09022d;

    public static int iv_cct_add = 0x7f09022e;

    public static int iv_cct_reduce = 0x7f09022f;

    public static int iv_color_block_add = 0x7f090235;

    public static int iv_color_block_reduce = 0x7f090236;

    public static int iv_color_int_add = 0x7f090237;

    public static int iv_color_int_reduce = 0x7f090238;

    public static int iv_color_map_edit = 0x7f090239;

    public static int iv_effect_pixel_pause_continue = 0x7f090244;

    public static int iv_effect_pixel_play = 0x7f090245;

    public static int iv_effect_pixel_stop = 0x7f090246;

    public static int iv_empty = 0x7f090247;

    public static int iv_eye = 0x7f090249;

    public static int iv_fire_color_double_int_add = 0x7f09024d;

    public static int iv_fire_color_double_int_reduce = 0x7f09024e;

    public static int iv_gentle = 0x7f09024f;

    public static int iv_gm_add = 0x7f090250;

    public static int iv_gm_reduce = 0x7f090251;

    public static int iv_horizontal = 0x7f090255;

    public static int iv_hue = 0x7f090256;

    public static int iv_hue_add = 0x7f090257;

    public static int iv_hue_reduce = 0x7f090258;

    public static int iv_icon = 0x7f090259;

    public static int iv_left = 0x7f09025c;

    public static int iv_live_back = 0x7f090262;

    public static int iv_live_red_point = 0x7f090263;

    public static int iv_menu = 0x7f090265;

    public static int iv_move_speed_add = 0x7f090267;

    public static int iv_move_speed_reduce = 0x7f090268;

    public static int iv_musicfx_play = 0x7f090269;

    public static int iv_one_way = 0x7f09026c;

    public static int iv_rapid = 0x7f090272;

    public static int iv_right = 0x7f090275;

    public static int iv_sat_add = 0x7f090276;

    public static int iv_sat_reduce = 0x7f090277;

    public static int iv_scene_bg = 0x7f090279;

    public static int iv_spring_back = 0x7f09027e;

    public static int iv_tick_double = 0x7f090287;

    public static int iv_tick_left = 0x7f090288;

    public static int iv_tick_right = 0x7f090289;

    public static int iv_traverse = 0x7f09028b;

    public static int iv_two_way = 0x7f09028c;

    public static int iv_vertical = 0x7f09028e;

    public static int layout_booster_mode = 0x7f090293;

    public static int layout_confirm = 0x7f090294;

    public static int layout_connected = 0x7f090295;

    public static int layout_device_wifi_status_edit = 0x7f090296;

    public static int layout_disconnected = 0x7f090297;

    public static int layout_gm_control = 0x7f090298;

    public static int layout_lamp_control = 0x7f090299;

    public static int layout_no_connected = 0x7f09029a;

    public static int layout_set_node = 0x7f09029b;

    public static int layout_set_temp_unit = 0x7f09029c;

    public static int lee = 0x7f0902a0;

    public static int llBar = 0x7f0902b1;

    public static int llBottom = 0x7f0902b2;

    public static int llBri = 0x7f0902b3;

    public static int llColorTemp = 0x7f0902b4;

    public static int llEffectEdit = 0x7f0902b5;

    public static int llEffectLib = 0x7f0902b6;

    public static int llHSI = 0x7f0902b7;

    public static int llInt = 0x7f0902b8;

    public static int llLive = 0x7f0902b9;

    public static int llReset = 0x7f0902ba;

    public static int llSetting = 0x7f0902bb;

    public static int llSpeed = 0x7f0902bc;

    public static int llStart = 0x7f0902bd;

    public static int llStop = 0x7f0902be;

    public static int llVideo = 0x7f0902c0;

    public static int ll_bar = 0x7f0902c2;

    public static int ll_bg_int = 0x7f0902c3;

    public static int ll_blue = 0x7f0902c4;

    public static int ll_bottom = 0x7f0902c5;

    public static int ll_bottom_bar = 0x7f0902c7;

    public static int ll_bottom_black = 0x7f0902c8;

    public static int ll_bottom_cct = 0x7f0902c9;

    public static int ll_bottom_hsi = 0x7f0902ca;

    public static int ll_camera = 0x7f0902cb;

    public static int ll_cct = 0x7f0902cc;

    public static int ll_cct_gm = 0x7f0902cd;

    public static int ll_cct_or_hsi = 0x7f0902ce;

    public static int ll_cct_select = 0x7f0902cf;

    public static int ll_color_int = 0x7f0902d3;

    public static int ll_colorpicker = 0x7f0902d4;

    public static int ll_container = 0x7f0902d5;

    public static int ll_control = 0x7f0902d7;

    public static int ll_cool = 0x7f0902d8;

    public static int ll_coordinate_x = 0x7f0902d9;

    public static int ll_coordinate_y = 0x7f0902da;

    public static int ll_count = 0x7f0902db;

    public static int ll_curve = 0x7f0902dc;

    public static int ll_effect_speed = 0x7f0902de;

    public static int ll_ember = 0x7f0902df;

    public static int ll_fire_color = 0x7f0902e1;

    public static int ll_fire_color_double_int = 0x7f0902e2;

    public static int ll_gm = 0x7f0902e3;

    public static int ll_green = 0x7f0902e4;

    public static int ll_hsi_range = 0x7f0902e7;

    public static int ll_hsi_single = 0x7f0902e8;

    public static int ll_hue = 0x7f0902e9;

    public static int ll_image = 0x7f0902ea;

    public static int ll_int = 0x7f0902eb;

    public static int ll_int_double = 0x7f0902ec;

    public static int ll_int_single = 0x7f0902ed;

    public static int ll_int_space = 0x7f0902ee;

    public static int ll_move_speed = 0x7f0902f3;

    public static int ll_musicfx_control_double_fre = 0x7f0902f4;

    public static int ll_play_menu = 0x7f0902fb;

    public static int ll_red = 0x7f0902ff;

    public static int ll_sat = 0x7f090303;

    public static int ll_scene_control_cct = 0x7f090304;

    public static int ll_scene_control_color = 0x7f090305;

    public static int ll_scene_control_color_mode = 0x7f090306;

    public static int ll_scene_control_double_cct = 0x7f090307;

    public static int ll_scene_control_double_hue = 0x7f090308;

    public static int ll_scene_control_gm = 0x7f090309;

    public static int ll_scene_control_sat = 0x7f09030a;

    public static int ll_speed = 0x7f09030b;

    public static int ll_title = 0x7f090311;

    public static int ll_top_cct_bar = 0x7f090313;

    public static int ll_top_color_bar = 0x7f090314;

    public static int ll_worm = 0x7f090318;

    public static int ll_xyedittext = 0x7f090319;

    public static int llxy = 0x7f09031a;

    public static int mImgResetSet = 0x7f09032b;

    public static int mImgStartSet = 0x7f09032c;

    public static int mImgStopSet = 0x7f09032d;

    public static int main = 0x7f09032f;

    public static int mask_layer = 0x7f090339;

    public static int nav_host_fragment = 0x7f09037d;

    public static int no_update_layout = 0x7f090392;

    public static int node_recycler_view = 0x7f090393;

    public static int progress_bar = 0x7f0903bd;

    public static int rb_cct = 0x7f0903c4;

    public static int rb_celsius = 0x7f0903c5;

    public static int rb_effect_mode_a = 0x7f0903c6;

    public static int rb_effect_mode_b = 0x7f0903c7;

    public static int rb_effect_mode_c = 0x7f0903c8;

    public static int rb_fahrenheit = 0x7f0903c9;

    public static int rb_hsi = 0x7f0903cb;

    public static int rb_range = 0x7f0903d1;

    public static int rb_scene_flash = 0x7f0903d2;

    public static int rb_scene_party = 0x7f0903d3;

    public static int rb_scene_police_car = 0x7f0903d4;

    public static int rb_single = 0x7f0903d5;

    public static int recycler = 0x7f0903d9;

    public static int recyclerView = 0x7f0903da;

    public static int recycler_view = 0x7f0903db;

    public static int rg_effect_mode = 0x7f0903e1;

    public static int rg_mode = 0x7f0903e4;

    public static int rg_range = 0x7f0903e5;

    public static int rg_scene = 0x7f0903e7;

    public static int rg_unit = 0x7f0903e8;

    public static int rlContainer = 0x7f0903f0;

    public static int rlPick = 0x7f0903f4;

    public static int rl_audio_visualize_view = 0x7f0903f5;

    public static int rl_double = 0x7f0903fb;

    public static int rl_left = 0x7f090402;

    public static int rl_right = 0x7f090409;

    public static int rosco = 0x7f09040c;

    public static int roundRectSeekBar = 0x7f09040d;

    public static int rt_pro_color_view = 0x7f090412;

    public static int rtvPlay = 0x7f090413;

    public static int rtvTempColor = 0x7f090414;

    public static int search = 0x7f090435;

    public static int seekBarBrightness = 0x7f090440;

    public static int seekBarColorTemp = 0x7f090441;

    public static int seekBarHue = 0x7f090442;

    public static int seekBarLP = 0x7f090443;

    public static int seekBarSaturation = 0x7f090444;

    public static int seekbar = 0x7f090445;

    public static int seekbar_bg_int = 0x7f090446;

    public static int seekbar_cct = 0x7f090447;

    public static int seekbar_cct_control_int = 0x7f090449;

    public static int seekbar_cct_control_speed = 0x7f09044a;

    public static int seekbar_color_int = 0x7f09044b;

    public static int seekbar_fire_color_int = 0x7f09044c;

    public static int seekbar_gm = 0x7f09044d;

    public static int seekbar_hue = 0x7f09044e;

    public static int seekbar_int = 0x7f09044f;

    public static int seekbar_move_speed = 0x7f090450;

    public static int seekbar_musicfx_control_double_fre = 0x7f090451;

    public static int seekbar_rgb_control_hue = 0x7f090452;

    public static int seekbar_sat = 0x7f090453;

    public static int seekbar_scene_control_cct = 0x7f090454;

    public static int seekbar_scene_control_double_cct = 0x7f090455;

    public static int seekbar_scene_control_double_hue = 0x7f090456;

    public static int seekbar_scene_control_gm = 0x7f090457;

    public static int seekbar_scene_control_saturation = 0x7f090458;

    public static int sliding_vertical_arc = 0x7f09046d;

    public static int sliding_vertical_arc_bg = 0x7f09046e;

    public static int stvBrightness = 0x7f090494;

    public static int stvLeft = 0x7f090495;

    public static int stvMix = 0x7f090496;

    public static int stvPick = 0x7f090497;

    public static int stvRepeat = 0x7f090498;

    public static int stvRight = 0x7f090499;

    public static int stvSetting = 0x7f09049a;

    public static int stvSpeed = 0x7f09049b;

    public static int switch_booster_mode = 0x7f09049f;

    public static int textView = 0x7f0904bc;

    public static int tiele = 0x7f0904c7;

    public static int tv = 0x7f0904e7;

    public static int tvBrightness = 0x7f0904e8;

    public static int tvCctColor = 0x7f0904e9;

    public static int tvCctNum = 0x7f0904ea;

    public static int tvColorHue = 0x7f0904eb;

    public static int tvColorSat = 0x7f0904ec;

    public static int tvColorTemp = 0x7f0904ed;

    public static int tvEffectLib = 0x7f0904ee;

    public static int tvEffectName = 0x7f0904ef;

    public static int tvFavourite = 0x7f0904f0;

    public static int tvHue = 0x7f0904f2;

    public static int tvLP = 0x7f0904f3;

    public static int tvListViewTitle = 0x7f0904f4;

    public static int tvLive = 0x7f0904f5;

    public static int tvMsg = 0x7f0904f6;

    public static int tvName = 0x7f0904f7;

    public static int tvRealTime = 0x7f0904f8;

    public static int tvRealtimeColor = 0x7f0904f9;

    public static int tvRecordTime = 0x7f0904fa;

    public static int tvResetSet = 0x7f0904fb;

    public static int tvSaturation = 0x7f0904fc;

    public static int tvStartSet = 0x7f0904fd;

    public static int tvStopSet = 0x7f0904fe;

    public static int tvTips = 0x7f0904ff;

    public static int tvXyColor = 0x7f090500;

    public static int tv_OK = 0x7f090501;

    public static int tv_bg_int = 0x7f090507;

    public static int tv_block_color_black = 0x7f090508;

    public static int tv_block_color_cct = 0x7f090509;

    public static int tv_block_color_hsi = 0x7f09050a;

    public static int tv_booster_mode_matter = 0x7f09050b;

    public static int tv_cancel = 0x7f09050d;

    public static int tv_cct_control_int = 0x7f09050e;

    public static int tv_cct_control_speed = 0x7f09050f;

    public static int tv_cct_date = 0x7f090510;

    public static int tv_cct_value = 0x7f090511;

    public static int tv_color_edit_tip = 0x7f090516;

    public static int tv_color_int = 0x7f090517;

    public static int tv_color_map = 0x7f090518;

    public static int tv_complete = 0x7f09051a;

    public static int tv_confirm = 0x7f09051b;

    public static int tv_connect = 0x7f09051c;

    public static int tv_control_blue_date = 0x7f09051d;

    public static int tv_control_cct_date = 0x7f09051e;

    public static int tv_control_cool_date = 0x7f09051f;

    public static int tv_control_gm_date = 0x7f090520;

    public static int tv_control_green_date = 0x7f090521;

    public static int tv_control_hue_date = 0x7f090522;

    public static int tv_control_red_date = 0x7f090523;

    public static int tv_control_sat_date = 0x7f090524;

    public static int tv_control_worm_date = 0x7f090525;

    public static int tv_coordinate_x = 0x7f090526;

    public static int tv_coordinate_y = 0x7f090527;

    public static int tv_ctb = 0x7f090528;

    public static int tv_cto = 0x7f090529;

    public static int tv_current_version_info_1 = 0x7f09052a;

    public static int tv_device_node_type = 0x7f09052c;

    public static int tv_disconnect = 0x7f090535;

    public static int tv_ember_date = 0x7f090538;

    public static int tv_fire_bg_color = 0x7f09053d;

    public static int tv_fire_color = 0x7f09053e;

    public static int tv_fire_color_double_int = 0x7f09053f;

    public static int tv_firmware_name = 0x7f090540;

    public static int tv_firmware_size = 0x7f090541;

    public static int tv_fx_name = 0x7f090543;

    public static int tv_fx_time = 0x7f090544;

    public static int tv_gentle_rapid = 0x7f090545;

    public static int tv_gm_date = 0x7f090546;

    public static int tv_gm_value = 0x7f090547;

    public static int tv_graduate_0 = 0x7f090548;

    public static int tv_graduate_12 = 0x7f090549;

    public static int tv_graduate_16 = 0x7f09054a;

    public static int tv_graduate_20 = 0x7f09054b;

    public static int tv_graduate_4 = 0x7f09054c;

    public static int tv_graduate_8 = 0x7f09054d;

    public static int tv_horizontal_vertical = 0x7f090554;

    public static int tv_hue_date = 0x7f090555;

    public static int tv_hue_value = 0x7f090556;

    public static int tv_int_num = 0x7f090557;

    public static int tv_left_right = 0x7f090559;

    public static int tv_live = 0x7f09055a;

    public static int tv_mode = 0x7f090565;

    public static int tv_move_speed = 0x7f090566;

    public static int tv_musicfx_control_double_fre = 0x7f090568;

    public static int tv_name = 0x7f090569;

    public static int tv_soldafen_pro_color_blue = 0x7f09056a;

    public static int tv_soldafen_pro_color_green = 0x7f09056b;

    public static int tv_soldafen_pro_color_red = 0x7f09056c;

    public static int tv_number = 0x7f090572;

    public static int tv_ok = 0x7f090573;

    public static int tv_one_two_way = 0x7f090574;

    public static int tv_over = 0x7f090576;

    public static int tv_sat_date = 0x7f09057d;

    public static int tv_sat_value = 0x7f09057e;

    public static int tv_scene_control_blue = 0x7f090580;

    public static int tv_scene_control_color = 0x7f090581;

    public static int tv_scene_control_control_cct = 0x7f090582;

    public static int tv_scene_control_gm = 0x7f090583;

    public static int tv_scene_control_hsi = 0x7f090584;

    public static int tv_scene_control_mode = 0x7f090585;

    public static int tv_scene_control_mode_color = 0x7f090586;

    public static int tv_scene_control_mode_mix = 0x7f090587;

    public static int tv_scene_control_mode_mon = 0x7f090588;

    public static int tv_scene_control_red = 0x7f090589;

    public static int tv_scene_control_red_blue = 0x7f09058a;

    public static int tv_scene_control_red_white_blue = 0x7f09058b;

    public static int tv_scene_control_saturation = 0x7f09058c;

    public static int tv_scene_control_white_blue = 0x7f09058d;

    public static int tv_speed_date = 0x7f090590;

    public static int tv_spring_back_traverse = 0x7f090591;

    public static int tv_sure = 0x7f090592;

    public static int tv_title = 0x7f090598;

    public static int tv_unit = 0x7f09059a;

    public static int tv_update = 0x7f09059b;

    public static int tv_update_log = 0x7f09059d;

    public static int tv_variable_text = 0x7f0905a0;

    public static int tv_wifi_account = 0x7f0905a2;

    public static int tv_wifi_state = 0x7f0905a3;

    public static int tvtColor = 0x7f0905a5;

    public static int vLightEffectPickup = 0x7f0905b0;

    public static int vLightSeekBar = 0x7f0905b1;

    public static int vPickColor = 0x7f0905b2;

    public static int view = 0x7f0905b6;

    public static int view_1 = 0x7f0905b7;

    public static int view_cover = 0x7f0905ba;

    public static int view_fire_bg_color = 0x7f0905bb;

    public static int view_fire_bg_color_frame = 0x7f0905bc;

    public static int view_fire_color = 0x7f0905bd;

    public static int view_fire_color_frame = 0x7f0905be;

    public static int view_line = 0x7f0905bf;

    public static int view_parent = 0x7f0905c3;

    public static int view_red_dot_tip = 0x7f0905c4;

    public static int view_space = 0x7f0905c5;

    public static int wLvCtb = 0x7f0905ce;

    public static int wLvCto = 0x7f0905cf;

    public static int web_info_card_view = 0x7f0905d1;

    public static int webview = 0x7f0905d2;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main_control = 0x7f0c0020;

    public static int app_elmetor_view_light_effect_pick = 0x7f0c0023;

    public static int dialog_gel_search = 0x7f0c0047;

    public static int dialog_light_source_mode_selection = 0x7f0c0049;

    public static int dialog_list_display = 0x7f0c004a;

    public static int dialog_musicfx_color_map = 0x7f0c004e;

    public static int dialog_picker_fx = 0x7f0c0054;

    public static int fragment_cct = 0x7f0c0064;

    public static int fragment_cct_color = 0x7f0c0065;

    public static int fragment_color_camera_picker = 0x7f0c0066;

    public static int fragment_device_double_headlights = 0x7f0c006a;

    public static int fragment_device_info = 0x7f0c006b;

    public static int fragment_device_set = 0x7f0c006c;

    public static int fragment_device_temp_unit = 0x7f0c006d;

    public static int fragment_edit_info = 0x7f0c006f;

    public static int fragment_effect_camera_picker = 0x7f0c0070;

    public static int fragment_effect_pixel = 0x7f0c0072;

    public static int fragment_firmware_info = 0x7f0c0074;

    public static int fragment_gel = 0x7f0c0076;

    public static int fragment_hsi = 0x7f0c0077;

    public static int fragment_musicfx_control = 0x7f0c0079;

    public static int fragment_network_config = 0x7f0c007a;

    public static int fragment_rgb = 0x7f0c007b;

    public static int fragment_rgbcw = 0x7f0c007c;

    public static int fragment_setting_node = 0x7f0c007d;

    public static int fragment_source_camera_picker = 0x7f0c007e;

    public static int fragment_source_lib = 0x7f0c007f;

    public static int fragment_system_effert = 0x7f0c0080;

    public static int fragment_system_old_effert = 0x7f0c0081;

    public static int fragment_web_info = 0x7f0c0085;

    public static int fragment_xy = 0x7f0c0086;

    public static int item_gel = 0x7f0c0092;

    public static int item_light_effect_setting = 0x7f0c0093;

    public static int item_list_display = 0x7f0c0094;

    public static int item_picker_fx = 0x7f0c0096;

    public static int item_sourcr_lib = 0x7f0c0099;

    public static int layout_pixel_effect_color_block_set_dialog = 0x7f0c00af;

    public static int view_sample = 0x7f0c012f;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int app_main_room_chat2 = 0x7f0e0019;

    public static int ic_launcher = 0x7f0e014e;

    public static int ic_launcher_round = 0x7f0e0150;

    public static int ic_search_white = 0x7f0e0187;

    public static int ic_single_color = 0x7f0e018e;

    public static int ic_single_color_select = 0x7f0e018f;

    private mipmap() {
    }
  }

  public static final class string {
    public static int dummy_button = 0x7f120356;

    public static int dummy_content = 0x7f120357;

    private string() {
    }
  }

  public static final class style {
    public static int CustomSwitchText = 0x7f1300f1;

    public static int HorizontalProgressBar = 0x7f1300f4;

    public static int Theme_elmetorApp = 0x7f1301f2;

    private style() {
    }
  }

  public static final class styleable {
    public static int HalfRingSlideWithScaleView_circle_radius = 0x00000000;

    public static int HalfRingSlideWithScaleView_isSingle = 0x00000001;

    public static int HalfRingSlideWithScaleView_maxProgress = 0x00000002;

    public static int HalfRingSlideWithScaleView_minProgress = 0x00000003;

    public static int HalfRingSlideWithScaleView_progress = 0x00000004;

    public static int HalfRingSlideWithScaleView_ringBgCorlor = 0x00000005;

    public static int HalfRingSlideWithScaleView_ringWidth = 0x00000006;

    public static int HalfRingSlideWithScaleView_scaleLineCount = 0x00000007;

    public static int HalfRingSlideWithScaleView_scaleLineLength = 0x00000008;

    public static int HalfRingSlideWithScaleView_scaleLineNormalCorlor = 0x00000009;

    public static int HalfRingSlideWithScaleView_scaleLineWidth = 0x0000000a;

    public static int HalfRingSlideWithScaleView_scaleToRingSpace = 0x0000000b;

    public static int HalfRingSlideWithScaleView_slideRingCorlor = 0x0000000c;

    public static int HalfRingSlideWithScaleView_specialScaleCorlor = 0x0000000d;

    public static int HalfRingSlideWithScaleView_wordCorlor = 0x0000000e;

    public static int HalfRingSlideWithScaleView_wordSize = 0x0000000f;

    public static int PwdEditText_length = 0x00000000;

    public static int PwdEditText_password = 0x00000001;

    public static int VerticalRangeSeekBar_max_width = 0x00000000;

    public static int colorpicker_selector = 0x00000000;

    public static int colorpicker_src = 0x00000001;

    public static int ringview_half_can_scroll_rh = 0x00000000;

    public static int ringview_half_image_angle_rh = 0x00000001;

    public static int ringview_half_image_padding_rh = 0x00000002;

    public static int ringview_half_is_right_select_icon_rh = 0x00000003;

    public static int ringview_half_list_rh = 0x00000004;

    public static int ringview_half_max_speed_rh = 0x00000005;

    public static int ringview_half_min_speed_rh = 0x00000006;

    public static int[] HalfRingSlideWithScaleView = {
      0x7f0400cc, 0x7f040200, 0x7f0402c7, 0x7f0402d8, 0x7f040344,
      0x7f040369, 0x7f04036a, 0x7f04039c, 0x7f04039d, 0x7f04039e,
      0x7f04039f, 0x7f0403a0, 0x7f0403c8, 0x7f0403ce, 0x7f040594,
      0x7f040595
    };

    public static int[] PwdEditText = {
      0x7f040289, 0x7f040323
    };

    public static int[] VerticalRangeSeekBar = {
      0x7f0402cb
    };

    public static int[] colorpicker = {
      0x7f0403ab, 0x7f0403d9
    };

    public static int[] ringview_half = {
      0x7f040096, 0x7f0401f3, 0x7f0401f4, 0x7f040201, 0x7f04029f,
      0x7f0402ca, 0x7f0402dc
    };

    private styleable() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    public static int file_paths = 0x7f150002;

    public static int network_security_config = 0x7f150004;

    private xml() {
    }
  }
}
