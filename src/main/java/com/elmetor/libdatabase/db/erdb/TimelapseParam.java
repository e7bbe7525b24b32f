/*
 * Holds one stored set of timelapse shooting settings as a row of the TimelapseParam table, with
 * an optional link to an ABParam that supplies the A and B points. The name column is unique in
 * its group and fails on conflict, so two rows cannot share a name. toJson turns the settings into
 * a TimelapseJson, mapping booleans to 1 or 0 and taking A and B from the linked ABParam. Equality
 * and hash code depend on the name alone.
 */
package com.elmetor.libdatabase.db.erdb;

import com.elmetor.libble.devicedate.ERTrack;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.ForeignKeyReference;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.annotation.UniqueGroup;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

/**
 * 延时摄影参数
 */
@Table(
        database = ERDataBase.class,
        name = "TimelapseParam",
        uniqueColumnGroups = {@UniqueGroup(groupNumber = 1)}
)
public class TimelapseParam extends BaseModel{
    // Autoincremented by the database; it stays 0 until the row is saved.
    @Column
    @PrimaryKey(autoincrement = true)
    private int id;
    /**
     * 参数别名
     */
    @Column
    @Unique(uniqueGroups = 1, onUniqueConflict = ConflictAction.FAIL)
    private String name;

    /**
     * 帧数
     */
    @Column
    private int fps;

    /**
     * 拍摄长度
     */
    @Column
    private int timeLength;

    /**
     * 快门播放速度
     */
    @Column
    private int shutterSpeed;

    /**
     * 单张拍摄时间
     */
    @Column
    private int singleFrameTime;

    /**
     * 开始
     */
    @Column
    private boolean isStarted;

    /**
     * 自动AB
     */
    @Column
    private boolean isAutoAB;

    /**
     * B to A
     */
    @Column
    private boolean isBtoA;

    // Stored as an abParam_id column referring to ABParam's id. The field is null when no A/B
    // points are linked.
    @ForeignKey(references = {@ForeignKeyReference(columnName = "abParam_id",
            foreignKeyColumnName = "id")})
    private ABParam abParam;

    /**
     * 蓝牙mac地址
     */
    @Column
    private String deviceMac;

    /**
     * AB轨道是否已完成设置
     */
    @Column
    private boolean isPageStatus;

    /**
     * 创建时间
     */
    @Column
    private long createTimestamp;

    /**
     * 是否是80cm轨道
     */
    @Column
    private boolean isEightyCentimeters = true;

    /**
     * 轨道标签
     */
    @Column
    private int trackTagCode = ERTrack.LENGTH_80.getTagCode();

    // Leaves every field at its declared default: id 0, name null, and all flags false except
    // isEightyCentimeters, which starts true with trackTagCode set to the tag code of
    // ERTrack.LENGTH_80.
    public TimelapseParam() {}

    // Sets only the shooting values and three flags. name, abParam and deviceMac stay null, id
    // stays 0, and the 80 cm track defaults still apply.
    public TimelapseParam(int fps, int timeLength, int shutterSpeed, int singleFrameTime,
                          boolean isStarted, boolean isAutoAB, boolean isBtoA) {
        this.fps = fps;
        this.timeLength = timeLength;
        this.shutterSpeed = shutterSpeed;
        this.singleFrameTime = singleFrameTime;
        this.isStarted = isStarted;
        this.isAutoAB = isAutoAB;
        this.isBtoA = isBtoA;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public int getShutterSpeed() {
        return shutterSpeed;
    }

    public void setShutterSpeed(int shutterSpeed) {
        this.shutterSpeed = shutterSpeed;
    }

    public int getSingleFrameTime() {
        return singleFrameTime;
    }

    public void setSingleFrameTime(int singleFrameTime) {
        this.singleFrameTime = singleFrameTime;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public boolean isAutoAB() {
        return isAutoAB;
    }

    public void setAutoAB(boolean autoAB) {
        isAutoAB = autoAB;
    }

    public boolean isBtoA() {
        return isBtoA;
    }

    public void setBtoA(boolean btoA) {
        isBtoA = btoA;
    }

    public ABParam getAbParam() {
        return abParam;
    }

    public void setAbParam(ABParam abParam) {
        this.abParam = abParam;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public boolean isPageStatus() {
        return isPageStatus;
    }

    public void setPageStatus(boolean pageStatus) {
        isPageStatus = pageStatus;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public boolean isEightyCentimeters() {
        return isEightyCentimeters;
    }

    public void setEightyCentimeters(boolean eightyCentimeters) {
        isEightyCentimeters = eightyCentimeters;
    }

    public int getTrackTagCode() {
        return trackTagCode;
    }

    public void setTrackTagCode(int trackTagCode) {
        this.trackTagCode = trackTagCode;
    }

    // Builds a new TimelapseJson on each call and changes no field of this object.
    public TimelapseJson toJson() {
        TimelapseJson timelapseJson = new TimelapseJson();
        timelapseJson.setAbDiretion(isBtoA() ? 1 : 0);
        timelapseJson.setRunState(isStarted() ? 1 : 0);
        // abMode is the inverse of isAutoAB: true gives 1 ^ 1 = 0, and false gives 1.
        timelapseJson.setAbMode(isAutoAB() ? 1 ^ 1 : 1);
        // Without a linked ABParam, both points are sent as 0.
        if (abParam != null) {
            timelapseJson.setAValue(abParam.getPointA());
            timelapseJson.setBValue(abParam.getPointB());
        } else {
            timelapseJson.setAValue(0);
            timelapseJson.setBValue(0);
        }
        timelapseJson.setVideoTime(getTimeLength());
        timelapseJson.setShutterSpeed(getShutterSpeed());
        timelapseJson.setFrameTime(getSingleFrameTime());
        timelapseJson.setFps(getFps());
        // shutterType is 0 only when shutterSpeed is exactly 1; any other value, such as 30, gives
        // 1.
        timelapseJson.setShutterType(getShutterSpeed() == 1 ? 0 : 1);
        return timelapseJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal to a TimelapseParam.
        if (!(o instanceof TimelapseParam)) return false;
        TimelapseParam that = (TimelapseParam) o;
        // Only names are compared, so two objects with the same name but different ids or settings
        // are equal. This keeps equals consistent with hashCode below.
        return this.getName().equals(that.getName());
    }

    @Override
    public int hashCode() {
        // Hashes the name alone so that equal objects share a hash code.
        return Objects.hash(getName());
    }

    @Override
    public String toString() {
        // The linked ABParam is printed through its own toString.
        return "TimelapseParam{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", fps=" + fps +
                ", timeLength=" + timeLength +
                ", shutterSpeed=" + shutterSpeed +
                ", singleFrameTime=" + singleFrameTime +
                ", isStarted=" + isStarted +
                ", isAutoAB=" + isAutoAB +
                ", isBtoA=" + isBtoA +
                ", abParam=" + abParam +
                ", deviceMac='" + deviceMac + '\'' +
                ", isPageStatus=" + isPageStatus +
                ", createTimestamp=" + createTimestamp +
                ", isEightyCentimeters=" + isEightyCentimeters +
                '}';
    }
}
