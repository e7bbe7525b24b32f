/*
 * Holds three integer channels and an optional HSV float array; the no-argument constructor keeps
 * each channel at 128 and HSV at null.
 */
package com.elmetor.modmain.bean;

import java.util.Arrays;

public class RgbDataBean {
    private int R_NUM=128;
    private int G_NUM=128;

    @Override
    public String toString() {
        return "RgbDataBean{" +
                "R_NUM=" + R_NUM +
                ", G_NUM=" + G_NUM +
                ", B_NUM=" + B_NUM +
                ", HSV=" + Arrays.toString(HSV) +
                '}';
    }

    public RgbDataBean() {
    }

    /**
     * Arguments map by position, INT_NUM to R_NUM, HUE_NUM to G_NUM and SAT_NUM to B_NUM, so new
     * RgbDataBean(10, 20, 30, hsv) yields R_NUM 10, G_NUM 20 and B_NUM 30.
     */
    public RgbDataBean(int INT_NUM, int HUE_NUM, int SAT_NUM, float[] HSV) {
        R_NUM = INT_NUM;
        G_NUM = HUE_NUM;
        B_NUM = SAT_NUM;
        // Only the array reference is stored, so later writes to the caller's array show up here.
        this.HSV = HSV;
    }

    private int B_NUM=128;

    private float[] HSV=null;

    public int getR_NUM() {
        return R_NUM;
    }

    public void setR_NUM(int r_NUM) {
        R_NUM = r_NUM;
    }

    public int getG_NUM() {
        return G_NUM;
    }

    public void setG_NUM(int g_NUM) {
        G_NUM = g_NUM;
    }

    public int getB_NUM() {
        return B_NUM;
    }

    public void setB_NUM(int b_NUM) {
        B_NUM = b_NUM;
    }

    public float[] getHSV() {
        return HSV;
    }

    public void setHSV(float[] HSV) {
        this.HSV = HSV;
    }


}
