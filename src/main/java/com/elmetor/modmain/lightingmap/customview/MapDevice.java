/*
 * Holds one map light, and no method writes its fields after the constructor, so changing a light
 * means building a new object. The position is the float pair center_x and center_y. The mode is
 * stored as modelType together with the JSON string modelJson.
 */
package com.elmetor.modmain.lightingmap.customview;

import java.io.Serializable;

/**
 * One light on a saved lighting map: name, MAC, style, position on the map and its mode with the
 * mode's JSON. Serializable as part of SoldafenMap; the field names are the saved JSON keys.
 */
public class MapDevice implements Serializable {
    private String deviceName;
    private String macAddress;
    private String subDeviceStyle;
    private float center_x;
    private float center_y;
    private int modelType;
    private String modelJson;
    private int deviceType;

    public MapDevice(String deviceName, String macAddress, String subDeviceStyle, float center_x, float center_y, int modelType, String modelJson, int deviceType) {
        this.deviceName = deviceName;
        this.macAddress = macAddress;
        this.subDeviceStyle = subDeviceStyle;
        this.center_x = center_x;
        this.center_y = center_y;
        this.modelType = modelType;
        this.modelJson = modelJson;
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getSubDeviceStyle() {
        return subDeviceStyle;
    }

    public float getCenter_x() {
        return center_x;
    }

    public float getCenter_y() {
        return center_y;
    }

    public int getModelType() {
        return modelType;
    }

    public String getModelJson() {
        return modelJson;
    }

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Leaves out subDeviceStyle and modelJson, so a logged device shows only its name, MAC,
     * position and types.
     */
    @Override
    public String toString() {
        return "MapDevice{" +
                "deviceName='" + deviceName + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", center_x=" + center_x +
                ", center_y=" + center_y +
                ", modelType=" + modelType +
                ", deviceType=" + deviceType +
                '}';
    }
}
