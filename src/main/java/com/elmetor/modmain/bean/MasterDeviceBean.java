/*
 * Pairs a device MAC address with an integer vaueType. Both are given to the constructor, can be
 * changed through setters and are printed by toString.
 */
package com.elmetor.modmain.bean;

public class MasterDeviceBean {
    private String deviceMac;

    public MasterDeviceBean(String deviceMac, int vaueType) {
        this.deviceMac = deviceMac;
        this.vaueType = vaueType;
    }

    /**
     * Declared after the constructor but still assigned there, because field position in the class
     * does not affect constructor assignment.
     */
    private int vaueType;

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getVaueType() {
        return vaueType;
    }

    public void setVaueType(int vaueType) {
        this.vaueType = vaueType;
    }

    @Override
    public String toString() {
        return "MasterDeviceBean{" +
                ", deviceMac='" + deviceMac + '\'' +
                ", vaueType=" + vaueType +
                '}';
    }
}
