/*
 * Defines integer codes for device types and sorts them into two sets that decide whether a code
 * is shown. The static block fills RELEASE_DEVICE_SET and DEBUG_DEVICE_SET once, when the class
 * loads, and the query methods only read them afterwards. isRelease checks the release set alone,
 * isDebug checks the union of both sets, and isShow chooses between these two by its flag. A code
 * that is in neither set is reported as not shown in both modes.
 */
package com.elmetor.libcommon.device;

import java.util.HashSet;

/**
 * Every member is static: the class holds only the codes, the two sets and lookups over them.
 */
public class DeviceType {

    /**
     * Zero is added to neither set, so isShow(DEVICE_INVALID, x) returns false for either value of
     * x.
     */
    public static final int DEVICE_INVALID = 0x00;//无效
    /**
     * Every code fits in one byte, from 0x01 up to 0xea. Declaration order does not follow numeric
     * order, so check the whole list for a clash before adding a code.
     */
    public static final int DEVICE_SRP_RP18P = 0x01;
    public static final int DEVICE_NL = 0x02;
    public static final int DEVICE_RGB_OTHER = 0x03;//其他
    public static final int DEVICE_GL1 = 0x04;
    public static final int DEVICE_RGB176 = 0x05;
    public static final int DEVICE_SL_OTHER = 0x06;//其他
    public static final int DEVICE_SNL_OTHER = 0x07;//其他
    public static final int DEVICE_RGB_1 = 0x08;
    public static final int DEVICE_RGB18 = 0x09;
    public static final int DEVICE_WIFI = 0x0a;
    public static final int DEVICE_RGB190 = 0x0b;
    public static final int DEVICE_RGB960 = 0x0c;
    public static final int DEVICE_SNL960_SNL1320_SNL1920 = 0x0d;//SNL960 和 SNL1320 和 SNL1920
    public static final int DEVICE_RGB140 = 0x0f;
    public static final int DEVICE_RGB168 = 0x10;
    public static final int DEVICE_ZK_RY = 0x11;
    public static final int DEVICE_RGB1200 = 0x12;
    public static final int DEVICE_CL124 = 0x13;
    /**
     * DEVICE_ER1 takes 0x17 even though it is declared between 0x13 and 0x14; only the value
     * matters, not where the line sits.
     */
    public static final int DEVICE_ER1 = 0x17;
    public static final int DEVICE_RGB176A1 = 0x14;
    public static final int DEVICE_RGB_C80 = 0x15;
    public static final int DEVICE_RGB_CB60 = 0x16;
    public static final int DEVICE_RGB_P280 = 0x1d;
    public static final int DEVICE_CB200B = 0x1c;
    /**
     * DEVICE_MS60 uses 0x4e, well above its neighbours 0x1c and 0x1e; it is still added to the
     * release set further down.
     */
    public static final int DEVICE_MS60 = 0x4e;
    public static final int DEVICE_MS60B = 0x1e;
    public static final int DEVICE_MS60C = 0x19;
    public static final int DEVICE_CB60B = 0x1f;

    /**
     * The blank-line grouping has no effect on any lookup; only membership in a set decides
     * visibility.
     */
    public static final int DEVICE_TL60_RGB = 0x20;
    public static final int DEVICE_SL90_PRO = 0x22;
    public static final int DEVICE_X2 = 0x1b;
    public static final int DEVICE_GL1_PRO = 0x21;
    public static final int DEVICE_BH30S_RGB = 0x1a;

    public static final int DEVICE_GM16 = 0x24;
    public static final int DEVICE_DL200 = 0x23;
    public static final int DEVICE_MS150B = 0x26;
    public static final int DEVICE_TL60_RGB_2 = 0x3b;
    public static final int DEVICE_GL1C = 0x27;
    public static final int DEVICE_DL300 = 0x29;
    public static final int DEVICE_BH30S_RGB_2 = 0x2a;
    public static final int DEVICE_FS150B = 0x25;
    public static final int DEVICE_PL60C = 0x3c;
    public static final int DEVICE_RP18B_PRO = 0x33;
    public static final int DEVICE_R360 = 0x30;

    /**
     * DEVICE_AS600B (0x3a) is a release code, while DEVICE_AS600C (0xd6) is only in the debug set,
     * so codes with similar names can differ in visibility.
     */
    public static final int DEVICE_AS600B = 0x3a;

