/*
 * Only setters are declared, so nothing in these classes reads the values back. The card holds its
 * hex colour, a two-valued icon kind and an icon index. The nested Action holds one step's power,
 * brightness, timing, colour, temperature and effect values.
 */
package com.elmetor.libcommon.model.scene;

/**
 * One scene card: its colour and icon; Action is one step the scene runs (type 1 device, 2 scene).
 */
public class SceneCardBean {
    private String hex;
    private boolean iconType;
    private int iconIndex;

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setIconType(boolean iconType) {
        this.iconType = iconType;
    }

    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    /**
     * A static nested class, so an Action is created without a card instance. Every int field
     * stays 0, and on stays false, until its setter is called.
     */
    public static class Action {
        private int type;
        private boolean on;
        private int briType;
        private int brightness;
        private int duration;
        /**
         * The start and end brightness are held apart from the single brightness field and are set
         * independently of it.
         */
        private int brightnessStart;
        private int brightnessEnd;
        private int mode;
        private int hue;
        private int saturation;
        private int lightness;
        private int temperature;
        private int effectId;

        public void setType(int type) {
            this.type = type;
        }

        public void setOn(boolean on) {
            this.on = on;
        }

        public void setBriType(int briType) {
            this.briType = briType;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setBrightnessStart(int brightnessStart) {
            this.brightnessStart = brightnessStart;
        }

        public void setBrightnessEnd(int brightnessEnd) {
            this.brightnessEnd = brightnessEnd;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setHue(int hue) {
            this.hue = hue;
        }

        public void setSaturation(int saturation) {
            this.saturation = saturation;
        }

        public void setLightness(int lightness) {
            this.lightness = lightness;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public void setEffectId(int effectId) {
            this.effectId = effectId;
        }
    }
}
