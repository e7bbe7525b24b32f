/*
 * Parcelable record of a saved favourite: an id, a name, a cover icon, a list of HSI colours, a
 * list of Effect entries, a device id and a brightness. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. Both lists travel as typed lists, rebuilt with the
 * HsiBean and Effect creators, so adding or reordering a field means changing both methods
 * together.
 */
package com.elmetor.libcommon.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean;

import java.util.List;

public class DeviceDIYBean implements Parcelable {

    /**
     * 收藏id
     */
    private long diyId;

    /**
     * 收藏名称
     */
    private String name;

    /**
     * 总颜色的封面
     */
    private String icon;

    /**
     * 颜色合集
     */
    private List<HsiBean> color;

    /**
     * 效果合集
     */
    private List<Effect> effect;

    /**
     * 同步的灯设备
     */
    private String deviceId;

    /**
     * 亮度
     */
    private int brightness;

    public DeviceDIYBean(long diyId, String name, String icon, List<HsiBean> color, List<Effect> effect,
            String deviceId, int brightness) {
        this.diyId = diyId;
        this.name = name;
        this.icon = icon;
        this.color = color;
        this.effect = effect;
        this.deviceId = deviceId;
        this.brightness = brightness;
    }


    /**
     * The read order is long, two strings, two typed lists, string, int. A list that was null when
     * written with writeTypedList comes back as null from createTypedArrayList, not as an empty
     * list.
     */
    protected DeviceDIYBean(Parcel in) {
        diyId = in.readLong();
        name = in.readString();
        icon = in.readString();
        color = in.createTypedArrayList(HsiBean.CREATOR);
        effect = in.createTypedArrayList(Effect.CREATOR);
        deviceId = in.readString();
        brightness = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(diyId);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeTypedList(color);
        dest.writeTypedList(effect);
        dest.writeString(deviceId);
        dest.writeInt(brightness);
    }

    /**
     * Each creator method delegates to the Parcel constructor, so the read order is kept in one
     * place.
     */
    public static final Creator<DeviceDIYBean> CREATOR = new Creator<DeviceDIYBean>() {
        @Override
        public DeviceDIYBean createFromParcel(Parcel in) {
            return new DeviceDIYBean(in);
        }

        @Override
        public DeviceDIYBean[] newArray(int size) {
            return new DeviceDIYBean[size];
        }
    };

    public long getDiyId() {
        return diyId;
    }

    public void setDiyId(long diyId) {
        this.diyId = diyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<HsiBean> getColor() {
        return color;
    }

    public void setColor(List<HsiBean> color) {
        this.color = color;
    }

    public List<Effect> getEffect() {
        return effect;
    }

    public void setEffect(List<Effect> effect) {
        this.effect = effect;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
