/*
 * DBFlow entity for scene rows stored in UserEffectDataBase, one row per scene. New objects begin
 * unsynced: realStatus is ADD, serverId is 0 so hasSync is false, and sceneType is 1. hasSync and
 * isDemoScene read serverId and sceneType, and toString prints every column for logs.
 */
package com.elmetor.libdatabase.db.groupsdb;

import com.elmetor.libdatabase.db.DataSyncStatus;
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow entity for the scenes of an account; sceneId is the autoincrement local key, serverId the
 * id the server gave it. sceneType 1 marks the account's own scenes, 0 the demo scene.
 */
@Table(database = UserEffectDataBase.class)
public class SoldafenScene extends BaseModel {

    @Column
    private String emailName;

    /**
     * Stays 0 until DBFlow inserts the row and writes back the key SQLite assigned. This local key
     * is separate from serverId.
     */
    @PrimaryKey(autoincrement = true)
    private int sceneId;

    @Column
    private String sceneName;

    /**
     * deviceNum and groupNum are stored counts set by callers. Nothing here keeps them in step
     * with any device or group rows.
     */
    @Column
    private int deviceNum;

    @Column
    private int groupNum;

    /**
     * New scenes start in the ADD sync state until the sync status is changed.
     */
    @Column
    private int realStatus = DataSyncStatus.ADD.getCode();

    @Column
    private int serverId;

    /**
     * New scenes start as the account's own (1); the demo scene sets 0.
     */
    @Column
    private int sceneType = 1;

    /**
     * No-argument constructor for DBFlow to create instances when loading rows.
     */
    public SoldafenScene() {
    }

    /**
     * Sets only the owner and name. sceneId, serverId, deviceNum and groupNum start at 0,
     * realStatus at ADD and sceneType at 1 from the field initialisers.
     */
    public SoldafenScene(String emailName, String sceneName) {
        this.emailName = emailName;
        this.sceneName = sceneName;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getRealStatus() {
        return realStatus;
    }

    /**
     * Takes a DataSyncStatus code, such as DataSyncStatus.ADD.getCode().
     */
    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    /**
     * A serverId of 0 means the scene has no server id yet, so it counts as not synced.
     */
    public boolean hasSync() {
        return getServerId() != 0;
    }

    public int getSceneType() {
        return sceneType;
    }

    /**
     * sceneType 0 is the demo scene.
     */
    public boolean isDemoScene() {
        return sceneType == 0;
    }

    /**
     * Any value other than 0, not only 1, makes isDemoScene false.
     */
    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public String toString() {
        // Includes emailName, so logging a scene writes the account's email.
        return "SoldafenScene{" +
                "emailName='" + emailName + '\'' +
                ", sceneId=" + sceneId +
                ", sceneName='" + sceneName + '\'' +
                ", deviceNum=" + deviceNum +
                ", groupNum=" + groupNum +
                ", realStatus=" + realStatus +
                ", serverId=" + serverId +
                ", sceneType=" + sceneType +
                '}';
    }
}
