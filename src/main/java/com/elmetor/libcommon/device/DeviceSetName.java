/*
 * Turns device identifiers into model names and checks device type codes for features, all through
 * static constants and static methods with no shared mutable state, so calls can come in any
 * order. getProjectName(String) maps a split-name key, or one of a few revision model names, to a
 * project name. getSubDeviceStyle maps an integer device type, and for a few types a product name,
 * to a style name. getProjectName(int) maps the same integer type to a project name. For revised
 * hardware the style is often the UPDATE_NAME form (type 43 gives "RGB1200-2") while the project
 * name is the shared base ("RGB1200"). getNickName folds revision nicknames to their base, and the
 * boolean checks test type codes or names against fixed sets.
 */
package com.elmetor.libcommon.device;

import android.util.Log;

/**
 * The constants follow suffix groups. _PROJECT_NAME is a model name the lookups return.
 * _SPLIT_NAME is a key that getProjectName(String) accepts. _UPDATE_NAME is the revision label
 * that getSubDeviceStyle reports. Unsuffixed names are model names used directly as results or
 * keys.
 */
public class DeviceSetName {

    public static final String SOLDAFEN_NEW_DEVICE = "NW";
    public static final String SOLDAFEN_OLD_DEVICE = "SOLDAFEN";
    public static final String SOLDAFEN_OLD_DEVICE_NWR = "NWR";

    /**
     * getProjectName(String) and getSubDeviceStyle return this constant when nothing matches, and
     * getProjectName(int) returns an equal literal, so none of the three lookups returns null.
     * Callers detect a miss by comparing with this value rather than by a null check.
     */
    public static final String INVALID_NAME = "";

    /**
     * The three A19C names feed different lookups. getSubDeviceStyle gives A19C_220V for type 45,
     * A19C_E26 for 46 and A19C_E26_2 for 89. getProjectName(int) gives the base A19C_E26 for type
     * 89.
     */
    public static final String A19C_220V = "A19C 220V";
    public static final String A19C_E26 = "A19C(E26)";
    public static final String A19C_E26_2 = "A19C(E26)-2";
    /**
     * The nickname constants (NICK and NIKE) are the model name with a "SOLDAFEN-" prefix. The "-2"
     * forms are folded back to the base nickname by getNickName.
     */
    public static final String A19C_E26_2_NICK = "SOLDAFEN-A19C(E26)-2";
    public static final String A19C_E26_NICK = "SOLDAFEN-A19C(E26)";

    /**
     * Each _SPLIT_NAME string is a case label in getProjectName(String), and Java requires those
     * labels to be distinct. A new split name must therefore differ from every existing split name
     * and from the other string keys in that switch, such as T100C_2 and TL98C_NIKE.
     */
    public static final String AF200C_PROJECT_NAME = "AF200C";
    public static final String AF200C_SPLIT_NAME = "20200040";

    public static final String AP100B_PROJECT_NAME = "AP100B";
    public static final String AP100B_SPLIT_NAME = "20240044";

    public static final String AP100C_PROJECT_NAME = "AP100C";
    public static final String AP100C_SPLIT_NAME = "20240015";

    public static final String AP150B_PROJECT_NAME = "AP150B";
    public static final String AP150B_SPLIT_NAME = "20240045";

    /**
     * In this family AP150C_3_PROJECT_NAME and AP150C_PROJECT_NAME hold the same string, while
     * AP150C_2_PROJECT_NAME carries the "-2" suffix itself. Type 83 therefore reports "AP150C-2"
     * from both getSubDeviceStyle and getProjectName(int), but the AP150C_2 split key resolves to
     * the plain "AP150C".
     */
    public static final String AP150C_2_PROJECT_NAME = "AP150C-2";
    public static final String AP150C_2_SPLIT_NAME = "20240007";
    public static final String AP150C_3_PROJECT_NAME = "AP150C";
    public static final String AP150C_3_SPLIT_NAME = "20240075";
    public static final String AP150C_3_UPDATE_NAME = "AP150C-3";
    public static final String AP150C_PROJECT_NAME = "AP150C";

    public static final String AP300C_PROJECT_NAME = "AP300C";
    public static final String AP300C_SPLIT_NAME = "20230036";

    public static final String AP600C_PROJECT_NAME = "AP600C";
    public static final String AP600C_SPLIT_NAME = "20240042";

    public static final String APOLLO150D_PROJECT_NAME = "Apollo 150D";
    public static final String APOLLO150D_SPLIT_NAME = "20210006";

    public static final String AS1200B_PROJECT_NAME = "AS1200B";
    public static final String AS1200B_SPLIT_NAME = "20230070";

    /**
     * The revision keeps its base's project name, so getProjectName(String) returns "AS600B" for
     * both split keys. Only getSubDeviceStyle tells them apart: type 110 gives
     * AS600B_2_UPDATE_NAME and type 58 gives the base name.
     */
    public static final String AS600B_2_PROJECT_NAME = "AS600B";
    public static final String AS600B_2_SPLIT_NAME = "20240064";
    public static final String AS600B_2_UPDATE_NAME = "AS600B-2";
    public static final String AS600B_PROJECT_NAME = "AS600B";
    public static final String AS600B_SPLIT_NAME = "20220041";

    public static final String AS600C_PROJECT_NAME = "AS600C";
    public static final String AS600C_SPLIT_NAME = "20240002";

    public static final String BH20C_2_PROJECT_NAME = "BH20C";
    public static final String BH20C_2_SPLIT_NAME = "20240063";
    public static final String BH20C_2_UPDATE_NAME = "BH20C-2";
    public static final String BH20C_PROJECT_NAME = "BH20C";
    public static final String BH20C_SPLIT_NAME = "20230093";

    public static final String BH30S_RGB_2_PROJECT_NAME = "BH-30S RGB";
    public static final String BH30S_RGB_2_SPLIT_NAME = "20230021";
    public static final String BH30S_RGB_2_UPDATE_NAME = "BH-30S RGB-2";
    public static final String BH30S_RGB_PROJECT_NAME = "BH-30S RGB";
    public static final String BH30S_RGB_SPLIT_NAME = "20210018";

    public static final String BH40C = "BH40C";

    public static final String C80_PROJECT_NAME = "RGB C80";
    public static final String C80_SPLIT_NAME = "20210007";

    public static final String CB100C_PROJECT_NAME = "CB100C";
    public static final String CB100C_SPLIT_NAME = "20220051";

    public static final String CB120B_2_PROJECT_NAME = "CB120B";
    public static final String CB120B_2_SPLIT_NAME = "20240074";
    public static final String CB120B_2_UPDATE_NAME = "CB120B-2";
    public static final String CB120B_PROJECT_NAME = "CB120B";
    public static final String CB120B_SPLIT_NAME = "20230112";

    /**
     * CB200B and CB200B PRO are separate project names. The three PRO split keys all resolve to
     * "CB200B PRO", while getSubDeviceStyle gives "CB200B Pro-2" for type 203 and "CB200B Pro-3"
     * for type 207. The update names use a different letter case from the project name.
     */
    public static final String CB200B_PROJECT_NAME = "CB200B";
    public static final String CB200B_PRO_2_PROJECT_NAME = "CB200B PRO";
    public static final String CB200B_PRO_2_SPLIT_NAME = "20240076";
    public static final String CB200B_PRO_2_UPDATE_NAME = "CB200B Pro-2";
    public static final String CB200B_PRO_3_PROJECT_NAME = "CB200B PRO";
    public static final String CB200B_PRO_3_SPLIT_NAME = "20240079";
    public static final String CB200B_PRO_3_UPDATE_NAME = "CB200B Pro-3";
    public static final String CB200B_PRO_PROJECT_NAME = "CB200B PRO";
    public static final String CB200B_PRO_SPLIT_NAME = "20240053";
    public static final String CB200B_SPLIT_NAME = "20210037";

    public static final String CB200C_2_PROJECT_NAME = "CB200C";
    public static final String CB200C_2_SPLIT_NAME = "20250017";
    public static final String CB200C_2_UPDATE_NAME = "CB200C-2";
    public static final String CB200C_PROJECT_NAME = "CB200C";
    public static final String CB200C_SPLIT_NAME = "20230044";

