package com.elmetor.modmain;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * 背景颜色
         */
        public static int background_color = 2130968665;
        /**
         * 阴影方向
         */
        public static int direction = 2130968903;
        /**
         * 阴影偏移量
         */
        public static int offset = 2130969358;
        /**
         * 圆角半径
         */
        public static int radius = 2130969425;
        /**
         * 阴影颜色
         */
        public static int shadow_color = 2130969518;
        /**
         * 阴影大小
         */
        public static int shadow_size = 2130969519;
        public static int tab_bg = 2130969733;
        public static int tab_corner_radius = 2130969748;
        public static int tab_is_item_bg = 2130969814;
        public static int tab_itemCount = 2130969815;
        public static int tab_selectedTextColor = 2130969830;
        public static int tab_ui_style = 2130969834;
        public static int tab_unselectedTextColor = 2130969835;

        private attr() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131230900;
        public static int ic_launcher_foreground = 2131230901;
        public static int shape_solid_1a1a1a_10 = 2131231253;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_to_edit = 2131296361;
        public static int action_to_firmware = 2131296362;
        public static int action_to_firmware_ble_update = 2131296363;
        public static int action_to_firmware_dfu_update = 2131296364;
        public static int action_to_network_config = 2131296365;
        public static int action_to_set_lamp_control = 2131296366;
        public static int action_to_set_node = 2131296367;
        public static int action_to_set_temp_unit = 2131296368;
        public static int action_to_web = 2131296369;
        public static int add = 2131296372;
        public static int app_control_title_iv_close = 2131296382;
        public static int app_control_title_iv_dmx = 2131296383;
        public static int app_control_title_iv_meun = 2131296384;
        public static int app_control_title_tv_title = 2131296385;
        public static int back = 2131296437;
        public static int back_image = 2131296438;
        public static int bottom = 2131296446;
        public static int btn = 2131296451;
        public static int bubble_right = 2131296481;
        public static int card_view = 2131296492;
        public static int check = 2131296501;
        public static int check_box = 2131296502;
        public static int cl_device = 2131296515;
        public static int cl_left_right = 2131296520;
        public static int cl_view_background = 2131296523;
        public static int cl_zoom = 2131296524;
        public static int close = 2131296532;
        public static int collect = 2131296538;
        public static int collect_recycler_view = 2131296539;
        public static int color_block_view = 2131296542;
        public static int color_select_all = 2131296543;
        public static int color_set_scrollview = 2131296544;
        public static int content = 2131296552;
        public static int control_edit_info_fragment = 2131296557;
        public static int control_firmware_info_fragment = 2131296558;
        public static int control_firmware_update_ble_fragment = 2131296559;
        public static int control_firmware_update_dfu_fragment = 2131296560;
        public static int control_set_node_fragment = 2131296563;
        public static int control_web_info_fragment = 2131296565;
        public static int delete_image = 2131296584;
        public static int device_info_fragment = 2131296592;
        public static int dialog_cancel = 2131296598;
        public static int dialog_content = 2131296599;
        public static int dialog_img = 2131296601;
        public static int dialog_title = 2131296602;
        public static int dialog_to_down = 2131296604;
        public static int drawer_layout = 2131296629;
        public static int edit_layout = 2131296642;
        public static int empty_data_image = 2131296651;
        public static int et_group_set_name = 2131296663;
        public static int et_name = 2131296664;
        public static int favourite_view_page = 2131296669;
        public static int fl_container = 2131296678;
        public static int fl_fan_control = 2131296679;
        public static int fl_my_scene = 2131296680;
        public static int float_container = 2131296684;
        public static int guide_line_bottom = 2131296700;
        public static int guide_line_left = 2131296701;
        public static int guide_line_right = 2131296702;
        public static int guide_line_top = 2131296703;
        public static int head = 2131296706;
        public static int hook = 2131296713;
        public static int icon = 2131296775;
        public static int ivImage = 2131296796;
        public static int iv_add = 2131296807;
        public static int iv_bg_int_add = 2131296812;
        public static int iv_bg_int_reduce = 2131296813;
        public static int iv_cct_add = 2131296814;
        public static int iv_cct_reduce = 2131296815;
        public static int iv_choice = 2131296817;
        public static int iv_clean = 2131296818;
        public static int iv_close = 2131296819;
        public static int iv_color_block_add = 2131296821;
        public static int iv_color_block_reduce = 2131296822;
        public static int iv_color_int_add = 2131296823;
        public static int iv_color_int_reduce = 2131296824;
        public static int iv_control_add = 2131296826;
        public static int iv_control_switch = 2131296827;
        public static int iv_delete = 2131296828;
        public static int iv_device = 2131296829;
        public static int iv_device_choice = 2131296830;
        public static int iv_device_icon = 2131296831;
        public static int iv_device_img = 2131296832;
        public static int iv_device_sort = 2131296833;
        public static int iv_draged = 2131296834;
        public static int iv_edit = 2131296835;
        public static int iv_expand = 2131296840;
        public static int iv_fan_mode = 2131296842;
        public static int iv_fav = 2131296843;
        public static int iv_fav_library = 2131296844;
        public static int iv_gm_add = 2131296848;
        public static int iv_gm_reduce = 2131296849;
        public static int iv_group_create_back = 2131296850;
        public static int iv_group_more = 2131296851;
        public static int iv_group_set_back = 2131296852;
        public static int iv_hue_add = 2131296855;
        public static int iv_hue_reduce = 2131296856;
        public static int iv_image = 2131296858;
        public static int iv_img = 2131296859;
        public static int iv_left = 2131296860;
        public static int iv_lighting_map_list_delete = 2131296862;
        public static int iv_lighting_map_list_edit = 2131296863;
        public static int iv_lighting_map_list_more = 2131296864;
        public static int iv_list = 2131296865;
        public static int iv_main_node = 2131296868;
        public static int iv_more = 2131296870;
        public static int iv_no_device_group = 2131296875;
        public static int iv_place_bottom = 2131296877;
        public static int iv_place_top = 2131296878;
        public static int iv_power = 2131296880;
        public static int iv_progress = 2131296881;
        public static int iv_reback_zoom = 2131296883;
        public static int iv_right = 2131296885;
        public static int iv_sat_add = 2131296886;
        public static int iv_sat_reduce = 2131296887;
        public static int iv_screen = 2131296890;
        public static int iv_setting = 2131296891;
        public static int iv_speed_add = 2131296892;
        public static int iv_speed_reduce = 2131296893;
        public static int iv_streamer = 2131296896;
        public static int iv_streamer_continue = 2131296897;
        public static int iv_streamer_end = 2131296898;
        public static int iv_streamer_list_order = 2131296899;
        public static int iv_streamer_pause = 2131296900;
        public static int iv_streamer_play = 2131296901;
        public static int iv_switch = 2131296902;
        public static int iv_unified = 2131296909;
        public static int layout_update_complete = 2131296925;
        public static int layout_update_failed = 2131296926;
        public static int layout_updated = 2131296927;
        public static int left = 2131296929;
        public static int line = 2131296932;
        public static int llSync = 2131296959;
        public static int ll_bg_int = 2131296963;
        public static int ll_bottom = 2131296965;
        public static int ll_bottom_add_and_power = 2131296966;
        public static int ll_bottom_black = 2131296968;
        public static int ll_bottom_cct = 2131296969;
        public static int ll_bottom_hsi = 2131296970;
        public static int ll_coloot_and_lib = 2131296978;
        public static int ll_color_int = 2131296979;
        public static int ll_container = 2131296981;
        public static int ll_content = 2131296982;
        public static int ll_device_manager = 2131296989;
        public static int ll_group_set_bottom = 2131296997;
        public static int ll_int_space = 2131297006;
        public static int ll_item = 2131297007;
        public static int ll_list_more = 2131297008;
        public static int ll_loading = 2131297009;
        public static int ll_my_cloud_service = 2131297013;
        public static int ll_my_help = 2131297014;
        public static int ll_my_scene = 2131297015;
        public static int ll_my_setting = 2131297016;
        public static int ll_personal_center = 2131297018;
        public static int ll_speed = 2131297035;
        public static int ll_streamer_control = 2131297036;
        public static int ll_streamer_menu = 2131297037;
        public static int ll_streamer_top = 2131297038;
        public static int ll_title = 2131297041;
        public static int ll_title_bar_open = 2131297042;
        public static int ll_unified_control = 2131297045;
        public static int ll_unified_streamer = 2131297046;
        public static int load_cardView = 2131297051;
        public static int load_image = 2131297052;
        public static int loading = 2131297057;
        public static int loading_progress = 2131297058;
        public static int loading_root = 2131297059;
        public static int loading_text = 2131297060;
        public static int loading_view = 2131297061;
        public static int main_device_lamp_control_fragment = 2131297072;
        public static int main_device_network_config_fragment = 2131297073;
        public static int main_device_temp_unit_fragment = 2131297074;
        public static int main_textview = 2131297075;
        public static int main_textview2 = 2131297076;
        public static int main_textview3 = 2131297077;
        public static int main_textview4 = 2131297078;
        public static int main_textview6 = 2131297079;
        public static int main_textview7 = 2131297080;
        public static int menu_image = 2131297107;
        public static int mobile_navigation = 2131297112;
        public static int name = 2131297146;
        public static int nameplate_tv = 2131297147;
        public static int navi_auto = 2131297152;
        public static int navi_home = 2131297153;
        public static int navi_mine = 2131297154;
        public static int navi_scene = 2131297155;
        public static int navigation_view = 2131297161;
        public static int no_my = 2131297169;
        public static int other = 2131297184;
        public static int pager = 2131297189;
        public static int param_layout = 2131297192;
        public static int progressBar = 2131297212;
        public static int progress_bar = 2131297213;
        public static int rb_auto = 2131297219;
        public static int rb_high_speed = 2131297226;
        public static int rb_low_speed = 2131297228;
        public static int rb_med_speed = 2131297229;
        public static int rb_mute = 2131297231;
        public static int rc_devices = 2131297238;
        public static int recycler = 2131297241;
        public static int result = 2131297247;
        public static int rg_fan_control = 2131297250;
        public static int right = 2131297257;
        public static int rlList = 2131297266;
        public static int rlList_open = 2131297267;
        public static int rl_color_bottom = 2131297270;
        public static int rl_color_chase = 2131297271;
        public static int rl_color_replacement = 2131297272;
        public static int rl_colorful_rainbow = 2131297273;
        public static int rl_content = 2131297274;
        public static int rl_end = 2131297276;
        public static int rl_et = 2131297277;
        public static int rl_group_create_title = 2131297278;
        public static int rl_group_set_device_manager = 2131297279;
        public static int rl_group_set_name = 2131297280;
        public static int rl_group_set_title = 2131297281;
        public static int rl_lighting_map_list = 2131297283;
        public static int rl_lighting_map_menu = 2131297284;
        public static int rl_loading = 2131297285;
        public static int rl_menu = 2131297286;
        public static int rl_no_device_group = 2131297287;
        public static int rl_pixel_shift = 2131297288;
        public static int rv_app_update = 2131297301;
        public static int rv_device_in_group = 2131297302;
        public static int rv_devices = 2131297303;
        public static int rv_group_device = 2131297304;
        public static int rv_lighting_map_list = 2131297305;
        public static int rv_scene = 2131297306;
        public static int rv_type = 2131297307;
        public static int scroll_view_color = 2131297331;
        public static int search = 2131297333;
        public static int seekbar_bg_int = 2131297350;
        public static int seekbar_cct = 2131297351;
        public static int seekbar_color_int = 2131297355;
        public static int seekbar_gm = 2131297357;
        public static int seekbar_hue = 2131297358;
        public static int seekbar_sat = 2131297363;
        public static int seekbar_speed = 2131297369;
        public static int select_all_image = 2131297374;
        public static int sex = 2131297378;
        public static int small_loading = 2131297391;
        public static int tabLayout = 2131297440;
        public static int tabLayout_child = 2131297441;
        public static int tab_layout = 2131297443;
        public static int time_tv = 2131297481;
        public static int titleBar = 2131297491;
        public static int title_layout = 2131297494;
        public static int title_tv = 2131297496;
        public static int top = 2131297499;
        public static int top_image = 2131297501;
        public static int tv_again = 2131297538;
        public static int tv_bg_int = 2131297543;
        public static int tv_block_color_black = 2131297544;
        public static int tv_block_color_cct = 2131297545;
        public static int tv_block_color_hsi = 2131297546;
        public static int tv_bottom = 2131297548;
        public static int tv_cancel = 2131297549;
        public static int tv_cct_value = 2131297553;
        public static int tv_cloud_service = 2131297555;
        public static int tv_color_int = 2131297559;
        public static int tv_complete = 2131297562;
        public static int tv_confirm = 2131297563;
        public static int tv_device_name = 2131297579;
        public static int tv_edit_hint = 2131297590;
        public static int tv_error = 2131297594;
        public static int tv_fav_add = 2131297595;
        public static int tv_finish = 2131297596;
        public static int tv_gm_value = 2131297607;
        public static int tv_group_create_finish = 2131297614;
        public static int tv_group_name = 2131297615;
        public static int tv_group_set_cancel = 2131297616;
        public static int tv_group_set_delete = 2131297617;
        public static int tv_group_set_finish = 2131297618;
        public static int tv_hue_value = 2131297622;
        public static int tv_left_right = 2131297625;
        public static int tv_message = 2131297635;
        public static int tv_move_speed = 2131297638;
        public static int tv_name = 2131297641;
        public static int tv_no_device_group = 2131297649;
        public static int tv_open_cloud_service = 2131297653;
        public static int tv_progress = 2131297657;
        public static int tv_sat_value = 2131297662;
        public static int tv_save = 2131297663;
        public static int tv_scene_name = 2131297678;
        public static int tv_scenen_name = 2131297679;
        public static int tv_temp = 2131297684;
        public static int tv_title = 2131297688;
        public static int tv_top = 2131297689;
        public static int tv_update_button = 2131297692;
        public static int tv_update_message = 2131297694;
        public static int tv_update_title = 2131297695;
        public static int view_1 = 2131297719;
        public static int view_bg_color = 2131297721;
        public static int view_line = 2131297727;
        public static int view_map_space_right = 2131297728;
        public static int view_mask = 2131297729;
        public static int view_red_dot_tip = 2131297732;
        public static int view_space = 2131297733;
        public static int webView = 2131297744;
        public static int zoom_view = 2131297772;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_effect = 2131492894;
        public static int activity_my_scene = 2131492897;
        public static int activity_test = 2131492898;
        public static int ble_none_view = 2131492900;
        public static int ble_search_view = 2131492901;
        public static int device_item = 2131492923;
        public static int dialog_app_update = 2131492925;
        public static int dialog_bottom_select = 2131492926;
        public static int dialog_cloud_service_first_tip = 2131492927;
        public static int dialog_fragment_ble = 2131492933;
        public static int dialog_fragment_found = 2131492934;
        public static int dialog_map_custom_error = 2131492940;
        public static int dialog_nh_jump = 2131492944;
        public static int dialog_webview_progress = 2131492954;
        public static int float_window = 2131492962;
        public static int fragment_buguang_map = 2131492963;
        public static int fragment_dmx = 2131492974;
        public static int fragment_effect_page = 2131492977;
        public static int fragment_firmware_update = 2131492981;
        public static int fragment_light_map = 2131492984;
        public static int fragment_test = 2131492994;
        public static int group_item = 2131492999;
        public static int group_setting_device_item = 2131493000;
        public static int item_ble_device = 2131493005;
        public static int item_device_node_layout = 2131493006;
        public static int item_effect_cct_layout = 2131493008;
        public static int item_effect_page_layout = 2131493009;
        public static int item_material_btn = 2131493013;
        public static int item_scene = 2131493016;
        public static int item_user_head = 2131493018;
        public static int layout_fullscreen_loading = 2131493024;
        public static int layout_group_create_dialog = 2131493025;
        public static int layout_group_setting_dialog = 2131493027;
        public static int layout_lighting_map_custom_named_dialog = 2131493029;
        public static int layout_lighting_map_message_no_title_dialog = 2131493030;
        public static int layout_sidebar = 2131493041;
        public static int layout_streamer_bg_color_set_dialog = 2131493042;
        public static int layout_streamer_color_set_dialog = 2131493043;
        public static int layout_streamer_device_sorting_dialog = 2131493044;
        public static int light_map_type_list_item = 2131493047;
        public static int light_map_types_item = 2131493048;
        public static int lighting_map_device_in_group_item = 2131493049;
        public static int lighting_map_group_item = 2131493050;
        public static int main_activity = 2131493051;
        public static int main_streamer_control_fragment = 2131493052;
        public static int pop_group_no_switch_to_streamer = 2131493117;
        public static int pop_lighting_map_around_right = 2131493118;
        public static int pop_lighting_map_center_top = 2131493119;
        public static int recycler_item_nav_scene = 2131493121;
        public static int streamer_device_sorting_item = 2131493131;

        private layout() {
        }
    }

    public static final class menu {
        public static int main_bottom_nav_menu = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int app_elmetor_logo = 2131624057;
        public static int ic_arrow_circle = 2131624185;
        public static int ic_launcher = 2131624270;
        public static int ic_launcher_round = 2131624272;
        public static int ic_man = 2131624282;
        public static int ic_refresh = 2131624294;
        public static int ic_woman = 2131624350;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int control_device_settings = 2131689472;
        public static int main_mobile_navigation = 2131689473;

        private navigation() {
        }
    }

    public static final class style {
        public static int FullScreenLoadingStyle = 2131951859;
        public static int SplashAppThemeTitle = 2131951931;
        public static int Theme_elmetorApp = 2131952114;
        public static int main_AppTheme = 2131952379;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] BubbleLayout = {
            2130968665, 2130968903, 2130969358, 2130969425,
            2130969518, 2130969519
        };
        public static int BubbleLayout_background_color = 0;
        public static int BubbleLayout_direction = 1;
        public static int BubbleLayout_offset = 2;
        public static int BubbleLayout_radius = 3;
        public static int BubbleLayout_shadow_color = 4;
        public static int BubbleLayout_shadow_size = 5;
        public static int[] CustomViewGroup = {
            2130969733, 2130969748, 2130969814, 2130969815, 2130969830,
            2130969834, 2130969835
        };
        public static int CustomViewGroup_tab_bg = 0;
        public static int CustomViewGroup_tab_corner_radius = 1;
        public static int CustomViewGroup_tab_is_item_bg = 2;
        public static int CustomViewGroup_tab_itemCount = 3;
        public static int CustomViewGroup_tab_selectedTextColor = 4;
        public static int CustomViewGroup_tab_ui_style = 5;
        public static int CustomViewGroup_tab_unselectedTextColor = 6;

        private styleable() {
        }
    }
}
