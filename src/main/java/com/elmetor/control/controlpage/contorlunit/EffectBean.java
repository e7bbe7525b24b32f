/*
 * Holds one light effect together with an int control mode and a downloaded flag, as a
 * Serializable object that only stores and returns the values it is given. Nothing checks the mode
 * value or the effect.
 */
package com.elmetor.control.controlpage.contorlunit;

import com.elmetor.libdatabase.db.effectdb.UserLightEffect;

import java.io.Serializable;

public class EffectBean implements Serializable {

    /**
     * Serializing an EffectBean writes this reference too, so while it is non-null its runtime
     * class must itself be serializable or the write fails.
     */
    private UserLightEffect userLightEffect;
    private int              controlMode;
    private boolean          isDownloadEffect;

    /**
     * Leaves userLightEffect null, so code that reads a default-built bean must allow for a null
     * effect.
     */
    public EffectBean() {
        super();
        this.controlMode = 0;
        this.isDownloadEffect = false;
    }

    public EffectBean(UserLightEffect userLightEffect, int controlMode, boolean isDownloadEffect) {
        super();
        this.userLightEffect = userLightEffect;
        this.controlMode = controlMode;
        this.isDownloadEffect = isDownloadEffect;
    }

    public UserLightEffect getUserLightEffect() {
        return userLightEffect;
    }

    public void setUserLightEffect(UserLightEffect userLightEffect) {
        this.userLightEffect = userLightEffect;
    }

    public int getControlMode() {
        return controlMode;
    }

    public void setControlMode(int controlMode) {
        this.controlMode = controlMode;
    }

    public boolean isDownloadEffect() {
        return isDownloadEffect;
    }

    /**
     * Returns the same flag as isDownloadEffect(), so either accessor can be used.
     */
    public boolean getDownloadEffect() {
        return isDownloadEffect;
    }

    public void setDownloadEffect(boolean downloadEffect) {
        isDownloadEffect = downloadEffect;
    }

    @Override
    public String toString() {
        return "EffectBean{" +
                "userLightEffect=" + userLightEffect +
                ", controlMode=" + controlMode +
                ", isDownloadEffect=" + isDownloadEffect +
                '}';
    }
}
