/*
 * Bundles a user light effect with an integer control mode and a downloaded flag. The no-argument
 * constructor leaves them at null, 0 and false, while the three-argument constructor sets all
 * three at once.
 */
package com.elmetor.modmain.bean;

import com.elmetor.libdatabase.db.effectdb.UserLightEffect;

public class EffectBean {
    /**
     * Stays null when the empty constructor is used, and toString then prints "null" in its place.
     */
    private UserLightEffect userLightEffect = null;
    private int controlMode=0;
    private boolean isDownloadEffect =false;//判断效果是否已下载


    public EffectBean(UserLightEffect userLightEffect, int controlMode, boolean isDownloadEffect) {
        this.userLightEffect = userLightEffect;
        this.controlMode = controlMode;
        this.isDownloadEffect = isDownloadEffect;
    }

    public EffectBean() {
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
     * The setter name drops the "is" prefix, but it writes the same isDownloadEffect field that
     * isDownloadEffect reads.
     */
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