    /**
     * Two constants that shared a value would be treated identically by every lookup here, because
     * the sets compare values only.
     */
    public static final int DEVICE_AP100C = 0x66;
    public static final int DEVICE_A19C_220V = 0x2d;
    public static final int DEVICE_A19C_E26 = 0x2e;
    public static final int DEVICE_T100C = 0x2c;
    public static final int DEVICE_RGB1200_2 = 0x2b;
    public static final int DEVICE_TL60_RGB_3 = 0x73;
    public static final int DEVICE_RGB62 = 0x28;
    public static final int DEVICE_TL40_2 = 0x56;
    public static final int DEVICE_T100C_2 = 0x57;
    public static final int DEVICE_MS150C = 0x49;
    public static final int DEVICE_SRP18C = 0x4c;
    public static final int DEVICE_RGB2 = 0x55;
    public static final int DEVICE_RGB1200_4 = 0x58;
    public static final int DEVICE_PL60C_2 = 0x77;

    public static final int DEVICE_CB200B_PRO = 0x67;
    public static final int DEVICE_GL25C = 0x61;
    public static final int DEVICE_RL45B = 0x34;
    public static final int DEVICE_RGB18_2 = 0x39;
    public static final int DEVICE_TL40 = 0x43;
    public static final int DEVICE_RP18B_PRO_2 = 0x48;
    public static final int DEVICE_RGB1200_3 = 0x47;
    public static final int DEVICE_MS150C_2 = 0x62;
    public static final int DEVICE_GL25C_2 = 0x6f;
    public static final int DEVICE_RL45B_2 = 0x4d;
    public static final int DEVICE_FS230_5600K = 0x35;
    public static final int DEVICE_CL124_RGB_2 = 0x38;
    public static final int DEVICE_CB200C = 0x4a;
    public static final int DEVICE_CB100C = 0x31;
    public static final int DEVICE_TL120C = 0x32;
    public static final int DEVICE_BH40C = 0x3d;

