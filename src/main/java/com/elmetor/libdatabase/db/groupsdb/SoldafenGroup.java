/*
 * Stores one light group per row through DBFlow. Each row holds the owner account, the display
 * name, sync bookkeeping (serverId, realStatus), the group's own copy of each mode's settings as
 * strings, and modeType, groupType and the FL effect JSON. The overloaded constructors fill only
 * the owner, the name, isUnfold and a subset of the mode strings; every other field keeps its
 * initializer or default. hasSync treats a serverId of 0 as not yet synced. equals and hashCode
 * identify a group by groupName and sceneId alone, not by its local or server id.
 */
package com.elmetor.libdatabase.db.groupsdb;

import com.elmetor.libdatabase.db.DataSyncStatus;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

@Table(database = DeviceGroupDB.class, name = "soldafen_group_talkie")
public class SoldafenGroup extends BaseModel {

    /**
     * DBFlow entity for table "soldafen_group_talkie"; groupId is the autoincrement local key,
     * distinct from serverId.
     */
    @PrimaryKey(autoincrement = true, name = "group_id")
    private int groupId;

    /**
     * This serverId is an int, while the device's serverId is a long. Here 0 is the unsynced value
     * that hasSync checks.
     */
    @Column(name = "server_id")
    private int serverId;

    @Column(name = "email_name")
    private String emailName;

    @Column(name = "group_name")
    private String groupName;

    /**
     * New groups start with the ADD sync code.
     */
    @Column(name = "realstatus")
    private int realStatus = DataSyncStatus.ADD.getCode();

    @Column(name = "scene_id")
    private int sceneId;

    /**
     * 没有关联的 groupId 时记录灯效模式的serverSceneId
     */
    @Column(name = "server_scene_id")
    private int serverSceneId;

    @Column(name = "cct")
    private String cct;
    @Column(name = "lightLib")
    private String lightLib;
    @Column(name = "cctlib")
    private String cctlib;
    @Column(name = "cctctob")
    private String cctctob;

    @Column(name = "hsi")
    private String hsi;
    @Column(name = "hsirgb")
    private String hsirgb;

    @Column(name = "gels")
    private String gels;
    /**
     * The annotation names are the stored column names. They differ from the device table here
     * (colorCoordinate versus color_coordinate), so a query cannot assume the same spelling in
     * both tables.
     */
    @Column(name = "colorCoordinate")
    private String colorCoordinate;

    @Column(name = "rgbcw")
    private String rgbcw;
    @Column(name = "scene")
    private String scene;

    @Column(name = "colorEffectPicker")
    private String colorEffectPicker;

    @Column(name = "pixel")
    private String pixel;
    @Column(name = "music_fx")
    private String musicFx;
    /**
     * FL模式效果
     */
    @Column(name = "fl_effect_json")
    private String flEffectJson;

    /**
     * 当前选中的哪种模式
     * 0-CCT; 1-HSI; 2-COLOR_LIGHT; 3-SCENE; 4-GELS; 5-RGBCW;
     */
    @Column(name = "mode_type")
    private int modeType;

    /**
     * The default of true applies only to the no-argument constructor; every other constructor
     * sets the value from its argument.
     */
    @Column(name = "is_unfold")
    private boolean isUnfold = true;

    /**
     * 分组类型 ：自定义分组 或 FL模式
     */
    @Column(name = "type")
    private int groupType = 0;

    @Column(name = "isFromDemo")
    private boolean isFromDemo = false;


    /**
     * DBFlow uses this constructor when loading rows. Until the columns are read, every field
     * holds its initializer or default.
     */
    public SoldafenGroup() {
    }

    /**
     * The widest overload. lightLib, cctlib, cctctob, hsirgb, pixel, musicFx, colorEffectPicker
     * and flEffectJson stay null, and serverId stays 0, so hasSync returns false.
     */
    public SoldafenGroup(String emailName, String groupName, String cct, String hsi, String scene, String rgbcw, String gels, String colorCoordinate, boolean isUnfold) {
        this.emailName = emailName;
        this.groupName = groupName;
        this.cct = cct;
        this.hsi = hsi;
        this.scene = scene;
        this.rgbcw = rgbcw;
        this.gels = gels;
        this.colorCoordinate = colorCoordinate;
        this.isUnfold = isUnfold;
    }

    /**
     * Same as the overload above, except that gels and colorCoordinate stay null.
     */
    public SoldafenGroup(String emailName, String groupName, String cct, String hsi, String scene, String rgbcw, boolean isUnfold) {
        this.emailName = emailName;
        this.groupName = groupName;
        this.cct = cct;
        this.hsi = hsi;
        this.scene = scene;
        this.rgbcw = rgbcw;
        this.isUnfold = isUnfold;
    }

