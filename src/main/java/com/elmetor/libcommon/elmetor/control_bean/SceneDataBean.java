/*
 * Holds one light's state as plain values: ten public upper-case *_NUM fields for intensity, CCT,
 * hue, saturation, rate, GM, ember, colour, mode and CCT/HSI type, three two-element min/max range
 * arrays, current and old-protocol effect identifiers, an effect classification, an effect-on flag
 * and a fan state. Five constructors fill these, from all defaults up to nearly every field, and
 * any field a constructor omits keeps its declared initial value. The public fields can be read or
 * changed directly as well as through the getters and setters. No value is checked against its
 * range.
 */
package com.elmetor.libcommon.elmetor.control_bean;

import java.util.Arrays;

public class SceneDataBean {
    /**
     * Values for SCENE_CLASSIFY. The codes do not follow the number in the name: 9 effects is 1,
     * 17 is 2, 18 is 3, 10 is 4 and 12 is 5, while 0 means unsupported and -1 disabled, so compare
     * against these constants rather than against an effect count.
     */
    public static final int SCENE_CLASSIFY_10_EFFECT = 4;
    public static final int SCENE_CLASSIFY_12_EFFECT = 5;
    public static final int SCENE_CLASSIFY_17_EFFECT = 2;
    public static final int SCENE_CLASSIFY_18_EFFECT = 3;
    public static final int SCENE_CLASSIFY_9_EFFECT = 1;
    public static final int SCENE_CLASSIFY_NONSUPPORT = 0;
    public static final int SCENE_CLASSIFY_DISABLE = -1;

    /**
     * 灯珠基础v值
     */
    public int INT_NUM;
    /**
     * 灯珠色温数
     */
    public int CCT_NUM;
    /**
     * 灯珠色相数
     */
    public int HUE_NUM;
    /**
     * 灯珠饱和数
     */
    public int SAT_NUM;
    /**
     * 灯珠频率数
     */
    public int RATE_NUM;
    /**
     * 灯珠绿品红数值
     */
    public int GM_NUM;
    /**
     * 灯珠余烬值
     */
    public int EMBER_NUM;
    /**
     * 灯珠火焰值
     */
    public int COLOR_NUM;

    /**
     * 灯珠火焰支持的特效模式值
     */
    public int MODE_NUM;
    /**
     * 灯珠支持CCT的类型值
     * 1：CCT
     * 3：HSI
     */
    public int CCT_HSI_NUM;
    /**
     * 调光范围区间(0)和最大值
     */
    private int[] intMinAndMAX;
    /**
     * 色温范围区间(0) 和最大值
     */
    private int[] cctMinAndMAX;
    /**
     * 色相范围区间(0)和最大值
     */
    private int[] huesMinAndMAX;

    /**
     * 特效区间
     */
    private int EFFECT_TYPE;
    /**
     * 旧协议的特效ID
     */
    private int OLD_EFFECT_TYPE;
    /**
     * 旧协议的特效模式
     */
    private int OLD_EFFECT_MODE;

    /**
     * 灯效支持的类型 0：不支持灯效  1：9种效果  2：17种效果
     */
    private int SCENE_CLASSIFY = 2;

    //灯效是否打开
    private boolean lightingEffectOpen = false;

    /**
     * 风扇状态 0: 关 1：开
     */
    private int fanMode = 0;


    /**
     * Default state: INT_NUM 50 sits at the top of the intensity range {0, 50}, CCT_NUM 55 lies
     * inside {32, 56} and HUE_NUM 210 inside {0, 360}. SCENE_CLASSIFY keeps its initial 2
     * (SCENE_CLASSIFY_17_EFFECT), the effect is off, fanMode is 0 and both old-protocol effect
     * values are -1.
     */
    public SceneDataBean() {
        this.INT_NUM = 50;
        this.CCT_NUM = 55;
        this.HUE_NUM = 210;
        this.SAT_NUM = 100;
        this.RATE_NUM = 5;
        this.GM_NUM = 50;
        this.EMBER_NUM = 5;
        this.COLOR_NUM = 2;
        this.MODE_NUM = 0;
        this.CCT_HSI_NUM = 0;
        this.intMinAndMAX = new int[]{0, 50};
        this.cctMinAndMAX = new int[]{32, 56};
        this.huesMinAndMAX = new int[]{0, 360};
        this.EFFECT_TYPE = 10000;
        this.OLD_EFFECT_TYPE = -1;
        this.OLD_EFFECT_MODE = -1;
    }