    /**
     * DEVICE_SL90 takes 0x0e, the value the first block skips between 0x0d and 0x0f.
     */
    public static final int DEVICE_SL90 = 0x0e;
    public static final int DEVICE_APOLLO_150D = 0x18;
    public static final int DEVICE_CB300B = 0x2f;
    public static final int DEVICE_FS150_5600K = 0x36;
    public static final int DEVICE_FS230B = 0x37;
    public static final int DEVICE_GR18C = 0x3e;
    public static final int DEVICE_RP19C = 0x3f;
    public static final int DEVICE_TL97C = 0x40;
    public static final int DEVICE_VL67C = 0x41;
    public static final int DEVICE_HS60B = 0x42;
    public static final int DEVICE_Q200 = 0x44;
    public static final int DEVICE_TL21C = 0x45;
    public static final int DEVICE_MS60C_2 = 0x46;
    public static final int DEVICE_FS150C = 0x4b;
    public static final int DEVICE_MS150 = 0x4f;
    public static final int DEVICE_CB200 = 0x50;
    public static final int DEVICE_CB300 = 0x51;
    public static final int DEVICE_CB300C = 0x52;
    public static final int DEVICE_AP150C_2 = 0x53;
    public static final int DEVICE_CB120B = 0x54;
    public static final int DEVICE_A19C_E26_2 = 0x59;
    public static final int DEVICE_BH20C = 0x5a;
    public static final int DEVICE_HS60C = 0x5b;
    public static final int DEVICE_RP19C_2 = 0x5c;
    public static final int DEVICE_DL400 = 0x5d;
    public static final int DEVICE_RL45C = 0x5e;
    public static final int DEVICE_TL90C = 0x5f;
    public static final int DEVICE_TL98C = 0x60;
    public static final int DEVICE_CB200_2 = 0x63;
    public static final int DEVICE_VL67B = 0x64;
    public static final int DEVICE_TL120C_2 = 0x65;
    public static final int DEVICE_RB12B = 0x68;
    public static final int DEVICE_HS200C = 0x69;
    public static final int DEVICE_HB80C = 0x6a;
    public static final int DEVICE_FS300C = 0x6b;
    public static final int DEVICE_FL100C = 0x6c;
    public static final int DEVICE_RGB18_2_2 = 0x6d;
    public static final int DEVICE_AS600B_2 = 0x6e;
    public static final int DEVICE_BH20C_2 = 0x70;
    public static final int DEVICE_PS099S = 0x71;
    public static final int DEVICE_Q6 = 0x72;
    public static final int DEVICE_PL60B = 0x74;
    public static final int DEVICE_AP100B = 0x75;
    public static final int DEVICE_AP150B = 0x76;
    /**
     * The codes jump here from the 0x70s to 0xc8; nothing between 0x78 and 0xc7 is declared.
     */
    public static final int DEVICE_HS200B = 0xc8;
    public static final int DEVICE_CB120B_2 = 0xc9;
    public static final int DEVICE_SL90_PRO_2 = 0xca;
    public static final int DEVICE_CB200B_PRO_2 = 0xcb;
    public static final int DEVICE_AP150C_3 = 0xcc;
    public static final int DEVICE_RH100B = 0xcd;
    public static final int DEVICE_HB80B = 0xce;
    public static final int DEVICE_CB200B_PRO_3 = 0xcf;
    public static final int DEVICE_HS60C_PRO = 0xd0;
    public static final int DEVICE_FS600C = 0xd1;
    public static final int DEVICE_FS300C_2 = 0xd2;
    public static final int DEVICE_CB200C_2 = 0xd3;
    public static final int DEVICE_PS050S = 0xd4;
    public static final int DEVICE_PS150S = 0xd5;
    public static final int DEVICE_AS600C = 0xd6;
    public static final int DEVICE_AF200C = 0xd7;
    public static final int DEVICE_MS150C_3 = 0xd8;
    public static final int DEVICE_AP300C = 0xd9;
    public static final int DEVICE_TL97C_2 = 0xda;
    public static final int DEVICE_AP600C = 0xdb;
    public static final int DEVICE_HS200C_2 = 0xdc;
    public static final int DEVICE_FS600B = 0xdd;
    public static final int DEVICE_HS200B_2 = 0xde;
    public static final int DEVICE_HB80C_2 = 0xdf;
    public static final int DEVICE_FS300B = 0xe0;
    public static final int DEVICE_CB300C_2 = 0xe1;
    public static final int DEVICE_FS600C_2 = 0xe2;
    public static final int DEVICE_FS600B_2 = 0xe3;
    public static final int DEVICE_HB60B_PRO = 0xe4;
    public static final int DEVICE_FS230C = 0xe5;
    public static final int DEVICE_FS60B = 0xe6;
    public static final int DEVICE_FS100B = 0xe7;
    public static final int DEVICE_AS1200B = 0xe8;
    public static final int DEVICE_CB300C_3 = 0xe9;
    /**
     * DEVICE_CB300C_4 (0xea) is the highest code declared, and it is in the debug set only.
     */
    public static final int DEVICE_CB300C_4 = 0xea;

    /**
     * The keys are boxed Integers. contains(int) autoboxes its argument and matches by value, so
     * any int equal to a listed code counts as a member.
     */
    public static final HashSet<Integer> RELEASE_DEVICE_SET = new HashSet<>();
    /**
     * Holds codes that are shown only when isShowAll is true. isDebug also accepts every release
     * code, so a release code does not need to be repeated here.
     */
    public static final HashSet<Integer> DEBUG_DEVICE_SET = new HashSet<>();

