/*
 * Stores one colour entry for a list: hue, saturation, an item type, a hex colour string and
 * whether its delete control shows. Every setter and constructor stores its value as given, with
 * no range checks.
 */
package com.elmetor.control.controlpage.contorlunit;

/**
 * 列表条目
 */
public class HsiColorBean {

    /**
     * Hue 210, saturation 50 and type 1 are the values the no-argument constructor keeps.
     */
    private int     hue           = 210;
    private int     saturation    = 50;
    private int     itemType      = 1;

    //HSI颜色16进制字符串
    private String  colorHex      = "0";
    //是否显示删除
    private boolean isShowRemove  = false;

    /**
     * Sets every field except isShowRemove, which stays false until setShowRemove is called.
     */
    public HsiColorBean(int hue, int saturation, int itemType, String colorHex) {
        this.hue = hue;
        this.saturation = saturation;
        this.colorHex = colorHex;
        this.itemType = itemType;
    }

    public HsiColorBean() {
        super();
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public boolean isShowRemove() {
        return isShowRemove;
    }

    /**
     * Only this setter changes the delete-visibility flag after construction.
     */
    public void setShowRemove(boolean showRemove) {
        isShowRemove = showRemove;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        // The text lists all five fields, with colorHex in single quotes.
        return "DeviceMusicColorBean{" +
                "hue=" + hue +
                ", saturation=" + saturation +
                ", colorHex='" + colorHex + '\'' +
                ", isShowRemove=" + isShowRemove +
                ", itemType=" + itemType +
                '}';
    }
}
