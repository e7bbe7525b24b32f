/*
 * Holds one colour block of a light strip: its mode (0 CCT, 1 HSI, anything else black), CCT and
 * GM values, hue and saturation, its position in the strip and a black flag. As a Parcelable it
 * can be passed between Android components. The Parcel constructor and writeToParcel work as a
 * pair, moving the seven fields as ints in the same order, so a new field has to be added to both
 * in step. The view model reads colorType to choose which three-byte packet each block becomes.
 */
package com.elmetor.modmain.group.streamercontrol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 灯带色块模型
 */
public class StreamerColor implements Parcelable {

    /**
     * 色块 TYPE-0：CCT、1：HSI、其他：BLACK
     */
    private int colorType = 0;

    /**
     * 色块色温
     */
    private int cct = 55;

    /**
     * 色块GM
     */
    private int gm = 50;

    /**
     * 色块色相
     */
    private int hue = 210;

    /**
     * 色块饱和度
     */
    private int sat = 100;

    /**
     * 色块的序号，存储后面方便处理数据
     */
    private int colorIdx = 0;

    /**
     * 是否黑灯
     */
    private boolean isNil = false;

    /**
     * Called only through CREATOR. It reads the seven ints back in write order, so any mismatch
     * would shift every later field, for example putting hue into gm.
     */
    protected StreamerColor(Parcel in) {
        colorType = in.readInt();
        cct = in.readInt();
        gm = in.readInt();
        hue = in.readInt();
        sat = in.readInt();
        colorIdx = in.readInt();
        // The boolean is read as an int on every version, matching the write side.
        isNil = in.readInt() != 0;//黑色灯
    }

    /**
     * Values are stored as given, with no range check. The view model's packet builders clamp cct
     * and sat to 0–100 and hue to 0–360 only when sending.
     */
    public StreamerColor(int colorType, int cct, int gm, int hue, int sat, int colorIdx, boolean isNil) {
        this.colorType = colorType;
        this.cct = cct;
        this.gm = gm;
        this.hue = hue;
        this.sat = sat;
        this.colorIdx = colorIdx;
        this.isNil = isNil;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getCct() {
        return cct;
    }

    public void setCct(int cct) {
        this.cct = cct;
    }

    public int getGm() {
        return gm;
    }

    public void setGm(int gm) {
        this.gm = gm;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public int getSat() {
        return sat;
    }

    public void setSat(int sat) {
        this.sat = sat;
    }

    public int getColorIdx() {
        return colorIdx;
    }

    public void setColorIdx(int colorIdx) {
        this.colorIdx = colorIdx;
    }

    public boolean isNil() {
        return isNil;
    }

    public void setNil(boolean nil) {
        isNil = nil;
    }

    /**
     * Lets Parcel.readParcelable and createTypedArrayList in StreamerModel rebuild single colour
     * blocks and lists of them.
     */
    public static final Creator<StreamerColor> CREATOR = new Creator<StreamerColor>() {
        @Override
        public StreamerColor createFromParcel(Parcel in) {
            return new StreamerColor(in);
        }

        @Override
        public StreamerColor[] newArray(int size) {
            return new StreamerColor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the Parcel constructor field for field, including the trailing
     * boolean.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.colorType);
        parcel.writeInt(this.cct);
        parcel.writeInt(this.gm);
        parcel.writeInt(this.hue);
        parcel.writeInt(this.sat);
        parcel.writeInt(this.colorIdx);
        parcel.writeInt(this.isNil ? 1 : 0);
    }

    @Override
    public String toString() {
        return "StreamerColor{" +
                "colorType=" + colorType +
                ", cct=" + cct +
                ", gm=" + gm +
                ", hue=" + hue +
                ", sat=" + sat +
                ", colorIdx=" + colorIdx +
                ", isNil=" + isNil +
                '}';
    }
}
