/*
 * Holds a list of StreamerModel scenes, the last chosen index, two StreamerColor lists and a list
 * of device strings as one Parcelable, so it can be passed between Android components. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so any change to
 * one must be mirrored in the other.
 */
package com.elmetor.modmain.group.streamercontrol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FlEffectJson implements Parcelable {
    /**
     * 场景
     */
    private List<StreamerModel> data;
    /**
     * 最后选择 index
     */
    private int lastIndex = 0;

    /**
     * Starts empty, unlike data and deviceList, which stay null until set.
     */
    private List<StreamerColor> gmColors = new ArrayList<>();

    private List<StreamerColor> hsiColors = new ArrayList<>();
    /**
     * 灯组
     */
    private List<String> deviceList;

    public FlEffectJson() {
    }

    /**
     * A null list written with writeTypedList or writeStringList comes back as null, so gmColors
     * and hsiColors can be null after a round trip even though they start empty.
     */
    protected FlEffectJson(Parcel in) {
        data = in.createTypedArrayList(StreamerModel.CREATOR);
        lastIndex = in.readInt();
        gmColors = in.createTypedArrayList(StreamerColor.CREATOR);
        hsiColors = in.createTypedArrayList(StreamerColor.CREATOR);
        deviceList = in.createStringArrayList();
    }

    public static final Creator<FlEffectJson> CREATOR = new Creator<FlEffectJson>() {
        @Override
        public FlEffectJson createFromParcel(Parcel in) {
            return new FlEffectJson(in);
        }

        @Override
        public FlEffectJson[] newArray(int size) {
            return new FlEffectJson[size];
        }
    };

    public List<StreamerModel> getData() {
        return data;
    }

    public void setData(List<StreamerModel> data) {
        this.data = data;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public List<StreamerColor> getGmColors() {
        return gmColors;
    }

    public void setGmColors(List<StreamerColor> gmColors) {
        this.gmColors = gmColors;
    }

    public List<StreamerColor> getHsiColors() {
        return hsiColors;
    }

    public void setHsiColors(List<StreamerColor> hsiColors) {
        this.hsiColors = hsiColors;
    }

    public List<String> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<String> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is the read order in the Parcel constructor: data, lastIndex, gmColors,
        // hsiColors, deviceList.
        parcel.writeTypedList(data);
        parcel.writeInt(lastIndex);
        parcel.writeTypedList(gmColors);
        parcel.writeTypedList(hsiColors);
        parcel.writeStringList(deviceList);
    }
}