    static {

        // 安装包显示的设备
        RELEASE_DEVICE_SET.add(DEVICE_SRP_RP18P);
        // Each add registers one constant, and adding the same value twice has no extra effect
        // because a set keeps one copy. A declared constant that is never added here or in the
        // debug list is never shown.
        RELEASE_DEVICE_SET.add(DEVICE_NL);
        RELEASE_DEVICE_SET.add(DEVICE_RGB_OTHER);//其他
        RELEASE_DEVICE_SET.add(DEVICE_GL1);
        RELEASE_DEVICE_SET.add(DEVICE_RGB176);
        RELEASE_DEVICE_SET.add(DEVICE_SL_OTHER);//其他
        RELEASE_DEVICE_SET.add(DEVICE_SNL_OTHER);//其他
        RELEASE_DEVICE_SET.add(DEVICE_RGB_1);
        RELEASE_DEVICE_SET.add(DEVICE_RGB18);
        RELEASE_DEVICE_SET.add(DEVICE_WIFI);
        RELEASE_DEVICE_SET.add(DEVICE_RGB190);
        RELEASE_DEVICE_SET.add(DEVICE_RGB960);
        RELEASE_DEVICE_SET.add(DEVICE_SNL960_SNL1320_SNL1920);//SNL960 和 SNL1320 和 SNL1920
        RELEASE_DEVICE_SET.add(DEVICE_RGB168);
        RELEASE_DEVICE_SET.add(DEVICE_ZK_RY);
        RELEASE_DEVICE_SET.add(DEVICE_CL124);
        RELEASE_DEVICE_SET.add(DEVICE_ER1);
        RELEASE_DEVICE_SET.add(DEVICE_RGB_P280);
        RELEASE_DEVICE_SET.add(DEVICE_RGB_C80);
        RELEASE_DEVICE_SET.add(DEVICE_SL90);
        RELEASE_DEVICE_SET.add(DEVICE_RGB_CB60);
        RELEASE_DEVICE_SET.add(DEVICE_RGB1200);

        // Entries from here on are not sorted by code, so search for a code by its name rather
        // than by its position.
        RELEASE_DEVICE_SET.add(DEVICE_CB200B);
        RELEASE_DEVICE_SET.add(DEVICE_GL1_PRO);
        RELEASE_DEVICE_SET.add(DEVICE_MS60B);
        RELEASE_DEVICE_SET.add(DEVICE_MS60C);
        RELEASE_DEVICE_SET.add(DEVICE_DL200);
        RELEASE_DEVICE_SET.add(DEVICE_RGB176A1);
        RELEASE_DEVICE_SET.add(DEVICE_CB60B);
        RELEASE_DEVICE_SET.add(DEVICE_BH30S_RGB);
        RELEASE_DEVICE_SET.add(DEVICE_SL90_PRO);
        RELEASE_DEVICE_SET.add(DEVICE_GM16);
        RELEASE_DEVICE_SET.add(DEVICE_TL60_RGB);
        RELEASE_DEVICE_SET.add(DEVICE_BH30S_RGB_2);
        RELEASE_DEVICE_SET.add(DEVICE_RGB1200_2);
        RELEASE_DEVICE_SET.add(DEVICE_MS150B);
        RELEASE_DEVICE_SET.add(DEVICE_T100C);
        RELEASE_DEVICE_SET.add(DEVICE_RGB62);
        RELEASE_DEVICE_SET.add(DEVICE_FS150B);
        RELEASE_DEVICE_SET.add(DEVICE_RP18B_PRO);
        RELEASE_DEVICE_SET.add(DEVICE_GL1C);
        RELEASE_DEVICE_SET.add(DEVICE_DL300);
        RELEASE_DEVICE_SET.add(DEVICE_R360);
        RELEASE_DEVICE_SET.add(DEVICE_A19C_220V);
        RELEASE_DEVICE_SET.add(DEVICE_A19C_E26);
        RELEASE_DEVICE_SET.add(DEVICE_TL60_RGB_2);
        RELEASE_DEVICE_SET.add(DEVICE_PL60C);
        RELEASE_DEVICE_SET.add(DEVICE_FS150_5600K);
        RELEASE_DEVICE_SET.add(DEVICE_CB300B);
        RELEASE_DEVICE_SET.add(DEVICE_GR18C);
        RELEASE_DEVICE_SET.add(DEVICE_VL67C);
        RELEASE_DEVICE_SET.add(DEVICE_TL97C);
        RELEASE_DEVICE_SET.add(DEVICE_Q200);
        RELEASE_DEVICE_SET.add(DEVICE_TL21C);
        RELEASE_DEVICE_SET.add(DEVICE_MS60C_2);
        RELEASE_DEVICE_SET.add(DEVICE_RGB1200_3);
        RELEASE_DEVICE_SET.add(DEVICE_RP18B_PRO_2);
        RELEASE_DEVICE_SET.add(DEVICE_BH40C);
        RELEASE_DEVICE_SET.add(DEVICE_RGB18_2);
        RELEASE_DEVICE_SET.add(DEVICE_CB100C);
        RELEASE_DEVICE_SET.add(DEVICE_TL120C);
        RELEASE_DEVICE_SET.add(DEVICE_TL40);
        RELEASE_DEVICE_SET.add(DEVICE_MS150C);
        RELEASE_DEVICE_SET.add(DEVICE_RL45B_2);
        RELEASE_DEVICE_SET.add(DEVICE_CL124_RGB_2);
        RELEASE_DEVICE_SET.add(DEVICE_CB200C);
        RELEASE_DEVICE_SET.add(DEVICE_FS230_5600K);
        RELEASE_DEVICE_SET.add(DEVICE_HS60B);
        RELEASE_DEVICE_SET.add(DEVICE_FS230B);
        RELEASE_DEVICE_SET.add(DEVICE_AS600B);
        RELEASE_DEVICE_SET.add(DEVICE_RP19C);
        RELEASE_DEVICE_SET.add(DEVICE_MS60);
        RELEASE_DEVICE_SET.add(DEVICE_RGB1200_4);
        RELEASE_DEVICE_SET.add(DEVICE_CB200);
        RELEASE_DEVICE_SET.add(DEVICE_TL40_2);
        RELEASE_DEVICE_SET.add(DEVICE_T100C_2);
        RELEASE_DEVICE_SET.add(DEVICE_MS150);
        RELEASE_DEVICE_SET.add(DEVICE_A19C_E26_2);
        RELEASE_DEVICE_SET.add(DEVICE_SRP18C);
        RELEASE_DEVICE_SET.add(DEVICE_CB120B);
        RELEASE_DEVICE_SET.add(DEVICE_DL400);
        RELEASE_DEVICE_SET.add(DEVICE_RP19C_2);
        RELEASE_DEVICE_SET.add(DEVICE_RL45B);
        RELEASE_DEVICE_SET.add(DEVICE_HS60C);
        RELEASE_DEVICE_SET.add(DEVICE_CB200_2);
        RELEASE_DEVICE_SET.add(DEVICE_AP150C_2);
        RELEASE_DEVICE_SET.add(DEVICE_MS150C_2);
        RELEASE_DEVICE_SET.add(DEVICE_CB300);
        RELEASE_DEVICE_SET.add(DEVICE_CB300C);
        RELEASE_DEVICE_SET.add(DEVICE_TL90C);
        RELEASE_DEVICE_SET.add(DEVICE_VL67B);
        RELEASE_DEVICE_SET.add(DEVICE_BH20C);
        RELEASE_DEVICE_SET.add(DEVICE_GL25C);
        RELEASE_DEVICE_SET.add(DEVICE_TL120C_2);
        RELEASE_DEVICE_SET.add(DEVICE_PS099S);
        RELEASE_DEVICE_SET.add(DEVICE_RGB18_2_2);
        RELEASE_DEVICE_SET.add(DEVICE_AS600B_2);
        RELEASE_DEVICE_SET.add(DEVICE_RGB2);
        RELEASE_DEVICE_SET.add(DEVICE_TL60_RGB_3);
        RELEASE_DEVICE_SET.add(DEVICE_FS150C);
        RELEASE_DEVICE_SET.add(DEVICE_HB80C);
        RELEASE_DEVICE_SET.add(DEVICE_GL25C_2);
        RELEASE_DEVICE_SET.add(DEVICE_BH20C_2);
        RELEASE_DEVICE_SET.add(DEVICE_CB200B_PRO);
        RELEASE_DEVICE_SET.add(DEVICE_AP100C);
        RELEASE_DEVICE_SET.add(DEVICE_FS300C);
        RELEASE_DEVICE_SET.add(DEVICE_RL45C);
        RELEASE_DEVICE_SET.add(DEVICE_AP150C_3);
        RELEASE_DEVICE_SET.add(DEVICE_SL90_PRO_2);
        RELEASE_DEVICE_SET.add(DEVICE_PL60C_2);
        RELEASE_DEVICE_SET.add(DEVICE_CB120B_2);
        RELEASE_DEVICE_SET.add(DEVICE_TL98C);
        RELEASE_DEVICE_SET.add(DEVICE_CB200B_PRO_2);
        RELEASE_DEVICE_SET.add(DEVICE_PL60B);
        RELEASE_DEVICE_SET.add(DEVICE_AP100B);
        RELEASE_DEVICE_SET.add(DEVICE_AP150B);
        RELEASE_DEVICE_SET.add(DEVICE_CB200B_PRO_3);
        RELEASE_DEVICE_SET.add(DEVICE_HS60C_PRO);
        RELEASE_DEVICE_SET.add(DEVICE_HS200C);
        RELEASE_DEVICE_SET.add(DEVICE_FL100C);
        RELEASE_DEVICE_SET.add(DEVICE_Q6);
        RELEASE_DEVICE_SET.add(DEVICE_HB80B);
        RELEASE_DEVICE_SET.add(DEVICE_HS200B);
        RELEASE_DEVICE_SET.add(DEVICE_RH100B);
        RELEASE_DEVICE_SET.add(DEVICE_FS300C_2);
        RELEASE_DEVICE_SET.add(DEVICE_CB200C_2);
        RELEASE_DEVICE_SET.add(DEVICE_FS600C);
        RELEASE_DEVICE_SET.add(DEVICE_AF200C);
        RELEASE_DEVICE_SET.add(DEVICE_MS150C_3);
        RELEASE_DEVICE_SET.add(DEVICE_PS050S);
        RELEASE_DEVICE_SET.add(DEVICE_PS150S);
        // This is the last release entry; codes added after this line go only to the debug set, so
        // isShow returns false for them when isShowAll is false.
        RELEASE_DEVICE_SET.add(DEVICE_HS200C_2);

        //测试设备
        DEBUG_DEVICE_SET.add(DEVICE_RGB140);
        // For example, DEVICE_APOLLO_150D (0x18) is only in this set, so isShow(0x18, true) is
        // true while isShow(0x18, false) is false.
        DEBUG_DEVICE_SET.add(DEVICE_APOLLO_150D);
        DEBUG_DEVICE_SET.add(DEVICE_X2);
        DEBUG_DEVICE_SET.add(DEVICE_RB12B);
        DEBUG_DEVICE_SET.add(DEVICE_AP300C);
        DEBUG_DEVICE_SET.add(DEVICE_AP600C);
        DEBUG_DEVICE_SET.add(DEVICE_TL97C_2);
        DEBUG_DEVICE_SET.add(DEVICE_CB300C_2);
        DEBUG_DEVICE_SET.add(DEVICE_CB300C_3);
        DEBUG_DEVICE_SET.add(DEVICE_CB300C_4);
        // DEVICE_FS230C (0xe5) is debug-only, while DEVICE_FS230B (0x37) was added to the release
        // set above.
        DEBUG_DEVICE_SET.add(DEVICE_FS230C);
        DEBUG_DEVICE_SET.add(DEVICE_AS600C);
        DEBUG_DEVICE_SET.add(DEVICE_HB80C_2);
        DEBUG_DEVICE_SET.add(DEVICE_FS600C_2);
        DEBUG_DEVICE_SET.add(DEVICE_HS200B_2);
        DEBUG_DEVICE_SET.add(DEVICE_FS600B);
        DEBUG_DEVICE_SET.add(DEVICE_FS600B_2);
        DEBUG_DEVICE_SET.add(DEVICE_FS300B);
        DEBUG_DEVICE_SET.add(DEVICE_HB60B_PRO);
        DEBUG_DEVICE_SET.add(DEVICE_FS60B);
        DEBUG_DEVICE_SET.add(DEVICE_FS100B);
        // The static block runs once, before any static method of the class is first used, so both
        // sets are complete before any query runs.
        DEBUG_DEVICE_SET.add(DEVICE_AS1200B);
    }

    /**
     * Looks in the release set only. For example, isRelease(0x17) is true because DEVICE_ER1 was
     * added there, and isRelease(0x18) is false.
     */
    public static boolean isRelease(int device) {//安装包显示的设备
        return RELEASE_DEVICE_SET.contains(device);
    }

    /**
     * Checks the release set first and returns at once on a hit; only a miss falls through to the
     * debug set. For example, 0x18 misses the release set, is found in the debug set, and returns
     * true.
     */
    public static boolean isDebug(int device) { //调试模式下显示的设备（含安装包显示的设备）
        return RELEASE_DEVICE_SET.contains(device) || DEBUG_DEVICE_SET.contains(device);
    }

    /**
     * 是否显示的设备
     *
     * @param isShowAll true 所有设备(RELEASE_DEVICE_SET + DEBUG_DEVICE_SET) false 包显示的设备(RELEASE_DEVICE_SET)
     * @return true 显示 false不显示
     */
    public static boolean isShow(int device, boolean isShowAll) {
        // With isShowAll true the result covers both sets; with false it covers the release set
        // alone. A release code is therefore shown in both modes, and a debug-only code is shown
        // only in the first.
        return isShowAll ? isDebug(device) : isRelease(device);
    }

}