    /**
     * Also leaves rgbcw null, as well as gels and colorCoordinate.
     */
    public SoldafenGroup(String emailName, String groupName, String cct, String hsi, String scene, boolean isUnfold) {
        this.emailName = emailName;
        this.groupName = groupName;
        this.cct = cct;
        this.hsi = hsi;
        this.scene = scene;
        this.isUnfold = isUnfold;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getCct() {
        return cct;
    }

    public void setCct(String cct) {
        this.cct = cct;
    }

    public String getHsi() {
        return hsi;
    }

    public void setHsi(String hsi) {
        this.hsi = hsi;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getRgbcw() {
        return rgbcw;
    }

    public void setRgbcw(String rgbcw) {
        this.rgbcw = rgbcw;
    }

    public String getGels() {
        return gels;
    }

    public void setGels(String gels) {
        this.gels = gels;
    }

    public String getPixel() {
        return pixel;
    }

    public void setPixel(String pixel) {
        this.pixel = pixel;
    }

    public String getMusicFx() {
        return musicFx;
    }

    public void setMusicFx(String musicFx) {
        this.musicFx = musicFx;
    }

    public String getColorCoordinate() {
        return colorCoordinate;
    }

    public void setColorCoordinate(String colorCoordinate) {
        this.colorCoordinate = colorCoordinate;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    /**
     * Example: a group built by any constructor has serverId 0, so this returns false until
     * setServerId stores a nonzero id.
     */
    public boolean hasSync() {
        return getServerId() != 0;
    }

    public int getServerSceneId() {
        return serverSceneId;
    }

    public void setServerSceneId(int serverSceneId) {
        this.serverSceneId = serverSceneId;
    }

    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    /**
     * Two groups with the same groupName and sceneId are equal even if their emailName or groupId
     * differ. equals calls equals on this group's groupName, so that field must be non-null before
     * the group is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SoldafenGroup)) return false;

        SoldafenGroup og = (SoldafenGroup) obj;
        return this.getSceneId() == og.getSceneId() && this.getGroupName().equals(og.getGroupName());
    }

    /**
     * Hashes the same two fields that equals reads. Renaming a group, or changing its sceneId,
     * while it is a HashMap key or in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getGroupName(), this.getSceneId());
    }

    public String getHsirgb() {
        return hsirgb;
    }

    public void setHsirgb(String hsirgb) {
        this.hsirgb = hsirgb;
    }

    public String getCctlib() {
        return cctlib;
    }

    public void setCctlib(String cctlib) {
        this.cctlib = cctlib;
    }

    public String getCctctob() {
        return cctctob;
    }

    public void setCctctob(String cctctob) {
        this.cctctob = cctctob;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getFlEffectJson() {
        return flEffectJson;
    }

    public void setFlEffectJson(String flEffectJson) {
        this.flEffectJson = flEffectJson;
    }

    public String getLightLib() {
        return lightLib;
    }

    public void setLightLib(String lightLib) {
        this.lightLib = lightLib;
    }

    public String getColorEffectPicker() {
        return colorEffectPicker;
    }

    public void setColorEffectPicker(String colorEffectPicker) {
        this.colorEffectPicker = colorEffectPicker;
    }

    public boolean isFromDemo() {
        return isFromDemo;
    }

    public void setFromDemo(boolean fromDemo) {
        isFromDemo = fromDemo;
    }

    /**
     * Covers every field except isFromDemo.
     */
    @Override
    public String toString() {
        return "SoldafenGroup{" +
                "groupId=" + groupId +
                ", serverId=" + serverId +
                ", emailName='" + emailName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", realStatus=" + realStatus +
                ", sceneId=" + sceneId +
                ", serverSceneId=" + serverSceneId +
                ", cct='" + cct + '\'' +
                ", lightLib='" + lightLib + '\'' +
                ", cctlib='" + cctlib + '\'' +
                ", cctctob='" + cctctob + '\'' +
                ", hsi='" + hsi + '\'' +
                ", hsirgb='" + hsirgb + '\'' +
                ", gels='" + gels + '\'' +
                ", colorCoordinate='" + colorCoordinate + '\'' +
                ", rgbcw='" + rgbcw + '\'' +
                ", scene='" + scene + '\'' +
                ", colorEffectPicker='" + colorEffectPicker + '\'' +
                ", pixel='" + pixel + '\'' +
                ", musicFx='" + musicFx + '\'' +
                ", flEffectJson='" + flEffectJson + '\'' +
                ", modeType=" + modeType +
                ", isUnfold=" + isUnfold +
                ", groupType=" + groupType +
                '}';
    }
}