    public static final String CB200_2_PROJECT_NAME = "CB200";
    public static final String CB200_2_SPLIT_NAME = "20240037";
    public static final String CB200_2_UPDATE_NAME = "CB200-2";
    public static final String CB200_PROJECT_NAME = "CB200";
    public static final String CB200_SPLIT_NAME = "20230110";

    public static final String CB300B_PROJECT_NAME = "CB300B";
    public static final String CB300B_SPLIT_NAME = "20220055";

    /**
     * The CB300C_3 and CB300C_4 split keys share a single case in getProjectName(String), and
     * types 233 and 234 share one in getProjectName(int). Both return CB300C_PROJECT_NAME.
     * getSubDeviceStyle still separates them as "CB300C-3" and "CB300C-4".
     */
    public static final String CB300C_2_PROJECT_NAME = "CB300C";
    public static final String CB300C_2_SPLIT_NAME = "20250048";
    public static final String CB300C_2_UPDATE_NAME = "CB300C-2";
    public static final String CB300C_3_PROJECT_NAME = "CB300C";
    public static final String CB300C_3_SPLIT_NAME = "20250086";
    public static final String CB300C_3_UPDATE_NAME = "CB300C-3";
    public static final String CB300C_4_PROJECT_NAME = "CB300C";
    public static final String CB300C_4_SPLIT_NAME = "20250104";
    public static final String CB300C_4_UPDATE_NAME = "CB300C-4";
    public static final String CB300C_PROJECT_NAME = "CB300C";
    public static final String CB300C_SPLIT_NAME = "20230043";

    public static final String CB300_PROJECT_NAME = "CB300";
    public static final String CB300_SPLIT_NAME = "20230111";

    public static final String CB60B_PROJECT_NAME = "CB60B";
    public static final String CB60B_SPLIT_NAME = "20220014";

    public static final String CB60_PROJECT_NAME = "CB60 RGB";
    public static final String CB60_SPLIT_NAME = "20210012";

    public static final String CL124_RGB = "CL124-RGB";
    public static final String CL124_RGB_2 = "CL124 RGB(II)";

    public static final String DL200 = "DL200";
    public static final String DL300 = "DL300";
    public static final String DL400 = "DL400";
    public static final String ER1 = "ER1";

    public static final String FL100C_PROJECT_NAME = "FL100C";
    public static final String FL100C_SPLIT_NAME = "20220024";

    public static final String FS100B_PROJECT_NAME = "FS100B";
    public static final String FS100B_SPLIT_NAME = "20250015";

    public static final String FS150B_PROJECT_NAME = "FS150B";
    public static final String FS150B_SPLIT_NAME = "20220043";

    public static final String FS150C_PROJECT_NAME = "FS150C";
    public static final String FS150C_SPLIT_NAME = "20230029";

    public static final String FS150_5600K_PROJECT_NAME = "FS150 5600K";
    public static final String FS150_5600K_SPLIT_NAME = "20230052";

    public static final String FS230B_PROJECT_NAME = "FS230B";
    public static final String FS230B_SPLIT_NAME = "20230051";

    public static final String FS230C_PROJECT_NAME = "FS230C";
    public static final String FS230C_SPLIT_NAME = "20230041";

    public static final String FS230_5600K_PROJECT_NAME = "FS230 5600K";
    public static final String FS230_5600K_SPLIT_NAME = "20230050";

    public static final String FS300B_PROJECT_NAME = "FS300B";
    public static final String FS300B_SPLIT_NAME = "20250003";

    public static final String FS300C_2_PROJECT_NAME = "FS300C";
    public static final String FS300C_2_SPLIT_NAME = "20250024";
    public static final String FS300C_2_UPDATE_NAME = "FS300C-2";
    public static final String FS300C_PROJECT_NAME = "FS300C";
    public static final String FS300C_SPLIT_NAME = "20240009";

    public static final String FS600B_2_PROJECT_NAME = "FS600B";
    public static final String FS600B_2_SPLIT_NAME = "20250067";
    public static final String FS600B_2_UPDATE_NAME = "FS600B-2";
    public static final String FS600B_PROJECT_NAME = "FS600B";
    public static final String FS600B_SPLIT_NAME = "20250020";

    public static final String FS600C_2_PROJECT_NAME = "FS600C";
    public static final String FS600C_2_SPLIT_NAME = "20250049";
    public static final String FS600C_2_UPDATE_NAME = "FS600C-2";
    public static final String FS600C_PROJECT_NAME = "FS600C";
    public static final String FS600C_SPLIT_NAME = "20240003";

    public static final String FS60B_PROJECT_NAME = "FS60B";
    public static final String FS60B_SPLIT_NAME = "20250010";

    /**
     * GL1, GL1C and GL1_PRO come only from getSubDeviceStyle, for types 4, 39 and 33, and
     * getProjectName(int) has no case for these types. GL25C_2_NIKE is folded to GL25C_NIKE by
     * getNickName.
     */
    public static final String GL1 = "GL1";
    public static final String GL1C = "GL1C";
    public static final String GL1_PRO = "GL1 PRO";
    public static final String GL25C = "GL25C";
    public static final String GL25C_2 = "GL25C-2";
    public static final String GL25C_2_NIKE = "SOLDAFEN-GL25C-2";
    public static final String GL25C_NIKE = "SOLDAFEN-GL25C";
    public static final String GM16 = "GM16";
    public static final String GR18C = "GR18C";

    public static final String HB60B_PRO_PROJECT_NAME = "HB60B PRO";
    public static final String HB60B_PRO_SPLIT_NAME = "20250066";

    public static final String HB80B_PROJECT_NAME = "HB80B";
    public static final String HB80B_SPLIT_NAME = "20240049";

    public static final String HB80C_2_PROJECT_NAME = "HB80C";
    public static final String HB80C_2_SPLIT_NAME = "20250053";
    public static final String HB80C_2_UPDATE_NAME = "HB80C-2";
    public static final String HB80C_PROJECT_NAME = "HB80C";
    public static final String HB80C_SPLIT_NAME = "20230108";

    public static final String HS200B_2_PROJECT_NAME = "HS200B";
    public static final String HS200B_2_SPLIT_NAME = "20250038";
    public static final String HS200B_2_UPDATE_NAME = "HS200B-2";
    public static final String HS200B_PROJECT_NAME = "HS200B";
    public static final String HS200B_SPLIT_NAME = "20240050";

    public static final String HS200C_2_PROJECT_NAME = "HS200C";
    public static final String HS200C_2_SPLIT_NAME = "20250036";
    public static final String HS200C_2_UPDATE_NAME = "HS200C-2";
    public static final String HS200C_PROJECT_NAME = "HS200C";
    public static final String HS200C_SPLIT_NAME = "20230059";

    public static final String HS60B_PROJECT_NAME = "HS60B";
    public static final String HS60B_SPLIT_NAME = "20230022";

    /**
     * HS60C_PRO has no split key, so it is reached only by type code: 208 in both
     * getSubDeviceStyle and getProjectName(int).
     */
    public static final String HS60C_PRO = "HS60C PRO";
    public static final String HS60C_PROJECT_NAME = "HS60C";
    public static final String HS60C_SPLIT_NAME = "20230042";

    public static final String MS150B_PROJECT_NAME = "MS150B";
    public static final String MS150B_SPLIT_NAME = "20220035";

    public static final String MS150C_2_PROJECT_NAME = "MS150C";
    public static final String MS150C_2_SPLIT_NAME = "20240033";
    public static final String MS150C_2_UPDATE_NAME = "MS150C-2";
    public static final String MS150C_3_PROJECT_NAME = "MS150C";
    public static final String MS150C_3_SPLIT_NAME = "20250031";
    public static final String MS150C_3_UPDATE_NAME = "MS150C-3";
    public static final String MS150C_PROJECT_NAME = "MS150C";
    public static final String MS150C_SPLIT_NAME = "20230054";

    public static final String MS150_PROJECT_NAME = "MS150";
    public static final String MS150_SPLIT_NAME = "20230104";