    /**
     * Takes only the intensity and the three effect identifiers; every other value repeats the
     * no-arg defaults line for line, so a default changed in one of these two constructors must be
     * changed in the other too.
     */
    public SceneDataBean(int int_num, int EFFECT_TYPE, int OLD_EFFECT_TYPE, int OLD_EFFECT_MODE) {
        this.INT_NUM = int_num;
        this.CCT_NUM = 55;
        this.HUE_NUM = 210;
        this.SAT_NUM = 100;
        this.RATE_NUM = 5;
        this.GM_NUM = 50;
        this.EMBER_NUM = 5;
        this.COLOR_NUM = 2;
        this.MODE_NUM = 0;
        this.CCT_HSI_NUM = 0;
        this.intMinAndMAX = new int[]{0, 50};
        this.cctMinAndMAX = new int[]{32, 56};
        this.huesMinAndMAX = new int[]{0, 360};
        this.EFFECT_TYPE = EFFECT_TYPE;
        this.OLD_EFFECT_TYPE = OLD_EFFECT_TYPE;
        this.OLD_EFFECT_MODE = OLD_EFFECT_MODE;
    }

    /**
     * Each array argument is stored as given, not copied, so later writes to the caller's array
     * show up here. SCENE_CLASSIFY stays 2 and fanMode stays 0.
     */
    public SceneDataBean(int int_num, int CCT_NUM, int HUE_NUM, int SAT_NUM, int RATE_NUM, int GM_NUM, int EMBER_NUM, int COLOR_NUM, int MODE_NUM, int CCT_HSI_NUM, int[] intMinAndMAX, int[] cctMinAndMAX, int[] huesMinAndMAX, int EFFECT_TYPE, int OLD_EFFECT_TYPE, int OLD_EFFECT_MODE, boolean lightingEffectOpen) {
        this.INT_NUM = int_num;
        this.CCT_NUM = CCT_NUM;
        this.HUE_NUM = HUE_NUM;
        this.SAT_NUM = SAT_NUM;
        this.RATE_NUM = RATE_NUM;
        this.GM_NUM = GM_NUM;
        this.EMBER_NUM = EMBER_NUM;
        this.COLOR_NUM = COLOR_NUM;
        this.MODE_NUM = MODE_NUM;
        this.CCT_HSI_NUM = CCT_HSI_NUM;
        this.intMinAndMAX = intMinAndMAX;
        this.cctMinAndMAX = cctMinAndMAX;
        this.huesMinAndMAX = huesMinAndMAX;
        this.EFFECT_TYPE = EFFECT_TYPE;
        this.OLD_EFFECT_TYPE = OLD_EFFECT_TYPE;
        this.OLD_EFFECT_MODE = OLD_EFFECT_MODE;
        this.lightingEffectOpen = lightingEffectOpen;
    }

    /**
     * Same as the 17-argument form plus SCENE_CLASSIFY before the boolean; fanMode stays 0. It has
     * the same argument count as the fan constructor below and differs only in the order of the
     * last two, so passing (true, 1) instead of (1, true) selects the other constructor and sets
     * fanMode rather than the classification.
     */
    public SceneDataBean(int int_num, int CCT_NUM, int HUE_NUM, int SAT_NUM, int RATE_NUM, int GM_NUM, int EMBER_NUM, int COLOR_NUM, int MODE_NUM, int CCT_HSI_NUM, int[] intMinAndMAX, int[] cctMinAndMAX, int[] huesMinAndMAX, int EFFECT_TYPE, int OLD_EFFECT_TYPE, int OLD_EFFECT_MODE, int SCENE_CLASSIFY, boolean lightingEffectOpen) {
        this.INT_NUM = int_num;
        this.CCT_NUM = CCT_NUM;
        this.HUE_NUM = HUE_NUM;
        this.SAT_NUM = SAT_NUM;
        this.RATE_NUM = RATE_NUM;
        this.GM_NUM = GM_NUM;
        this.EMBER_NUM = EMBER_NUM;
        this.COLOR_NUM = COLOR_NUM;
        this.MODE_NUM = MODE_NUM;
        this.CCT_HSI_NUM = CCT_HSI_NUM;
        this.intMinAndMAX = intMinAndMAX;
        this.cctMinAndMAX = cctMinAndMAX;
        this.huesMinAndMAX = huesMinAndMAX;
        this.EFFECT_TYPE = EFFECT_TYPE;
        this.OLD_EFFECT_TYPE = OLD_EFFECT_TYPE;
        this.OLD_EFFECT_MODE = OLD_EFFECT_MODE;
        this.SCENE_CLASSIFY = SCENE_CLASSIFY;
        this.lightingEffectOpen = lightingEffectOpen;
    }

