/*
 * Holds one light-source preset: a type and a name, two int picture references for the normal and
 * selected state, a CCT minimum, maximum and default, a brightness and a GM value. Values enter
 * through the constructor or the setters, and nothing ties them to one another or checks their
 * ranges.
 */
package com.elmetor.libcommon.elmetor.control_bean;

public class LightSourceLibBean {
    private String type;// 是否可重复添加
    private String name; //  灯光名称
    private int res;  //  灯光图片
    private int selRes;  //  选中后灯光图片
    private int cctMin;  //  CCT 。最小值
    private int cctMax;  //  CCT 。最大值
    private int cctDefault;  //  CCT 。默认值
    private int brightness;  //  亮度
    private int gm;  //  Gm值

    /**
     * Seven of the nine arguments are ints taken purely by position, so swapping two of them (for
     * example cctMin and cctMax) still compiles and is stored as given; nothing checks that cctMin
     * ≤ cctDefault ≤ cctMax.
     */
    public LightSourceLibBean(String type, String name, int res, int selRes, int cctMin, int cctMax, int cctDefault,  int brightness, int gm) {
        this.type = type;
        this.name = name;
        this.res = res;
        this.selRes = selRes;
        this.cctMin = cctMin;
        this.cctMax = cctMax;
        this.cctDefault = cctDefault;
        this.brightness = brightness;
        this.gm = gm;
    }

    public int getSelRes() {
        return selRes;
    }

    public void setSelRes(int selRes) {
        this.selRes = selRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCctMin() {
        return cctMin;
    }

    /**
     * Each CCT bound and the default are set independently, so raising cctMin above cctDefault
     * leaves the default outside the range without any error.
     */
    public void setCctMin(int cctMin) {
        this.cctMin = cctMin;
    }

    public int getCctMax() {
        return cctMax;
    }

    public void setCctMax(int cctMax) {
        this.cctMax = cctMax;
    }

    public int getCctDefault() {
        return cctDefault;
    }

    public void setCctDefault(int cctDefault) {
        this.cctDefault = cctDefault;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getGm() {
        return gm;
    }

    public void setGm(int gm) {
        this.gm = gm;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, and the two picture values print as raw
        // ints.
        return "LightSourceLibBean{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", res=" + res +
                ", selRes=" + selRes +
                ", cctMin=" + cctMin +
                ", cctMax=" + cctMax +
                ", cctDefault=" + cctDefault +
                ", brightness=" + brightness +
                ", gm=" + gm +
                '}';
    }
}