    public static final String MS60B_PROJECT_NAME = "MS60B";
    public static final String MS60B_SPLIT_NAME = "20210034";

    public static final String MS60C_2_PROJECT_NAME = "MS60C";
    public static final String MS60C_2_SPLIT_NAME = "20230080";
    public static final String MS60C_2_UPDATE_NAME = "MS60C-2";
    public static final String MS60C_PROJECT_NAME = "MS60C";
    public static final String MS60C_SPLIT_NAME = "20210035";

    public static final String MS60_PROJECT_NAME = "MS60";
    public static final String MS60_SPLIT_NAME = "20230103";

    public static final String PL60B_PROJECT_NAME = "PL60B";
    public static final String PL60B_SPLIT_NAME = "20240043";

    public static final String PL60C_2_PROJECT_NAME = "PL60C";
    public static final String PL60C_2_SPLIT_NAME = "20240072";
    public static final String PL60C_2_UPDATE_NAME = "PL60C-2";
    public static final String PL60C_PROJECT_NAME = "PL60C";
    public static final String PL60C_SPLIT_NAME = "20220016";

    /**
     * These PS and Q names have no split key, so getProjectName(String) never returns them. Only
     * the integer lookups can, through types 68, 113, 114, 212 and 213, and getProjectName(int)
     * covers just 68, 113 and 114.
     */
    public static final String PS050S_PROJECT_NAME = "PS050S";
    public static final String PS099S_PROJECT_NAME = "PS099S";
    public static final String PS150S_PROJECT_NAME = "PS150S";

    public static final String Q200_PROJECT_NAME = "Q200";
    public static final String Q6_PROJECT_NAME = "Q6";

    public static final String R360 = "R360";

    public static final String RB12B_NIKE = "SOLDAFEN-RB12B";
    public static final String RB12B_PROJECT_NAME = "RB12B";

    public static final String RGB1200_2_PROJECT_NAME = "RGB1200";
    public static final String RGB1200_2_SPLIT_NAME = "20230025";
    public static final String RGB1200_2_UPDATE_NAME = "RGB1200-2";
    public static final String RGB1200_3_PROJECT_NAME = "RGB1200";
    public static final String RGB1200_3_SPLIT_NAME = "20230092";
    public static final String RGB1200_3_UPDATE_NAME = "RGB1200-3";
    public static final String RGB1200_4_PROJECT_NAME = "RGB1200";
    public static final String RGB1200_4_SPLIT_NAME = "20240014";
    public static final String RGB1200_4_UPDATE_NAME = "RGB1200-4";
    public static final String RGB1200_PROJECT_NAME = "RGB1200";
    public static final String RGB1200_SPLIT_NAME = "20200049";

    public static final String RGB140 = "RGB140";
    public static final String RGB168 = "RGB168";
    public static final String RGB176 = "RGB176";
    public static final String RGB176A1 = "RGB176 A1";
    public static final String RGB18 = "RGB18";
    /**
     * RGB18_2_2 is both a style name (type 109) and a key in getProjectName(String), where it maps
     * to RGB18_2. RGB18_2 is itself the project name for types 57 and 109.
     */
    public static final String RGB18_2 = "RGB18(II)";
    public static final String RGB18_2_2 = "RGB18(II)-2";
    public static final String RGB18_2_2_NIKE = "SOLDAFEN-RGB18(II)-2";
    public static final String RGB18_2_NIKE = "SOLDAFEN-RGB18(II)";
    public static final String RGB190 = "RGB190";

    public static final String RGB1_PROJECT_NAME = "RGB1";
    public static final String RGB1_SPLIT_NAME = "20200015";

    public static final String RGB450 = "RGB450";
    public static final String RGB480 = "RGB480";
    public static final String RGB530 = "RGB530";
    public static final String RGB530PRO = "RGB530 PRO";
    public static final String RGB62_PROJECT_NAME = "RGB62";
    public static final String RGB650 = "RGB650";
    public static final String RGB660 = "RGB660";
    public static final String RGB660PRO = "RGB660 PRO";
    public static final String RGB660PRO_2 = "RGB660 PRO II";
    public static final String RGB960 = "RGB960";

    public static final String RGB_2_PROJECT_NAME = "RGB2";
    public static final String RGB_2_SPLIT_NAME = "20230091";

    public static final String RGB_P200 = "RGB-P200";
    public static final String RGB_P280 = "RGB-P280";

    public static final String RH100B_PROJECT_NAME = "RH100B";

    /**
     * RL45B_2 ("RL45B-2") is the style for type 77, and RL45B_2_PROJECT_NAME ("RL45B") is what
     * both getProjectName overloads return for that device.
     */
    public static final String RL45B = "RL45B";
    public static final String RL45B_2 = "RL45B-2";
    public static final String RL45B_2_NIKE = "SOLDAFEN-RL45B-2";
    public static final String RL45B_2_PROJECT_NAME = "RL45B";
    public static final String RL45B_NIKE = "SOLDAFEN-RL45B";
    public static final String RL45C = "RL45C";

    public static final String RP18B_PRO = "RP18B PRO";
    public static final String RP18B_PRO_2 = "RP18B PRO-2";
    public static final String RP18B_PRO_2_NIKE = "SOLDAFEN-RP18B PRO-2";
    public static final String RP18B_PRO_2_PROJECT_NAME = "RP18B PRO";
    public static final String RP18B_PRO_NIKE = "SOLDAFEN-RP18B PRO";

    public static final String RP19C_2 = "RP19C-2";
    public static final String RP19C_2_NICK = "SOLDAFEN-RP19C-2";
    public static final String RP19C_NICK = "SOLDAFEN-RP19C";
    public static final String RP19C_PROJECT_NAME = "RP19C";
    public static final String RP19C_SPLIT_NAME = "20220046";

    public static final String SL90_PROJECT_NAME = "SL90";
    public static final String SL90_PRO_2_PROJECT_NAME = "SL90 Pro";
    public static final String SL90_PRO_2_SPLIT_NAME = "20240073";
    public static final String SL90_PRO_2_UPDATE_NAME = "SL90 Pro-2";
    public static final String SL90_PRO_PROJECT_NAME = "SL90 Pro";
    public static final String SL90_PRO_SPLIT_NAME = "20220057";
    public static final String SL90_SPLIT_NAME = "20200037";

    public static final String SNL1320 = "SNL1320";
    public static final String SNL1920 = "SNL1920";
    public static final String SNL960 = "SNL960";
    public static final String SRP18C = "SRP18C";

    public static final String T100C = "T100C";
    public static final String T100C_2 = "T100C-2";
    public static final String T100C_2_NIKE = "SOLDAFEN-T100C-2";
    public static final String T100C_2_PROJECT_NAME = "T100C";
    public static final String T100C_NIKE = "SOLDAFEN-T100C";

    public static final String TL120C_2_PROJECT_NAME = "TL120C";
    public static final String TL120C_2_SPLIT_NAME = "20240047";
    public static final String TL120C_2_UPDATE_NAME = "TL120C-2";
    public static final String TL120C_PROJECT_NAME = "TL120C";
    public static final String TL120C_SPLIT_NAME = "20230031";

    public static final String TL21C_PROJECT_NAME = "TL21C";

    /**
     * TL40_2_PROJECT_NAME already carries the "-2" suffix, unlike most _2 project names here.
     * getSubDeviceStyle returns it for type 86, yet getProjectName(int) returns TL40_PROJECT_NAME
     * for both 67 and 86.
     */
    public static final String TL40_2_NICK = "SOLDAFEN-TL40-2";
    public static final String TL40_2_PROJECT_NAME = "TL40-2";
    public static final String TL40_NICK = "SOLDAFEN-TL40";
    public static final String TL40_PROJECT_NAME = "TL40";

    public static final String TL60_RGB_2_PROJECT_NAME = "TL60 RGB";
    public static final String TL60_RGB_2_SPLIT_NAME = "20230064";
    public static final String TL60_RGB_2_UPDATE_NAME = "TL60 RGB-2";
    public static final String TL60_RGB_3_PROJECT_NAME = "TL60 RGB";
    public static final String TL60_RGB_3_SPLIT_NAME = "20240061";
    public static final String TL60_RGB_3_UPDATE_NAME = "TL60 RGB-3";
    public static final String TL60_RGB_PROJECT_NAME = "TL60 RGB";
    public static final String TL60_RGB_SPLIT_NAME = "20210036";