    /**
     * Sets fanMode but leaves SCENE_CLASSIFY at its initial 2, so no constructor sets both; call
     * setSCENE_CLASSIFY afterwards when both are needed.
     */
    public SceneDataBean(int int_num, int CCT_NUM, int HUE_NUM, int SAT_NUM, int RATE_NUM, int GM_NUM, int EMBER_NUM, int COLOR_NUM, int MODE_NUM, int CCT_HSI_NUM, int[] intMinAndMAX, int[] cctMinAndMAX, int[] huesMinAndMAX, int EFFECT_TYPE, int OLD_EFFECT_TYPE, int OLD_EFFECT_MODE, boolean lightingEffectOpen, int fanMode) {
        this.INT_NUM = int_num;
        this.CCT_NUM = CCT_NUM;
        this.HUE_NUM = HUE_NUM;
        this.SAT_NUM = SAT_NUM;
        this.RATE_NUM = RATE_NUM;
        this.GM_NUM = GM_NUM;
        this.EMBER_NUM = EMBER_NUM;
        this.COLOR_NUM = COLOR_NUM;
        this.MODE_NUM = MODE_NUM;
        this.CCT_HSI_NUM = CCT_HSI_NUM;
        this.intMinAndMAX = intMinAndMAX;
        this.cctMinAndMAX = cctMinAndMAX;
        this.huesMinAndMAX = huesMinAndMAX;
        this.EFFECT_TYPE = EFFECT_TYPE;
        this.OLD_EFFECT_TYPE = OLD_EFFECT_TYPE;
        this.OLD_EFFECT_MODE = OLD_EFFECT_MODE;
        this.lightingEffectOpen = lightingEffectOpen;
        this.fanMode = fanMode;
    }

    public int getSCENE_CLASSIFY() {
        return SCENE_CLASSIFY;
    }

    /**
     * Accepts any int; nothing checks it against the SCENE_CLASSIFY_ constants.
     */
    public void setSCENE_CLASSIFY(int SCENE_CLASSIFY) {
        this.SCENE_CLASSIFY = SCENE_CLASSIFY;
    }

    public int getINT_NUM() {
        return INT_NUM;
    }

    public void setINT_NUM(int INT_NUM) {
        this.INT_NUM = INT_NUM;
    }

    public int getCCT_NUM() {
        return CCT_NUM;
    }

    public void setCCT_NUM(int CCT_NUM) {
        this.CCT_NUM = CCT_NUM;
    }

    public int getHUE_NUM() {
        return HUE_NUM;
    }

    public void setHUE_NUM(int HUE_NUM) {
        this.HUE_NUM = HUE_NUM;
    }

    public int getSAT_NUM() {
        return SAT_NUM;
    }

    public void setSAT_NUM(int SAT_NUM) {
        this.SAT_NUM = SAT_NUM;
    }

    public int getRATE_NUM() {
        return RATE_NUM;
    }

    public void setRATE_NUM(int RATE_NUM) {
        this.RATE_NUM = RATE_NUM;
    }

    public int getGM_NUM() {
        return GM_NUM;
    }

    public void setGM_NUM(int GM_NUM) {
        this.GM_NUM = GM_NUM;
    }

    public int getEMBER_NUM() {
        return EMBER_NUM;
    }

    public void setEMBER_NUM(int EMBER_NUM) {
        this.EMBER_NUM = EMBER_NUM;
    }

    public int getCOLOR_NUM() {
        return COLOR_NUM;
    }

    public void setCOLOR_NUM(int COLOR_NUM) {
        this.COLOR_NUM = COLOR_NUM;
    }

