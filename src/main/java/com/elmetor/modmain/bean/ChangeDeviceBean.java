/*
 * Carries a device MAC address together with a flag saying whether that device may be changed.
 * Both are set in the constructor, can be replaced through setters and are printed by toString.
 */
package com.elmetor.modmain.bean;

public class ChangeDeviceBean {
    private boolean canChange;

    @Override
    public String toString() {
        return "ChangeDeviceBean{" +
                "canChange=" + canChange +
                ", deviceMac='" + deviceMac + '\'' +
                '}';
    }

    private String deviceMac;

    public ChangeDeviceBean(boolean canChange, String deviceMac) {
        this.canChange = canChange;
        this.deviceMac = deviceMac;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }
}
