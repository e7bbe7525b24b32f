/*
 * Holds only static string constants naming server paths: HTML page paths, query-string stems, and
 * endpoint paths or prefixes.
 */
package com.elmetor.modmain.httpservice;

public class HttpCommonPort {

    public static final String OSS = "/upload/";

    public static final String LOGIN = "/Login/";
    public static final String SOLDAFEN_PRIVACY_POLICY = "/SoldafenPrivacyPolicy.html";
    public static final String SOLDAFEN_PRIVACY_POLICY_EN = "/SoldafenPrivacypolicyen.html";
    public static final String SOLDAFEN_USER_AGREEMENT = "/SoldafenUserAgreement.html";
    public static final String SOLDAFEN_USER_AGREEMENT_EN = "/SoldafenUserAgreement_EN.html";

    public static final String INSTRUCTIONS = "/Instructions/";
    /**
     * Both strings end partway through a query, so callers must append text: a language value
     * after lang= here, and parameters after the question mark on the next constant.
     */
    public static final String BLUETOOTH_GUIDE = "/bluetoothGuild/bluetoothGuide.HTML?lang=";
    public static final String APP_USER_INSTRUCE = "/Instructions/AppUseInstructions.html?";



    /**
     * Unlike the other constants, these five have no leading slash and end with one.
     */
    public static final String HEART_BEAT = "tabletComputer/user/";
    public static final String DEVICE = "tabletComputer/device/";
    public static final String GROUP = "tabletComputer/group/";
    public static final String EFFECT_LIB = "tabletComputer/effect/";
    public static final String SCENE = "tabletComputer/scene/";

    public static final String DELETE_DEVICE ="/Device/DeleteDevice";//删除设备
    public static final String EDIT_DEVICE ="/Device/EditDevice";//修改设备名称

    public static final String GET_VERSION = "/Feedback/GetVersion";//获取版本号

/* ----------------------------------------------（个人中心）---------------------------------------*/
    public static final String CHANGE_USER_INFO = "/Login/ChangeUserInfo";//修改用户信息
}