    public int getMODE_NUM() {
        return MODE_NUM;
    }

    public void setMODE_NUM(int MODE_NUM) {
        this.MODE_NUM = MODE_NUM;
    }

    public int getCCT_HSI_NUM() {
        return CCT_HSI_NUM;
    }

    public void setCCT_HSI_NUM(int CCT_HSI_NUM) {
        this.CCT_HSI_NUM = CCT_HSI_NUM;
    }

    /**
     * Returns the stored array itself, so a caller writing to element 1 changes this bean's
     * intensity maximum directly.
     */
    public int[] getIntMinAndMAX() {
        return intMinAndMAX;
    }

    /**
     * Keeps the reference passed in, with no length or null check.
     */
    public void setIntMinAndMAX(int[] intMinAndMAX) {
        this.intMinAndMAX = intMinAndMAX;
    }

    public int[] getCctMinAndMAX() {
        return cctMinAndMAX;
    }

    public void setCctMinAndMAX(int[] cctMinAndMAX) {
        this.cctMinAndMAX = cctMinAndMAX;
    }

    public int[] getHuesMinAndMAX() {
        return huesMinAndMAX;
    }

    public void setHuesMinAndMAX(int[] huesMinAndMAX) {
        this.huesMinAndMAX = huesMinAndMAX;
    }

    public int getEFFECT_TYPE() {
        return EFFECT_TYPE;
    }

    /**
     * The no-arg constructor starts this at 10000; any other value is stored unchecked.
     */
    public void setEFFECT_TYPE(int EFFECT_TYPE) {
        this.EFFECT_TYPE = EFFECT_TYPE;
    }

    public int getOLD_EFFECT_TYPE() {
        return OLD_EFFECT_TYPE;
    }

    public void setOLD_EFFECT_TYPE(int OLD_EFFECT_TYPE) {
        this.OLD_EFFECT_TYPE = OLD_EFFECT_TYPE;
    }

    public int getOLD_EFFECT_MODE() {
        return OLD_EFFECT_MODE;
    }

    public void setOLD_EFFECT_MODE(int OLD_EFFECT_MODE) {
        this.OLD_EFFECT_MODE = OLD_EFFECT_MODE;
    }

    public boolean isLightingEffectOpen() {
        return lightingEffectOpen;
    }

    public void setLightingEffectOpen(boolean lightingEffectOpen) {
        this.lightingEffectOpen = lightingEffectOpen;
    }

    public int getFanMode() {
        return fanMode;
    }

    /**
     * Stores any int, although only 0 and 1 are listed as states for this field.
     */
    public void setFanMode(int fanMode) {
        this.fanMode = fanMode;
    }

    @Override
    public String toString() {
        // The arrays go through Arrays.toString so their contents print, for example
        // intMinAndMAX=[0, 50], and a null array prints as null; every field, including
        // SCENE_CLASSIFY and fanMode, appears.
        return "SceneDataBean{" +
                "INT_NUM=" + INT_NUM +
                ", CCT_NUM=" + CCT_NUM +
                ", HUE_NUM=" + HUE_NUM +
                ", SAT_NUM=" + SAT_NUM +
                ", RATE_NUM=" + RATE_NUM +
                ", GM_NUM=" + GM_NUM +
                ", EMBER_NUM=" + EMBER_NUM +
                ", COLOR_NUM=" + COLOR_NUM +
                ", MODE_NUM=" + MODE_NUM +
                ", CCT_HSI_NUM=" + CCT_HSI_NUM +
                ", intMinAndMAX=" + Arrays.toString(intMinAndMAX) +
                ", cctMinAndMAX=" + Arrays.toString(cctMinAndMAX) +
                ", huesMinAndMAX=" + Arrays.toString(huesMinAndMAX) +
                ", EFFECT_TYPE=" + EFFECT_TYPE +
                ", OLD_EFFECT_TYPE=" + OLD_EFFECT_TYPE +
                ", OLD_EFFECT_MODE=" + OLD_EFFECT_MODE +
                ", SCENE_CLASSIFY=" + SCENE_CLASSIFY +
                ", lightingEffectOpen=" + lightingEffectOpen +
                ", fanMode=" + fanMode +
                '}';
    }
}
