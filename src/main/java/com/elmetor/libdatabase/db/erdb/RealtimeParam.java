/*
 * Holds the settings and state of one run: speed, direction and mode flags, a run time and an
 * optional ABParam with points A and B, plus a name, a device MAC and a creation timestamp. toJson
 * turns it into a RealtimeJson, encoding each flag as 0 or 1 and sending only points A and B from
 * the ABParam. equals and hashCode use only the name. Records with the same name therefore compare
 * equal whatever their other fields hold, and two null names also match.
 */
package com.elmetor.libdatabase.db.erdb;

import com.elmetor.libble.devicedate.ERTrack;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

public class RealtimeParam extends BaseModel {

    private int id;

    private String name;

    private int speed;

    private boolean autoReturn;

    private boolean isRamp;

    private boolean isBtoA;

    private boolean isStarted;

    private boolean isAutoAB;

    private int realtime;

    /**
     * May be null; toJson then sends 0 for both points.
     */
    private ABParam abParam;

    private String deviceMac;

    private boolean isPageStatus;

    private long createTimestamp;

    /**
     * This true and the ERTrack.LENGTH_80 tag code below are field initializers, so both
     * constructors start with them.
     */
    private boolean isEightyCentimeters = true;

    private int trackTagCode = ERTrack.LENGTH_80.getTagCode();

    public RealtimeParam() {}

    /**
     * Sets only the seven run values. id stays 0; name, deviceMac and abParam stay null; and the
     * track defaults above still apply.
     */
    public RealtimeParam(int speed, boolean autoReturn, boolean isRamp, boolean isBtoA, boolean isStarted, boolean isAutoAB, int realtime) {
        this.speed = speed;
        this.autoReturn = autoReturn;
        this.isRamp = isRamp;
        this.isBtoA = isBtoA;
        this.isStarted = isStarted;
        this.isAutoAB = isAutoAB;
        this.realtime = realtime;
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

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isAutoReturn() {
        return autoReturn;
    }

    public void setAutoReturn(boolean autoReturn) {
        this.autoReturn = autoReturn;
    }

    public boolean isRamp() {
        return isRamp;
    }

    public void setRamp(boolean ramp) {
        isRamp = ramp;
    }

    public boolean isBtoA() {
        return isBtoA;
    }

    public void setBtoA(boolean btoA) {
        isBtoA = btoA;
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

    public int getRealtime() {
        return realtime;
    }

    public void setRealtime(int realtime) {
        this.realtime = realtime;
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

    public RealtimeJson toJson() {
        RealtimeJson json = new RealtimeJson();
        json.setSpeed(speed);
        // The run time is sent under signWayTime.
        json.setSignWayTime(realtime);
        json.setBLoop(isAutoReturn() ? 1 : 0);
        // The polarity is reversed here: a ramp sends runCurve 0 and no ramp sends 1, the opposite
        // of the flags around it.
        json.setRunCurve(isRamp() ? 0 : 1);
        json.setAbDiretion(isBtoA() ? 1 : 0);
        json.setRunState(isStarted() ? 1 : 0);
        // Also reversed: auto AB mode sends abMode 0, and manual mode sends 1.
        json.setAbMode(isAutoAB() ? 0 : 1);
        // Only pointA and pointB are copied; the ABParam's length and isAuto are not sent. Without
        // an ABParam, both values are 0.
        if (abParam != null) {
            json.setAValue(abParam.getPointA());
            json.setBValue(abParam.getPointB());
        } else {
            json.setAValue(0);
            json.setBValue(0);
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof RealtimeParam)) return false;
        RealtimeParam that = (RealtimeParam) o;
        return Objects.equals(getName(), that.getName());
    }

    @Override
    public int hashCode() {
        // Hashes only the name, to stay consistent with equals.
        return Objects.hash(getName());
    }

    @Override
    public String toString() {
        return "RealtimeParam{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", speed=" + speed +
                ", autoReturn=" + autoReturn +
                ", isRamp=" + isRamp +
                ", isBtoA=" + isBtoA +
                ", isStarted=" + isStarted +
                ", isAutoAB=" + isAutoAB +
                ", realtime=" + realtime +
                ", abParam=" + abParam +
                ", deviceMac='" + deviceMac + '\'' +
                ", isPageStatus=" + isPageStatus +
                ", createTimestamp=" + createTimestamp +
                ", isEightyCentimeters=" + isEightyCentimeters +
                '}';
    }
}
