/*
 * A plain mutable holder of one effect sample: getters and setters store and return the fields
 * unchanged, and toString lists them all for logging.
 */
package com.elmetor.libcommon.view.proview.picker.effect;

/**
 * One sample of a camera-picked effect: its colour as hue (0-360), saturation and intensity
 * (0-100), its colour temperature in hundreds of kelvin with gm, and its brightness.
 */
public class LightEffectBean {
    /**
     * Every field starts at 0 and no setter checks a range, so the ranges named above are kept
     * only by callers.
     */
    private int hue;
    private int saturation;
    private int intensity;
    private int colorTemperature;
    private int gm;
    private int brightness;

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

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public int getGm() {
        return gm;
    }

    public void setGm(int gm) {
        this.gm = gm;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public String toString() {
        // Values are shown as stored, so colorTemperature 56 stands for 5600 K in the unit given
        // above.
        return "LightEffectBean{" +
                "hue=" + hue +
                ", saturation=" + saturation +
                ", intensity=" + intensity +
                ", colorTemperature=" + colorTemperature +
                ", gm=" + gm +
                ", brightness=" + brightness +
                '}';
    }
}