    public static final String TL90C_PROJECT_NAME = "TL90C";
    public static final String TL90C_SPLIT_NAME = "20240012";

    /**
     * TL97C and TL97C_PROJECT_NAME hold the same string, so type 64 gives "TL97C" from both
     * integer lookups even though the code names different constants.
     */
    public static final String TL97C = "TL97C";
    public static final String TL97C_2 = "TL97C-2";
    public static final String TL97C_2_NICK = "SOLDAFEN-TL97C-2";
    public static final String TL97C_2_PROJECT_NAME = "TL97C";
    public static final String TL97C_NICK = "SOLDAFEN-TL97C";
    public static final String TL97C_PROJECT_NAME = "TL97C";

    /**
     * The nickname is a key in getProjectName(String) and a pattern in getNickName. The plain
     * project name comes back for type 96 from both integer lookups.
     */
    public static final String TL98C_NIKE = "SOLDAFEN-TL98C";
    public static final String TL98C_PROJECT_NAME = "TL98C";

    public static final String VL67B_PROJECT_NAME = "VL67B";
    public static final String VL67C_PROJECT_NAME = "VL67C";

    public static final String X2 = "X2";
    public static final String ZK_RY = "ZK-RY";

    // Maps a firmware split name (or a renamed device name) to its project name.
    public static String getProjectName(String projectSplitStr) {
        // A String switch matches case-sensitively on the exact whole value, so a key with extra
        // spaces or different case falls to default. projectSplitStr must not be null, because a
        // switch on a null String throws NullPointerException before any case is tried.
        switch (projectSplitStr) {
            case RGB1_SPLIT_NAME:
                return RGB1_PROJECT_NAME;
            case SL90_SPLIT_NAME:
                return SL90_PROJECT_NAME;
            case AF200C_SPLIT_NAME:
                return AF200C_PROJECT_NAME;
            case RGB1200_SPLIT_NAME:
                return RGB1200_PROJECT_NAME;
            case APOLLO150D_SPLIT_NAME:
                return APOLLO150D_PROJECT_NAME;
            case C80_SPLIT_NAME:
                return C80_PROJECT_NAME;
            case CB60_SPLIT_NAME:
                return CB60_PROJECT_NAME;
            case BH30S_RGB_SPLIT_NAME:
                return BH30S_RGB_PROJECT_NAME;
            case MS60B_SPLIT_NAME:
                return MS60B_PROJECT_NAME;
            case MS60C_SPLIT_NAME:
                return MS60C_PROJECT_NAME;
            case TL60_RGB_SPLIT_NAME:
                return TL60_RGB_PROJECT_NAME;
            case CB200B_SPLIT_NAME:
                return CB200B_PROJECT_NAME;
            case CB60B_SPLIT_NAME:
                return CB60B_PROJECT_NAME;
            case PL60C_SPLIT_NAME:
                return PL60C_PROJECT_NAME;
            case FL100C_SPLIT_NAME:
                return FL100C_PROJECT_NAME;
            case MS150B_SPLIT_NAME:
                return MS150B_PROJECT_NAME;
            case AS600B_SPLIT_NAME:
                return AS600B_PROJECT_NAME;
            case FS150B_SPLIT_NAME:
                return FS150B_PROJECT_NAME;
            case RP19C_SPLIT_NAME:
                return RP19C_PROJECT_NAME;
            case CB100C_SPLIT_NAME:
                return CB100C_PROJECT_NAME;
            case CB300B_SPLIT_NAME:
                return CB300B_PROJECT_NAME;
            case SL90_PRO_SPLIT_NAME:
                return SL90_PRO_PROJECT_NAME;
            case BH30S_RGB_2_SPLIT_NAME:
                return BH30S_RGB_2_PROJECT_NAME;
            case HS60B_SPLIT_NAME:
                return HS60B_PROJECT_NAME;
            case RGB1200_2_SPLIT_NAME:
                return RGB1200_2_PROJECT_NAME;
            case FS150C_SPLIT_NAME:
                return FS150C_PROJECT_NAME;
            case TL120C_SPLIT_NAME:
                return TL120C_PROJECT_NAME;
            case AP300C_SPLIT_NAME:
                return AP300C_PROJECT_NAME;
            case FS230C_SPLIT_NAME:
                return FS230C_PROJECT_NAME;
            case HS60C_SPLIT_NAME:
                return HS60C_PROJECT_NAME;
            case CB300C_SPLIT_NAME:
                return CB300C_PROJECT_NAME;
            case CB200C_SPLIT_NAME:
                return CB200C_PROJECT_NAME;
            case FS230_5600K_SPLIT_NAME:
                return FS230_5600K_PROJECT_NAME;
            case FS230B_SPLIT_NAME:
                return FS230B_PROJECT_NAME;
            case FS150_5600K_SPLIT_NAME:
                return FS150_5600K_PROJECT_NAME;
            case MS150C_SPLIT_NAME:
                return MS150C_PROJECT_NAME;
            case HS200C_SPLIT_NAME:
                return HS200C_PROJECT_NAME;
            case TL60_RGB_2_SPLIT_NAME:
                return TL60_RGB_2_PROJECT_NAME;
            case AS1200B_SPLIT_NAME:
                return AS1200B_PROJECT_NAME;
            case MS60C_2_SPLIT_NAME:
                return MS60C_2_PROJECT_NAME;
            case RGB_2_SPLIT_NAME:
                return RGB_2_PROJECT_NAME;
            case RGB1200_3_SPLIT_NAME:
                return RGB1200_3_PROJECT_NAME;
            case BH20C_SPLIT_NAME:
                return BH20C_PROJECT_NAME;
            case MS60_SPLIT_NAME:
                return MS60_PROJECT_NAME;
            case MS150_SPLIT_NAME:
                return MS150_PROJECT_NAME;
            case HB80C_SPLIT_NAME:
                return HB80C_PROJECT_NAME;
            case CB200_SPLIT_NAME:
                return CB200_PROJECT_NAME;
            case CB300_SPLIT_NAME:
                return CB300_PROJECT_NAME;
            case CB120B_SPLIT_NAME:
                return CB120B_PROJECT_NAME;
            case AS600C_SPLIT_NAME:
                return AS600C_PROJECT_NAME;
            case FS600C_SPLIT_NAME:
                return FS600C_PROJECT_NAME;
            // This key resolves to AP150C_PROJECT_NAME ("AP150C"), not AP150C_2_PROJECT_NAME
            // ("AP150C-2"). Moving it to another constant would change the name callers receive
            // for this split.
            case AP150C_2_SPLIT_NAME:
                return AP150C_PROJECT_NAME;
            case FS300C_SPLIT_NAME:
                return FS300C_PROJECT_NAME;
            case TL90C_SPLIT_NAME:
                return TL90C_PROJECT_NAME;
            case RGB1200_4_SPLIT_NAME:
                return RGB1200_4_PROJECT_NAME;
            case AP100C_SPLIT_NAME:
                return AP100C_PROJECT_NAME;
            case MS150C_2_SPLIT_NAME:
                return MS150C_2_PROJECT_NAME;
            case CB200_2_SPLIT_NAME:
                return CB200_2_PROJECT_NAME;
            case AP600C_SPLIT_NAME:
                return AP600C_PROJECT_NAME;
            case PL60B_SPLIT_NAME:
                return PL60B_PROJECT_NAME;
            case AP100B_SPLIT_NAME:
                return AP100B_PROJECT_NAME;
            case AP150B_SPLIT_NAME:
                return AP150B_PROJECT_NAME;
            case TL120C_2_SPLIT_NAME:
                return TL120C_2_PROJECT_NAME;
            case HB80B_SPLIT_NAME:
                return HB80B_PROJECT_NAME;
            case HS200B_SPLIT_NAME:
                return HS200B_PROJECT_NAME;
            case CB200B_PRO_SPLIT_NAME:
                return CB200B_PRO_PROJECT_NAME;
            case TL60_RGB_3_SPLIT_NAME:
                return TL60_RGB_3_PROJECT_NAME;
            case BH20C_2_SPLIT_NAME:
                return BH20C_2_PROJECT_NAME;
            case AS600B_2_SPLIT_NAME:
                return AS600B_2_PROJECT_NAME;
            case PL60C_2_SPLIT_NAME:
                return PL60C_2_PROJECT_NAME;
            case SL90_PRO_2_SPLIT_NAME:
                return SL90_PRO_2_PROJECT_NAME;
            case CB120B_2_SPLIT_NAME:
                return CB120B_2_PROJECT_NAME;
            case AP150C_3_SPLIT_NAME:
                return AP150C_3_PROJECT_NAME;
            // The two PRO revision keys fall through to one return. Adding another revision that
            // should share the name means adding its label here, not writing a new return.
            case CB200B_PRO_2_SPLIT_NAME:
            case CB200B_PRO_3_SPLIT_NAME:
                return CB200B_PRO_PROJECT_NAME;
            case FS300B_SPLIT_NAME:
                return FS300B_PROJECT_NAME;
            case FS60B_SPLIT_NAME:
                return FS60B_PROJECT_NAME;
            case FS100B_SPLIT_NAME:
                return FS100B_PROJECT_NAME;
            case CB200C_2_SPLIT_NAME:
                return CB200C_2_PROJECT_NAME;
            case FS600B_SPLIT_NAME:
                return FS600B_PROJECT_NAME;
            case FS300C_2_SPLIT_NAME:
                return FS300C_2_PROJECT_NAME;
            case MS150C_3_SPLIT_NAME:
                return MS150C_3_PROJECT_NAME;
            case HS200C_2_SPLIT_NAME:
                return HS200C_2_PROJECT_NAME;
            case HS200B_2_SPLIT_NAME:
                return HS200B_2_PROJECT_NAME;
            case CB300C_2_SPLIT_NAME:
                return CB300C_2_PROJECT_NAME;
            case FS600C_2_SPLIT_NAME:
                return FS600C_2_PROJECT_NAME;
            case HB80C_2_SPLIT_NAME:
                return HB80C_2_PROJECT_NAME;
            case HB60B_PRO_SPLIT_NAME:
                return HB60B_PRO_PROJECT_NAME;
            case FS600B_2_SPLIT_NAME:
                return FS600B_2_PROJECT_NAME;
            case CB300C_3_SPLIT_NAME:
            case CB300C_4_SPLIT_NAME:
                return CB300C_PROJECT_NAME;
            // From here the keys are model names rather than split names. For types 72, 77, 87,
            // 109 and 218, passing getSubDeviceStyle's result back through this method gives the
            // same value as getProjectName(int) for that type. Type 87 gives "T100C-2", which maps
            // to "T100C".
            case T100C_2:
                return T100C_2_PROJECT_NAME;
            case TL97C_2:
                return TL97C_2_PROJECT_NAME;
            // The "SOLDAFEN-"-prefixed nickname is accepted here as a key and mapped to the plain
            // project name "TL98C".
            case TL98C_NIKE:
                return TL98C_PROJECT_NAME;
            case RP18B_PRO_2:
                return RP18B_PRO_2_PROJECT_NAME;
            // Unlike its neighbours, this case returns a plain model constant, RGB18_2
            // ("RGB18(II)"), which is the same value getProjectName(int) gives for type 109.
            case RGB18_2_2:
                return RGB18_2;
            case RL45B_2:
                return RL45B_2_PROJECT_NAME;
            // Unknown keys, including the empty string and lowercase forms of valid keys, return
            // INVALID_NAME rather than throwing.
            default:
                return INVALID_NAME;
        }
    }

