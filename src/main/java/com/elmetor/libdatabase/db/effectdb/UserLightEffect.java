/*
 * A mutable record of one user's light effect that DBFlow stores as a row. Because it extends
 * BaseModel, save, update and delete calls on an instance go through the UserLightEffect_Table
 * adapter, which reads and writes each field below through its getter and setter. The id starts at
 * 0 and is filled in by that adapter once an insert assigns a row id. Implementing Serializable
 * lets an instance go through standard Java serialization as a whole.
 */
package com.elmetor.libdatabase.db.effectdb;

import com.elmetor.libdatabase.db.DataSyncStatus;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class UserLightEffect extends BaseModel implements Serializable {
    /**
     * Row key. It stays 0 until the adapter writes back the auto-increment id, and the adapter's
     * exists check treats a value of 0 or less as never stored.
     */
    private int id;

    private String userEmail;

    private String effectName;

    private long addTime;

    private int effectType;

    private String effectString;

    /**
     * Stored as an INTEGER column holding 1 or 0, and read back as false when the column is NULL
     * or absent.
     */
    private boolean effectTop;

    private long topTime;

    private long serverId;

    /**
     * A new instance starts with the ADD code from DataSyncStatus and keeps it until setRealStatus
     * is called. A row loaded from the database takes the stored value instead.
     */
    private int realStatus = DataSyncStatus.ADD.getCode();

    private boolean isFromDemo;

    /**
     * Defaults to 0. A NULL in the column also loads as 0.
     */
    private int dmxType = 0;

    /**
     * Both strings start as null and are written as SQL NULL while unset.
     */
    private String fromUser = null;

    private String firstFrameImage = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public String getEffectString() {
        return effectString;
    }

    public void setEffectString(String effectString) {
        this.effectString = effectString;
    }

    public boolean isEffectTop() {
        return effectTop;
    }

    public void setEffectTop(boolean effectTop) {
        this.effectTop = effectTop;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public boolean isFromDemo() {
        return isFromDemo;
    }

    /**
     * The field is named isFromDemo, so the setter drops the "is" prefix, following the usual
     * boolean bean pattern.
     */
    public void setFromDemo(boolean fromDemo) {
        isFromDemo = fromDemo;
    }

    public int getDmxType() {
        return dmxType;
    }

    public void setDmxType(int dmxType) {
        this.dmxType = dmxType;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFirstFrameImage() {
        return firstFrameImage;
    }

    public void setFirstFrameImage(String firstFrameImage) {
        this.firstFrameImage = firstFrameImage;
    }

    @Override
    public String toString() {
        // Prints every field, including the full effectString, so its output grows with the length
        // of that string.
        return "UserLightEffect{" +
                "id=" + id +
                ", userEmail='" + userEmail + '\'' +
                ", effectName='" + effectName + '\'' +
                ", addTime=" + addTime +
                ", effectType=" + effectType +
                ", effectString='" + effectString + '\'' +
                ", effectTop=" + effectTop +
                ", topTime=" + topTime +
                ", serverId=" + serverId +
                ", realStatus=" + realStatus +
                ", isFromDemo=" + isFromDemo +
                ", dmxType=" + dmxType +
                ", fromUser='" + fromUser + '\'' +
                ", firstFrameImage='" + firstFrameImage + '\'' +
                '}';
    }
}
