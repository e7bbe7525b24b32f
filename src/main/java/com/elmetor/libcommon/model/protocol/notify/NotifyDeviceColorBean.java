/*
 * A Serializable holder for a color notification: brightness, segment type, gradient type and a
 * list of HsiBean colors. The constructor and setters store the list by reference, so later
 * changes to the caller's list show up here.
 */
package com.elmetor.libcommon.model.protocol.notify;

import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Without a declared serialVersionUID, Java computes one from the class shape, so adding or
 * removing fields breaks reading objects saved earlier. Each HsiBean in colorList must also be
 * Serializable, or writing this object fails.
 */
public class NotifyDeviceColorBean implements Serializable{
    private int brightness;
    private int segmentType;
    private int gradientType;
    private ArrayList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colorList;

    /**
     * The parameter order is brightness, segmentType, gradientType, colorList, even though the
     * fields are assigned in a different order.
     */
    public NotifyDeviceColorBean(int brightness, int segmentType, int gradientType, ArrayList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colorList) {
        this.brightness = brightness;
        this.segmentType = segmentType;
        this.colorList = colorList;
        this.gradientType = gradientType;
    }

    public int getGradientType() {
        return gradientType;
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(int segmentType) {
        this.segmentType = segmentType;
    }

    public ArrayList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> getColorList() {
        return colorList;
    }

    /**
     * Stores the given list itself and may be null.
     */
    public void setColorList(ArrayList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colorList) {
        this.colorList = colorList;
    }
}