    /**
     * Maps a numeric device type to the name used to tell device styles apart. The codes run up to
     * 119 and then from 200 to 234, and anything between 120 and 199 has no case and gets
     * INVALID_NAME. productName is read only for types 1, 2, 6, 7 and 13, and every other case
     * ignores it. Revision types often return the _UPDATE_NAME form, so this result can differ
     * from getProjectName(int) for the same type.
     */
    public static String getSubDeviceStyle(int type, String productName) {
        switch (type) {
            case 1:
                // The null check comes before contains so that a null productName avoids a
                // NullPointerException. Null or any name without "RP18-P" falls back to SRP18C,
                // the same value type 76 returns.
                if (productName != null && productName.contains("RP18-P")) {
                    return "RP18-P";
                } else {
                    return DeviceSetName.SRP18C;
                }
            case 2:
                // Any non-null productName, even an empty one, is returned verbatim as the style.
                // Only null gets the fixed fallback.
                if (productName != null) {
                    return productName;
                }
                return "NL140D";
            case 3:
                return DeviceSetName.RGB480;
            case 4:
                return DeviceSetName.GL1;
            case 5:
                return DeviceSetName.RGB176;
            case 6:
                // The test is a case-sensitive substring check, so "SL60" and "XSL" both pass
                // unchanged, while "sl60" or null yields "SL-OTHER".
                if (productName != null && productName.contains("SL")) {
                    return productName;
                }
                return "SL-OTHER";
            // Types 7 and 13 share this branch, so both resolve SNL names the same way.
            case 7:
            case 13:
                if (productName != null && productName.contains("SNL")) {
                    // Only the known model token is returned, not the whole product name. For
                    // example, "SNL960 left" gives "SNL960", and a name such as "SNL2400" that
                    // contains "SNL" but none of the three tokens is returned whole.
                    if (productName.contains(DeviceSetName.SNL960)) {
                        return DeviceSetName.SNL960;
                    } else if (productName.contains(DeviceSetName.SNL1320)) {
                        return DeviceSetName.SNL1320;
                    } else if (productName.contains(DeviceSetName.SNL1920)) {
                        return DeviceSetName.SNL1920;
                    } else {
                        return productName;
                    }
                }
                // Reached when productName is null or lacks "SNL", so an unrecognised name gets
                // the fixed fallback rather than INVALID_NAME.
                return "SNL-OTHER";
            case 8:
                return DeviceSetName.RGB1_PROJECT_NAME;
            case 9:
                return DeviceSetName.RGB18;
            case 10:
                return "ZRP";
            case 11:
                return DeviceSetName.RGB190;
            case 12:
                return DeviceSetName.RGB960;
            case 14:
                return DeviceSetName.SL90_PROJECT_NAME;
            case 15:
                return DeviceSetName.RGB140;
            case 16:
                return DeviceSetName.RGB168;
            case 17:
                return DeviceSetName.ZK_RY;
            case 18:
                return DeviceSetName.RGB1200_PROJECT_NAME;
            case 19:
                return DeviceSetName.CL124_RGB;
            case 20:
                return DeviceSetName.RGB176A1;
            case 21:
                return DeviceSetName.C80_PROJECT_NAME;
            case 22:
                return DeviceSetName.CB60_PROJECT_NAME;
            case 23:
                return DeviceSetName.ER1;
            case 24:
                return DeviceSetName.APOLLO150D_PROJECT_NAME;
            case 25:
                return DeviceSetName.MS60C_PROJECT_NAME;
            case 26:
                return DeviceSetName.BH30S_RGB_PROJECT_NAME;
            case 27:
                return DeviceSetName.X2;
            case 28:
                return DeviceSetName.CB200B_PROJECT_NAME;
            case 29:
                return DeviceSetName.RGB_P280;
            case 30:
                return DeviceSetName.MS60B_PROJECT_NAME;
            case 31:
                return DeviceSetName.CB60B_PROJECT_NAME;
            case 32:
                return DeviceSetName.TL60_RGB_PROJECT_NAME;
            case 33:
                return DeviceSetName.GL1_PRO;
            case 34:
                return DeviceSetName.SL90_PRO_PROJECT_NAME;
            case 35:
                return DeviceSetName.DL200;
            case 36:
                return DeviceSetName.GM16;
            case 37:
                return DeviceSetName.FS150B_PROJECT_NAME;
            case 38:
                return DeviceSetName.MS150B_PROJECT_NAME;
            case 39:
                return DeviceSetName.GL1C;
            case 40:
                return RGB62_PROJECT_NAME;
            case 41:
                return DeviceSetName.DL300;
            case 42:
                // For type 42 this returns the revision label "BH-30S RGB-2", while
                // getProjectName(int) returns "BH-30S RGB" for the same type. Callers that need to
                // separate the two revisions must use this method.
                return DeviceSetName.BH30S_RGB_2_UPDATE_NAME;
            case 43:
                return DeviceSetName.RGB1200_2_UPDATE_NAME;
            case 44:
                return DeviceSetName.T100C;
            case 45:
                return DeviceSetName.A19C_220V;
            case 46:
                return DeviceSetName.A19C_E26;
            case 47:
                return DeviceSetName.CB300B_PROJECT_NAME;
            case 48:
                return DeviceSetName.R360;
            case 49:
                return DeviceSetName.CB100C_PROJECT_NAME;
            case 50:
                return DeviceSetName.TL120C_PROJECT_NAME;
            case 51:
                return DeviceSetName.RP18B_PRO;
            case 52:
                return DeviceSetName.RL45B;
            case 53:
                return DeviceSetName.FS230_5600K_PROJECT_NAME;
            case 54:
                return DeviceSetName.FS150_5600K_PROJECT_NAME;
            case 55:
                return DeviceSetName.FS230B_PROJECT_NAME;
            case 56:
                return DeviceSetName.CL124_RGB_2;
            case 57:
                return DeviceSetName.RGB18_2;
            case 58:
                return DeviceSetName.AS600B_PROJECT_NAME;
            case 59:
                return DeviceSetName.TL60_RGB_2_UPDATE_NAME;
            case 60:
                return DeviceSetName.PL60C_PROJECT_NAME;
            case 61:
                return DeviceSetName.BH40C;
            case 62:
                return DeviceSetName.GR18C;
            case 63:
                return DeviceSetName.RP19C_PROJECT_NAME;
            case 64:
                return DeviceSetName.TL97C;
            case 65:
                return DeviceSetName.VL67C_PROJECT_NAME;
            case 66:
                return DeviceSetName.HS60B_PROJECT_NAME;
            case 67:
                return DeviceSetName.TL40_PROJECT_NAME;
            case 68:
                return DeviceSetName.Q200_PROJECT_NAME;
            case 69:
                return DeviceSetName.TL21C_PROJECT_NAME;
            case 70:
                return DeviceSetName.MS60C_2_UPDATE_NAME;
            case 71:
                return DeviceSetName.RGB1200_3_UPDATE_NAME;
            case 72:
                return DeviceSetName.RP18B_PRO_2;
            case 73:
                return DeviceSetName.MS150C_PROJECT_NAME;
            case 74:
                return DeviceSetName.CB200C_PROJECT_NAME;
            case 75:
                return DeviceSetName.FS150C_PROJECT_NAME;
            case 76:
                return DeviceSetName.SRP18C;
            case 77:
                return DeviceSetName.RL45B_2;
            case 78:
                return DeviceSetName.MS60_PROJECT_NAME;
            case 79:
                return DeviceSetName.MS150_PROJECT_NAME;
            case 80:
                return DeviceSetName.CB200_PROJECT_NAME;
            case 81:
                return DeviceSetName.CB300_PROJECT_NAME;
            case 82:
                return DeviceSetName.CB300C_PROJECT_NAME;
            case 83:
                // Type 83 has no separate update name, and AP150C_2_PROJECT_NAME is already
                // "AP150C-2", so both integer lookups agree here.
                return DeviceSetName.AP150C_2_PROJECT_NAME;
            case 84:
                return DeviceSetName.CB120B_PROJECT_NAME;
            case 85:
                return DeviceSetName.RGB_2_PROJECT_NAME;
            case 86:
                return DeviceSetName.TL40_2_PROJECT_NAME;
            case 87:
                return DeviceSetName.T100C_2;
            case 88:
                return DeviceSetName.RGB1200_4_UPDATE_NAME;
            case 89:
                return DeviceSetName.A19C_E26_2;
            case 90:
                return DeviceSetName.BH20C_PROJECT_NAME;
            case 91:
                return DeviceSetName.HS60C_PROJECT_NAME;
            case 92:
                return DeviceSetName.RP19C_2;
            case 93:
                return DeviceSetName.DL400;
            case 94:
                return DeviceSetName.RL45C;
            case 95:
                return DeviceSetName.TL90C_PROJECT_NAME;
            case 96:
                return DeviceSetName.TL98C_PROJECT_NAME;
            case 97:
                return DeviceSetName.GL25C;
            case 98:
                return DeviceSetName.MS150C_2_UPDATE_NAME;
            case 99:
                return DeviceSetName.CB200_2_UPDATE_NAME;
            case 100:
                return DeviceSetName.VL67B_PROJECT_NAME;
            case 101:
                return DeviceSetName.TL120C_2_UPDATE_NAME;
            case 102:
                return DeviceSetName.AP100C_PROJECT_NAME;
            case 103:
                return DeviceSetName.CB200B_PRO_PROJECT_NAME;
            case 104:
                return DeviceSetName.RB12B_PROJECT_NAME;
            case 105:
                return DeviceSetName.HS200C_PROJECT_NAME;
            case 106:
                return DeviceSetName.HB80C_PROJECT_NAME;
            case 107:
                return DeviceSetName.FS300C_PROJECT_NAME;
            case 108:
                return DeviceSetName.FL100C_PROJECT_NAME;
            case 109:
                return DeviceSetName.RGB18_2_2;
            case 110:
                return DeviceSetName.AS600B_2_UPDATE_NAME;
            case 111:
                return DeviceSetName.GL25C_2;
            case 112:
                return DeviceSetName.BH20C_2_UPDATE_NAME;
            case 113:
                return DeviceSetName.PS099S_PROJECT_NAME;
            case 114:
                return DeviceSetName.Q6_PROJECT_NAME;
            case 115:
                return DeviceSetName.TL60_RGB_3_UPDATE_NAME;
            case 116:
                return DeviceSetName.PL60B_PROJECT_NAME;
            case 117:
                return DeviceSetName.AP100B_PROJECT_NAME;
            case 118:
                return DeviceSetName.AP150B_PROJECT_NAME;
            case 119:
                return DeviceSetName.PL60C_2_UPDATE_NAME;
            // The codes jump from 119 to 200. A new code in the 120–199 gap would need its own
            // case, since the default gives INVALID_NAME.
            case 200:
                return DeviceSetName.HS200B_PROJECT_NAME;
            case 201:
                return DeviceSetName.CB120B_2_UPDATE_NAME;
            case 202:
                return DeviceSetName.SL90_PRO_2_UPDATE_NAME;
            case 203:
                return DeviceSetName.CB200B_PRO_2_UPDATE_NAME;
            case 204:
                return DeviceSetName.AP150C_3_UPDATE_NAME;
            case 205:
                return DeviceSetName.RH100B_PROJECT_NAME;
            case 206:
                return DeviceSetName.HB80B_PROJECT_NAME;
            case 207:
                return DeviceSetName.CB200B_PRO_3_UPDATE_NAME;
            case 208:
                return DeviceSetName.HS60C_PRO;
            case 209:
                return DeviceSetName.FS600C_PROJECT_NAME;
            case 210:
                return DeviceSetName.FS300C_2_UPDATE_NAME;
            case 211:
                return DeviceSetName.CB200C_2_UPDATE_NAME;
            case 212:
                return DeviceSetName.PS050S_PROJECT_NAME;
            case 213:
                return DeviceSetName.PS150S_PROJECT_NAME;
            case 214:
                return DeviceSetName.AS600C_PROJECT_NAME;
            case 215:
                return DeviceSetName.AF200C_PROJECT_NAME;
            case 216:
                return DeviceSetName.MS150C_3_UPDATE_NAME;
            case 217:
                return DeviceSetName.AP300C_PROJECT_NAME;
            case 218:
                return DeviceSetName.TL97C_2;
            case 219:
                return DeviceSetName.AP600C_PROJECT_NAME;
            case 220:
                return DeviceSetName.HS200C_2_UPDATE_NAME;
            case 221:
                return DeviceSetName.FS600B_PROJECT_NAME;
            case 222:
                return DeviceSetName.HS200B_2_UPDATE_NAME;
            case 223:
                return DeviceSetName.HB80C_2_UPDATE_NAME;
            case 224:
                return DeviceSetName.FS300B_PROJECT_NAME;
            case 225:
                return DeviceSetName.CB300C_2_UPDATE_NAME;
            case 226:
                return DeviceSetName.FS600C_2_UPDATE_NAME;
            case 227:
                return DeviceSetName.FS600B_2_UPDATE_NAME;
            case 228:
                return DeviceSetName.HB60B_PRO_PROJECT_NAME;
            case 229:
                return DeviceSetName.FS230C_PROJECT_NAME;
            case 230:
                return DeviceSetName.FS60B_PROJECT_NAME;
            case 231:
                return DeviceSetName.FS100B_PROJECT_NAME;
            case 232:
                return DeviceSetName.AS1200B_PROJECT_NAME;
            case 233:
                return DeviceSetName.CB300C_3_UPDATE_NAME;
            case 234:
                return DeviceSetName.CB300C_4_UPDATE_NAME;
        }
        // Any type without a case, including zero and negative values, ends here with
        // INVALID_NAME.
        return INVALID_NAME;
    }

