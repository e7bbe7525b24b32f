/*
 * Holds the settings of one streamer effect: brightness, background brightness, speed, direction,
 * run state, effect index, an optional background colour and the editable list of colour blocks.
 * The view model keeps four of these, one per effect, edits their colour lists in place and
 * serialises them to JSON. The Parcelable code writes and reads the same sequence: the six ints,
 * then the nested colour, then the typed colour list.
 */
package com.elmetor.modmain.group.streamercontrol;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

public class StreamerModel implements Parcelable {

    private int brightness;     // 灯光亮度
    private int bgBrightness;   // 背景亮度
    private int speed;          // 速度
    private int direction;      // 流动方向
    /**
     * getArrColorEdit returns this list itself, so the view model's add and subList().clear()
     * calls change this model directly.
     */
    private List<StreamerColor> arrColorEdit;  // 灯珠颜色集合
    /**
     * Null for every model except pixel shift. writeParcelable and readParcelable carry a null
     * through as null.
     */
    private StreamerColor backgroundColor;//像素流动的使用背景色
    private int effectEnum;//效果模式 0-3
    /**
     * Holds a RunningStatus code. setPlayState leaves at most the selected model in PLAY.
     */
    private int  openState;//开关状态


    /**
     * The parcel holds the six ints, then the background colour and the colour list.
     */
    protected StreamerModel(Parcel in) {
        effectEnum = in.readInt();
        brightness = in.readInt();
        bgBrightness = in.readInt();
        speed = in.readInt();
        direction = in.readInt();
        openState = in.readInt();
        // Passes StreamerColor's class loader so the nested colour's CREATOR can be found.
        backgroundColor = in.readParcelable(StreamerColor.class.getClassLoader());
        arrColorEdit = in.createTypedArrayList(StreamerColor.CREATOR);
    }

    public StreamerModel(int effectEnum, int brightness, int bgBrightness, int speed, int direction, int openState, StreamerColor backgroundColor,List<StreamerColor> arrColorEdit) {
        this.effectEnum = effectEnum;
        this.brightness = brightness;
        this.bgBrightness = bgBrightness;
        this.speed = speed;
        this.direction = direction;
        this.openState = openState;
        this.backgroundColor = backgroundColor;
        this.arrColorEdit = arrColorEdit;
    }

    public int getEffectEnum() {
        return effectEnum;
    }

    public void setEffectEnum(int effectEnum) {
        this.effectEnum = effectEnum;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getBgBrightness() {
        return bgBrightness;
    }

    public void setBgBrightness(int bgBrightness) {
        this.bgBrightness = bgBrightness;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public StreamerColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(StreamerColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<StreamerColor> getArrColorEdit() {
        return arrColorEdit;
    }

    /**
     * The argument must be non-null, because its size is logged.
     */
    public void setArrColorEdit(List<StreamerColor> arrColorEdit) {
        this.arrColorEdit = arrColorEdit;
        Log.e("TAG", "setArrColorEdit: arrCOlorEidt.size-->"+arrColorEdit.size() );
    }

    public static final Creator<StreamerModel> CREATOR = new Creator<StreamerModel>() {
        @Override
        public StreamerModel createFromParcel(Parcel in) {
            return new StreamerModel(in);
        }

        @Override
        public StreamerModel[] newArray(int size) {
            return new StreamerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.effectEnum);
        parcel.writeInt(this.brightness);
        parcel.writeInt(this.bgBrightness);
        parcel.writeInt(this.speed);
        parcel.writeInt(this.direction);
        parcel.writeInt(this.openState);
        parcel.writeParcelable(this.backgroundColor, i);
        parcel.writeTypedList(this.arrColorEdit);
    }
}
