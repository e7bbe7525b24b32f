/*
 * Plain mutable holder that pairs an integer temperature with an integer fan mode; with the
 * no-argument constructor both stay at zero until their setters are called.
 */
package com.elmetor.libcommon.entity;

public class TempAndFanMode {

    private int temp;

    private int fanMode;

    public TempAndFanMode() {
    }

    public TempAndFanMode(int temp, int fanMode) {
        this.temp = temp;
        this.fanMode = fanMode;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getFanMode() {
        return fanMode;
    }

    public void setFanMode(int fanMode) {
        this.fanMode = fanMode;
    }

}