    /**
     * Returns the base project name for a device type, which is usually without the revision
     * suffix that getSubDeviceStyle adds. Only some types are covered: types that only
     * getSubDeviceStyle knows, such as 1–7, 44, 111 or 200, return an empty result here.
     */
    public static String getProjectName(int type) {
        // Writes a debug log line on every call, whether or not the type matches.
        Log.d("getProjectName", "type----->: " + type);

        switch (type) {
            case 8:
                return RGB1_PROJECT_NAME;
            case 14:
                return SL90_PROJECT_NAME;
            case 18:
                return RGB1200_PROJECT_NAME;
            case 21:
                return C80_PROJECT_NAME;
            case 22:
                return CB60_PROJECT_NAME;
            case 24:
                return APOLLO150D_PROJECT_NAME;
            case 25:
                return MS60C_PROJECT_NAME;
            case 26:
                return BH30S_RGB_PROJECT_NAME;
            case 28:
                return CB200B_PROJECT_NAME;
            case 30:
                return MS60B_PROJECT_NAME;
            case 31:
                return CB60B_PROJECT_NAME;
            case 32:
                return TL60_RGB_PROJECT_NAME;
            case 34:
                return SL90_PRO_PROJECT_NAME;
            case 40:
                return RGB62_PROJECT_NAME;
            // Type 42 yields BH30S_RGB_2_PROJECT_NAME, which holds the same string as the base
            // BH30S_RGB_PROJECT_NAME.
            case 42:
                return BH30S_RGB_2_PROJECT_NAME;
            case 43:
                return RGB1200_2_PROJECT_NAME;
            case 47:
                return CB300B_PROJECT_NAME;
            case 49:
                return CB100C_PROJECT_NAME;
            case 50:
                return TL120C_PROJECT_NAME;
            case 53:
                return FS230_5600K_PROJECT_NAME;
            case 54:
                return FS150_5600K_PROJECT_NAME;
            case 55:
                return FS230B_PROJECT_NAME;
            case 58:
                return AS600B_PROJECT_NAME;
            case 59:
                return TL60_RGB_2_PROJECT_NAME;
            case 60:
                return PL60C_PROJECT_NAME;
            case 63:
                return RP19C_PROJECT_NAME;
            // Returns the TL97C model constant, whose value equals TL97C_PROJECT_NAME.
            case 64:
                return TL97C;
            case 65:
                return VL67C_PROJECT_NAME;
            case 66:
                return HS60B_PROJECT_NAME;
            case 67:
                return TL40_PROJECT_NAME;
            case 68:
                return Q200_PROJECT_NAME;
            case 69:
                return TL21C_PROJECT_NAME;
            case 71:
                return RGB1200_3_PROJECT_NAME;
            case 72:
                return RP18B_PRO_2_PROJECT_NAME;
            case 73:
                return MS150C_PROJECT_NAME;
            case 74:
                return CB200C_PROJECT_NAME;
            case 75:
                return FS150C_PROJECT_NAME;
            case 77:
                return RL45B_2_PROJECT_NAME;
            case 78:
                return MS60_PROJECT_NAME;
            case 79:
                return MS150_PROJECT_NAME;
            case 80:
                return CB200_PROJECT_NAME;
            case 81:
                return CB300_PROJECT_NAME;
            case 82:
                return CB300C_PROJECT_NAME;
            case 83:
                return AP150C_2_PROJECT_NAME;
            case 84:
                return CB120B_PROJECT_NAME;
            case 85:
                return RGB_2_PROJECT_NAME;
            // Type 86 maps to the base TL40 name here, while getSubDeviceStyle gives "TL40-2" for
            // it.
            case 86:
                return TL40_PROJECT_NAME;
            case 87:
                return T100C_2_PROJECT_NAME;
            case 88:
                return RGB1200_4_PROJECT_NAME;
            // Type 89 drops the "-2" that getSubDeviceStyle reports and returns A19C_E26.
            case 89:
                return A19C_E26;
            case 90:
                return BH20C_PROJECT_NAME;
            case 91:
                return HS60C_PROJECT_NAME;
            // Unlike most revision types, type 92 returns the suffixed RP19C_2 ("RP19C-2"), the
            // same value getSubDeviceStyle gives.
            case 92:
                return RP19C_2;
            case 96:
                return TL98C_PROJECT_NAME;
            case 100:
                return VL67B_PROJECT_NAME;
            case 101:
                return TL120C_2_PROJECT_NAME;
            case 102:
                return AP100C_PROJECT_NAME;
            case 103:
                return CB200B_PRO_PROJECT_NAME;
            case 104:
                return RB12B_PROJECT_NAME;
            case 105:
                return HS200C_PROJECT_NAME;
            case 106:
                return HB80C_PROJECT_NAME;
            case 107:
                return FS300C_PROJECT_NAME;
            case 108:
                return FL100C_PROJECT_NAME;
            // Returns RGB18_2, the value getProjectName(String) also produces for the RGB18_2_2
            // key.
            case 109:
                return RGB18_2;
            case 110:
                return AS600B_2_PROJECT_NAME;
            case 113:
                return PS099S_PROJECT_NAME;
            case 114:
                return Q6_PROJECT_NAME;
            case 208:
                return HS60C_PRO;
            case 209:
                return FS600C_PROJECT_NAME;
            case 214:
                return AS600C_PROJECT_NAME;
            case 215:
                return AF200C_PROJECT_NAME;
            case 217:
                return AP300C_PROJECT_NAME;
            case 218:
                return TL97C_2_PROJECT_NAME;
            case 219:
                return AP600C_PROJECT_NAME;
            case 220:
                return HS200C_2_PROJECT_NAME;
            case 221:
                return FS600B_PROJECT_NAME;
            case 222:
                return HS200B_2_PROJECT_NAME;
            case 223:
                return HB80C_2_PROJECT_NAME;
            case 224:
                return FS300B_PROJECT_NAME;
            case 225:
                return CB300C_2_PROJECT_NAME;
            case 226:
                return FS600C_2_PROJECT_NAME;
            case 227:
                return FS600B_2_PROJECT_NAME;
            case 228:
                return HB60B_PRO_PROJECT_NAME;
            case 229:
                return FS230C_PROJECT_NAME;
            case 230:
                return FS60B_PROJECT_NAME;
            case 231:
                return FS100B_PROJECT_NAME;
            case 232:
                return AS1200B_PROJECT_NAME;
            // Types 233 and 234 share one return and give the same base name as the CB300C_3 and
            // CB300C_4 split keys.
            case 233:
            case 234:
                return CB300C_PROJECT_NAME;
        }
        // The empty literal equals INVALID_NAME, so callers can test this result the same way they
        // test the other lookups.
        return "";
    }

