/*
 * Parcelable effect entry: a mode, a method and a value, plus main-light settings (temperature,
 * colour-setting string, effect number, CCT string, one HSI colour and relative brightness) and a
 * list of HSI colours. The one-argument constructor sets only effectMode. The full constructor
 * takes every field, but in an order that differs from the field declarations. writeToParcel and
 * the Parcel constructor share one fixed field order, which DeviceDIYBean relies on when it
 * carries lists of Effect.
 */
package com.elmetor.libcommon.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean;

import java.util.List;

public class Effect implements Parcelable {

    public static final String TAG = "DeviceMixBean";


    /**
     * The other ints stay 0, and mainLightColorSetting, mainLightCct, mainLightHsi and color stay
     * null; writeToParcel writes these nulls as null markers, so such an instance can still be
     * parcelled.
     */
    public Effect(int effectMode) {
        this.effectMode = effectMode;
    }

    /**
     * 效果模式id
     */
    private int effectMode;

    /**
     * 效果方式
     */
    private int effectMethod;

    /**
     * 效果值
     */
    private int effectValue;

    /**
     * cct色温
     */
    private int mainLightTemperature;

    /**
     * 颜色设置方式
     */
    private String mainLightColorSetting;


    /**
     * 颜色 effect 值
     */
    private int mainLightEffect;

    /**
     * cct 值
     */
    private String mainLightCct;

    /**
     * hsi
     */
    private HsiBean mainLightHsi;

    private int mainLightRelativeBrightness;

    /**
     * 当前同步的灯颜色
     */
    private List<HsiBean> color;


    /**
     * mainLightHsi is the last parameter even though it is declared before
     * mainLightRelativeBrightness, so callers must follow this parameter order and not the field
     * order.
     */
    public Effect(int effectMode, int effectMethod, int effectValue, int mainLightTemperature, String mainLightColorSetting, int mainLightEffect, String mainLightCct, int mainLightRelativeBrightness, List<HsiBean> color,HsiBean mainLightHsi) {
        this.effectMode = effectMode;
        this.effectMethod = effectMethod;
        this.effectValue = effectValue;
        this.mainLightTemperature = mainLightTemperature;
        this.mainLightColorSetting = mainLightColorSetting;
        this.mainLightEffect = mainLightEffect;
        this.mainLightCct = mainLightCct;
        this.mainLightRelativeBrightness = mainLightRelativeBrightness;
        this.color = color;
        this.mainLightHsi = mainLightHsi;
    }

    /**
     * mainLightHsi sits between mainLightCct and mainLightRelativeBrightness in the stream, just
     * as in writeToParcel; if the orders differ, every later field is read from the wrong
     * position. The HsiBean class loader is passed so readParcelable can find the nested class by
     * name.
     */
    protected Effect(Parcel in) {
        effectMode = in.readInt();
        effectMethod = in.readInt();
        effectValue = in.readInt();
        mainLightTemperature = in.readInt();
        mainLightColorSetting = in.readString();
        mainLightEffect = in.readInt();
        mainLightCct = in.readString();
        mainLightHsi = in.readParcelable(HsiBean.class.getClassLoader());
        mainLightRelativeBrightness = in.readInt();
        color = in.createTypedArrayList(HsiBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(effectMode);
        dest.writeInt(effectMethod);
        dest.writeInt(effectValue);
        dest.writeInt(mainLightTemperature);
        dest.writeString(mainLightColorSetting);
        dest.writeInt(mainLightEffect);
        dest.writeString(mainLightCct);
        // writeParcelable stores the class name with the data, which is why the reading side needs
        // a class loader; a null mainLightHsi is written as a null marker.
        dest.writeParcelable(mainLightHsi, flags);
        dest.writeInt(mainLightRelativeBrightness);
        // The typed list carries no class names, so the reader must rebuild it with
        // HsiBean.CREATOR.
        dest.writeTypedList(color);
    }

    public static final Creator<Effect> CREATOR = new Creator<Effect>() {
        @Override
        public Effect createFromParcel(Parcel in) {
            return new Effect(in);
        }

        @Override
        public Effect[] newArray(int size) {
            return new Effect[size];
        }
    };

    public int getEffectMode() {
        return effectMode;
    }

    public void setEffectMode(int effectMode) {
        this.effectMode = effectMode;
    }

    public int getEffectMethod() {
        return effectMethod;
    }

    public void setEffectMethod(int effectMethod) {
        this.effectMethod = effectMethod;
    }

    public int getEffectValue() {
        return effectValue;
    }

    public void setEffectValue(int effectValue) {
        this.effectValue = effectValue;
    }

    public int getMainLightTemperature() {
        return mainLightTemperature;
    }

    public void setMainLightTemperature(int mainLightTemperature) {
        this.mainLightTemperature = mainLightTemperature;
    }

    public String getMainLightColorSetting() {
        return mainLightColorSetting;
    }

    public void setMainLightColorSetting(String mainLightColorSetting) {
        this.mainLightColorSetting = mainLightColorSetting;
    }

    public int getMainLightEffect() {
        return mainLightEffect;
    }

    public void setMainLightEffect(int mainLightEffect) {
        this.mainLightEffect = mainLightEffect;
    }

    public String getMainLightCct() {
        return mainLightCct;
    }

    public void setMainLightCct(String mainLightCct) {
        this.mainLightCct = mainLightCct;
    }

    public HsiBean getMainLightHsi() {
        return mainLightHsi;
    }

    public void setMainLightHsi(HsiBean mainLightHsi) {
        this.mainLightHsi = mainLightHsi;
    }

    public int getMainLightRelativeBrightness() {
        return mainLightRelativeBrightness;
    }

    public void setMainLightRelativeBrightness(int mainLightRelativeBrightness) {
        this.mainLightRelativeBrightness = mainLightRelativeBrightness;
    }

    public List<HsiBean> getColor() {
        return color;
    }

    public void setColor(List<HsiBean> color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // Only the three effect fields are printed; the main-light fields and colours are left
        // out, so new Effect(2) prints as Effect{effectMode=2, effectMethod=0, effectValue=0}.
        return "Effect{" +
                "effectMode=" + effectMode +
                ", effectMethod=" + effectMethod +
                ", effectValue=" + effectValue +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