    /**
     * Folds a revision nickname back to the base nickname by substring match. For example, any
     * name containing "SOLDAFEN-RP18B PRO-2" returns "SOLDAFEN-RP18B PRO". Null and unmatched names
     * are returned unchanged.
     */
    public static String getNickName(String projNickName) {
        // Each "-2" pattern is tested against the input alone, and the base nickname is only ever
        // returned, never tested. That avoids the clash where "SOLDAFEN-RP18B PRO-2" also contains
        // "SOLDAFEN-RP18B PRO". A new base-nickname check must follow its "-2" check, or the
        // revision would match the base first.
        if (projNickName != null && projNickName.contains(RP18B_PRO_2_NIKE)) {
            // Because contains is used, any text around the nickname is dropped from the result.
            // For example, a prefix followed by RP18B_PRO_2_NIKE still returns just
            // RP18B_PRO_NIKE.
            return RP18B_PRO_NIKE;
        } else if (projNickName != null && projNickName.contains(RL45B_2_NIKE)) {
            return RL45B_NIKE;
        } else if (projNickName != null && projNickName.contains(T100C_2_NIKE)) {
            return T100C_NIKE;
        } else if (projNickName != null && projNickName.contains(TL97C_2_NICK)) {
            return TL97C_NICK;
        } else if (projNickName != null && projNickName.contains(A19C_E26_2_NICK)) {
            return A19C_E26_NICK;
        } else if (projNickName != null && projNickName.contains(TL40_2_NICK)) {
            return TL40_NICK;
        } else if (projNickName != null && projNickName.contains(RP19C_2_NICK)) {
            return RP19C_NICK;
        } else if (projNickName != null && projNickName.contains(TL98C_NIKE)) {
            // This branch returns the same constant it tested. An input that merely contains
            // TL98C_NIKE, with text before or after it, is trimmed to exactly that nickname, while
            // an exact match comes back unchanged in value.
            return TL98C_NIKE;
        } else if (projNickName != null && projNickName.contains(RGB18_2_2_NIKE)) {
            return RGB18_2_NIKE;
        } else if (projNickName != null && projNickName.contains(GL25C_2_NIKE)) {
            return GL25C_NIKE;
        }
        // Reached for null and for names matching none of the patterns, so the caller gets back
        // the same reference it passed in.
        return projNickName;
    }

    /**
     * The constants are the receivers of equals, so a null projectName gives false instead of
     * throwing. Matching is exact: "RGB660 PRO II" matches only RGB660PRO_2, not RGB660PRO, and
     * "rgb480" matches nothing.
     */
    public static boolean isRGBOther(String projectName) {
        return RGB480.equals(projectName) || RGB530.equals(projectName) || RGB660.equals(projectName) || RGB530PRO.equals(projectName)
                || RGB660PRO.equals(projectName) || RGB_P200.equals(projectName) || RGB450.equals(projectName) || RGB650.equals(projectName) || RGB660PRO_2.equals(projectName);
    }

    /**
     * True only for type 61, the code getSubDeviceStyle maps to BH40C.
     */
    public static boolean isDoubleLight(int nameDeviceType) {
        return nameDeviceType == 61;
    }

    /**
     * The five types are those getSubDeviceStyle maps to RGB18_2 (57), RGB18_2_2 (109),
     * RP19C_PROJECT_NAME (63), RP19C_2 (92) and RL45C (94).
     */
    public static boolean isNotSupportPicker(int nameDeviceType) {
        return nameDeviceType == 57 || nameDeviceType == 109 || nameDeviceType == 63 ||
                nameDeviceType == 94 || nameDeviceType == 92;
    }

    /**
     * Tests the same five types as isNotSupportPicker, but as a separate list. Changing one method
     * does not change the other, so a new type must be added to each where both apply.
     */
    public static boolean isNotSupportRGB(int nameDeviceType) {
        return nameDeviceType == 57 || nameDeviceType == 109 || nameDeviceType == 63 ||
                nameDeviceType == 94 || nameDeviceType == 92;
    }

    /**
     * A fixed list of type codes checked one by one, with no range test, so a new type is false
     * until it is added here. Types such as 24, 68, 113 or 212 are absent and return false even
     * though getSubDeviceStyle names them. All five types in isNotSupportPicker are in this list.
     */
    public static boolean isSupportMusicFx(int nameDeviceType) {
        return nameDeviceType == 8 || nameDeviceType == 18 || nameDeviceType == 43 || nameDeviceType == 20
                || nameDeviceType == 21 || nameDeviceType == 40 || nameDeviceType == 14 || nameDeviceType == 34
                || nameDeviceType == 25 || nameDeviceType == 30 || nameDeviceType == 38 || nameDeviceType == 28
                || nameDeviceType == 19 || nameDeviceType == 26 || nameDeviceType == 42 || nameDeviceType == 16
                || nameDeviceType == 32 || nameDeviceType == 27 || nameDeviceType == 37 || nameDeviceType == 31
                || nameDeviceType == 22 || nameDeviceType == 44 || nameDeviceType == 46 || nameDeviceType == 45
                || nameDeviceType == 47 || nameDeviceType == 49 || nameDeviceType == 50 || nameDeviceType == 51
                || nameDeviceType == 52 || nameDeviceType == 53 || nameDeviceType == 54 || nameDeviceType == 55
                || nameDeviceType == 39 || nameDeviceType == 58 || nameDeviceType == 214 || nameDeviceType == 56
                || nameDeviceType == 57 || nameDeviceType == 109 || nameDeviceType == 59 || nameDeviceType == 60
                || nameDeviceType == 61 || nameDeviceType == 62 || nameDeviceType == 63 || nameDeviceType == 65
                || nameDeviceType == 64 || nameDeviceType == 218 || nameDeviceType == 66 || nameDeviceType == 67
                || nameDeviceType == 69 || nameDeviceType == 70 || nameDeviceType == 71 || nameDeviceType == 72
                || nameDeviceType == 73 || nameDeviceType == 74 || nameDeviceType == 75 || nameDeviceType == 76
                || nameDeviceType == 77 || nameDeviceType == 78 || nameDeviceType == 79 || nameDeviceType == 80
                || nameDeviceType == 81 || nameDeviceType == 82 || nameDeviceType == 84 || nameDeviceType == 83
                || nameDeviceType == 85 || nameDeviceType == 87 || nameDeviceType == 86 || nameDeviceType == 88
                || nameDeviceType == 89 || nameDeviceType == 97 || nameDeviceType == 94 || nameDeviceType == 92
                || nameDeviceType == 91 || nameDeviceType == 90 || nameDeviceType == 95 || nameDeviceType == 96
                || nameDeviceType == 98 || nameDeviceType == 216 || nameDeviceType == 99 || nameDeviceType == 100
                || nameDeviceType == 101 || nameDeviceType == 102 || nameDeviceType == 103 || nameDeviceType == 105
                || nameDeviceType == 220 || nameDeviceType == 106 || nameDeviceType == 107 || nameDeviceType == 108
                || nameDeviceType == 111 || nameDeviceType == 112 || nameDeviceType == 110 || nameDeviceType == 115
                || nameDeviceType == 116 || nameDeviceType == 117 || nameDeviceType == 118 || nameDeviceType == 119
                || nameDeviceType == 200 || nameDeviceType == 201 || nameDeviceType == 202 || nameDeviceType == 203
                || nameDeviceType == 204 || nameDeviceType == 205 || nameDeviceType == 206 || nameDeviceType == 207
                || nameDeviceType == 208 || nameDeviceType == 209 || nameDeviceType == 210 || nameDeviceType == 211
                || nameDeviceType == 215 || nameDeviceType == 217 || nameDeviceType == 219 || nameDeviceType == 221
                || nameDeviceType == 224 || nameDeviceType == 225 || nameDeviceType == 223 || nameDeviceType == 226
                || nameDeviceType == 222 || nameDeviceType == 227 || nameDeviceType == 228 || nameDeviceType == 229
                || nameDeviceType == 230 || nameDeviceType == 231 || nameDeviceType == 232 || nameDeviceType == 233
                || nameDeviceType == 234;
    }
}
