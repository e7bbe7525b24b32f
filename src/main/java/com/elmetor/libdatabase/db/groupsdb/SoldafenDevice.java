/*
 * Stores one light device per row through DBFlow. Each row holds the device's identity (owner
 * emailName, MAC, nickname and modified name), its sync bookkeeping (serverId, realStatus), and
 * the device's own copy of each light mode's settings as strings. Group membership is kept in two
 * places: a single groupId int and a list string, each with a server-side twin. The add/remove
 * helpers turn the list string into a List<Integer> through DBDeviceData, edit that list, and
 * write a rebuilt string back to the field. equals and hashCode use emailName, deviceMac and
 * sceneId only, so the deviceId primary key plays no part in identity.
 */
package com.elmetor.libdatabase.db.groupsdb;

import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.DataSyncStatus;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;
import java.util.Objects;

/**
 * 设备信息
 */
@Table(database = DeviceGroupDB.class, name = "soldafen_device_talkie")
public class SoldafenDevice extends BaseModel {
    /**
     * DBFlow entity stored in table "soldafen_device_talkie"; fields annotated with Column are
     * persisted, while pointX, pointY and isInMap have no annotation and live only in memory.
     */
    @PrimaryKey(autoincrement = true, name = "device_id")
    private int deviceId;

    /**
     * Owner account key. equals compares it with Objects.equals, so two null values count as
     * equal.
     */
    @Column(name = "email_name")
    private String emailName;

    @Column(name = "device_nick_name")
    private String deviceNickName;

    /**
     * The four-argument constructor copies deviceNickName into this field, so a new device starts
     * with both names equal. setModifiedName changes only this field.
     */
    @Column(name = "modified_name")
    private String modifiedName;

    /**
     * Used in equality and hashing. equals calls equals on the receiver's value, so deviceMac must
     * be set before this device is compared.
     */
    @Column(name = "device_mac")
    private String deviceMac;

    @Column(name = "device_type")
    private int deviceType;

    /**
     * 添加所在的组
     */
    @Column(name = "group_id")
    private int groupId = 0;
    /**
     * 以逗号分隔的组 id 字符串，例如 "1,3"
     */
    @Column(name = "group_id_list")
    private String groupIdList = "0";

    /**
     * This is the third identity field, so two devices with the same account and MAC but different
     * sceneId values are not equal.
     */
    @Column(name = "scene_id")
    private int sceneId;
    /**
     * 没有关联的 groupId 时记录灯效模式的sceneId
     */
    @Column(name = "server_scene_id")
    private int serverSceneId;
    @Column(name = "switch")
    private boolean switchPower;

    @Column(name = "is_main_node")
    private boolean isMainNode;

    @Column(name = "is24GDevice")
    private boolean is24GDevice;

    /**
     * Each mode's settings are kept as strings that nothing in this class parses, so callers
     * decide their format.
     */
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
    @Column(name = "color_coordinate")
    private String colorCoordinate;

    @Column(name = "rgbcw")
    private String rgbcw;
    @Column(name = "scene")
    private String scene;

    @Column(name = "pixel")
    private String pixel;
    @Column(name = "color_effect_picker")
    private String colorEffectPicker;
    @Column(name = "music_fx")
    private String musicFx;

    @Column(name = "is_collect")
    private boolean isCollect = false;

    /**
     * Stays 0 until a value is assigned, and hasSync relies on 0 meaning not synced.
     */
    @Column(name = "server_id")
    private long serverId;

    /**
     * New devices start with the ADD sync code, and callers change it through setRealStatus.
     */
    @Column(name = "realstatus")
    private int realStatus = DataSyncStatus.ADD.getCode();

    @Column(name = "device_style")
    private String deviceStyle;
    @Column(name = "sub_device_style")
    private String subDeviceStyle;
    @Column(name = "device_uuid")
    private String deviceUuid;
    @Column(name = "add_time")
    private String addTime;

    @Column(name = "serverGroupId")
    private int serverGroupId;
    /**
     * Unlike groupIdList, this field has no initializer and starts null. The first call to
     * getServerGroupIdInts or to a server add/remove helper therefore passes null to
     * DBDeviceData's parser.
     */
    @Column(name = "serverGroupIdList")
    private String serverGroupIdList;

    /**
     * This field is persisted as a column but is left out of toString.
     */
    @Column(name = "is_select")
    private boolean isSelect;

    //LED风扇模式
    @Column(name = "fan_mode")
    private int fanMode = 0;

    //LED温度单位类型
    @Column(name = "temp_unit_type")
    private int tempUnitType = 0;

    //当前状态灯显示的是哪种设备（0：设备模式，1：Pixel模式，2:CCT模式，3:HSI，4:RGBW，5:SCENE，6:COLOR_EFFECT，7:PIXEL_EFFECT）
    @Column(name = "mode_type")
    private int modeType = 1;

    /**
     * 是否有DMX开关
     */
    @Column(name = "switch_dmx")
    private boolean switchDmx;

    /**
     * dmx闪烁状态
     * -2-无设置 -1 不闪烁 0 慢闪 1 快闪
     */
    @Column(name = "dmx_flash_status")
    private int dmxFlashStatus;

    /**
     * DBFlow builds loaded rows through the no-argument constructor, so the field initializers
     * supply the defaults for any value not read from a column.
     */
    public SoldafenDevice() {

    }

    /**
     * 判断是否来源于demo
     */
    @Column(name = "isFromDemo")
    private boolean isFromDemo = false;


    /**
     * Leaves groupIdList at "0", realStatus at ADD and serverId at 0, so hasSync returns false for
     * the new device.
     */
    public SoldafenDevice(String emailName, String deviceNickName, String deviceMac, int deviceType) {
        this.emailName = emailName;
        this.deviceNickName = deviceNickName;
        this.deviceMac = deviceMac;
        this.deviceType = deviceType;
        this.modifiedName = deviceNickName;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupIdList() {
        return groupIdList;
    }

    public void setGroupIdList(String groupIdList) {
        this.groupIdList = groupIdList;
    }

    /**
     * Parses the string again on every call. groupIdList is an immutable String, so editing the
     * returned list does not change this device; use addGroupId or removeGroupId instead.
     */
    public List<Integer> getGroupIdInts() {
        return DBDeviceData.getIntListGroupByStr(groupIdList);
    }

    /**
     * Example: if the list parses to [0], addGroupId(3) gives [0, 3], so the default 0 entry is
     * kept rather than replaced. Adding an id that is already present leaves the string untouched.
     * The parsed list must accept add.
     */
    public void addGroupId(int groupId) {
        List<Integer> groupIdInts = DBDeviceData.getIntListGroupByStr(this.groupIdList);
        if (!groupIdInts.contains(groupId)) {
            groupIdInts.add(groupId);
            this.groupIdList = DBDeviceData.getGroupStrByIntList(groupIdInts);
        }
    }

    public void removeGroupId(int groupId) {
        List<Integer> groupIdInts = DBDeviceData.getIntListGroupByStr(this.groupIdList);
        // If the id is absent, the method returns before the empty-list fallback, so the stored
        // string is left exactly as it was.
        if (!groupIdInts.contains(groupId)) {
            return;
        }
        int removeIndex = -1;
        // The loop keeps the index of the last match, so if the list holds an id twice, only the
        // last copy is removed.
        for (int i = 0; i < groupIdInts.size(); i++) {
            // One side is an int, so the Integer is unboxed and values are compared, not
            // references.
            if (groupIdInts.get(i) == groupId) {
                removeIndex = i;
            }
        }
        if (removeIndex != -1 && removeIndex < groupIdInts.size()) {
            // remove(int) removes by position; passing the id itself would be read as an index.
            groupIdInts.remove(removeIndex);
        }
        // 列表为空时回退到默认组 0
        if (groupIdInts.isEmpty()) {
            // Example: removing 3 from [3] leaves [], so 0 is added and the string is rebuilt from
            // [0]. Removing 3 from [5, 3] leaves [5], and no fallback is applied.
            groupIdInts.add(0);
        }
        // This line is reached only when the id was found, because of the early return above.
        this.groupIdList = DBDeviceData.getGroupStrByIntList(groupIdInts);
    }

    public boolean isSwitchPower() {
        return switchPower;
    }

    public void setSwitchPower(boolean switchPower) {
        this.switchPower = switchPower;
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

    public String getModifiedName() {
        return modifiedName;
    }

    public void setModifiedName(String modifiedName) {
        this.modifiedName = modifiedName;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public boolean isMainNode() {
        return isMainNode;
    }

    public void setMainNode(boolean mainNode) {
        isMainNode = mainNode;
    }

    public boolean is24GDevice() {
        return is24GDevice;
    }

    public void set24GDevice(boolean is24GDevice) {
        this.is24GDevice = is24GDevice;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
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

    public String getColorEffectPicker() {
        return colorEffectPicker;
    }

    public void setColorEffectPicker(String colorEffectPicker) {
        this.colorEffectPicker = colorEffectPicker;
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

    public String getDeviceStyle() {
        return deviceStyle;
    }

    public void setDeviceStyle(String deviceStyle) {
        this.deviceStyle = deviceStyle;
    }

    public String getSubDeviceStyle() {
        return subDeviceStyle;
    }

    public void setSubDeviceStyle(String subDeviceStyle) {
        this.subDeviceStyle = subDeviceStyle;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getServerGroupId() {
        return serverGroupId;
    }

    public void setServerGroupId(int serverGroupId) {
        this.serverGroupId = serverGroupId;
    }

    public String getServerGroupIdList() {
        return serverGroupIdList;
    }

    public void setServerGroupIdList(String serverGroupIdList) {
        this.serverGroupIdList = serverGroupIdList;
    }

    public String getLightLib() {
        return lightLib;
    }

    public void setLightLib(String lightLib) {
        this.lightLib = lightLib;
    }

    public List<Integer> getServerGroupIdInts() {
        return DBDeviceData.getIntListGroupByStr(serverGroupIdList);
    }

    /**
     * Applies the same parse, check and rebuild steps as addGroupId, but to serverGroupIdList; a
     * duplicate id is skipped.
     */
    public void addServerGroupId(int serverGroupId) {
        List<Integer> serverGroupIdListInts = DBDeviceData.getIntListGroupByStr(this.serverGroupIdList);
        if (!serverGroupIdListInts.contains(serverGroupId)) {
            serverGroupIdListInts.add(serverGroupId);
            this.serverGroupIdList = DBDeviceData.getGroupStrByIntList(serverGroupIdListInts);
        }
    }

    /**
     * Mirrors removeGroupId: the last matching index is removed, and a list left empty becomes [0]
     * before the string is rebuilt.
     */
    public void removeServerGroupId(int serverGroupId) {
        List<Integer> serverGroupIdListInts = DBDeviceData.getIntListGroupByStr(this.serverGroupIdList);
        if (!serverGroupIdListInts.contains(serverGroupId)) {
            return;
        }
        int removeIndex = -1;
        for (int i = 0; i < serverGroupIdListInts.size(); i++) {
            if (serverGroupIdListInts.get(i) == serverGroupId) {
                removeIndex = i;
            }
        }
        if (removeIndex != -1 && removeIndex < serverGroupIdListInts.size()) {
            serverGroupIdListInts.remove(removeIndex);
        }
        // 列表为空时回退到默认组 0
        if (serverGroupIdListInts.isEmpty()) {
            serverGroupIdListInts.add(0);
        }
        this.serverGroupIdList = DBDeviceData.getGroupStrByIntList(serverGroupIdListInts);
    }

    public float getPointX() {
        return pointX;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public boolean isInMap() {
        return isInMap;
    }

    public void setInMap(boolean inMap) {
        isInMap = inMap;
    }

    /**
     * These fields have no Column annotation, so a device read back from the table starts at 0, 0
     * and false.
     */
    private float pointX = 0;
    private float pointY = 0;
    private boolean isInMap = false;

    public int getFanMode() {
        return fanMode;
    }

    public void setFanMode(int fanMode) {
        this.fanMode = fanMode;
    }

    public int getTempUnitType() {
        return tempUnitType;
    }

    public void setTempUnitType(int tempUnitType) {
        this.tempUnitType = tempUnitType;
    }

    /**
     * serverId is a long, so 0L is the unset value. Any nonzero id, including a negative one,
     * counts as synced.
     */
    public boolean hasSync() {
        return getServerId() != 0L;
    }

    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public int getServerSceneId() {
        return serverSceneId;
    }

    public void setServerSceneId(int serverSceneId) {
        this.serverSceneId = serverSceneId;
    }

    /**
     * Ignores deviceId and every settings field. A stored row and a new instance with the same
     * account, MAC and sceneId are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SoldafenDevice)) return false;

        SoldafenDevice nd = (SoldafenDevice) obj;
        return Objects.equals(this.getEmailName(), nd.getEmailName()) &&
                this.getDeviceMac().equals(nd.getDeviceMac()) && this.getSceneId() == nd.getSceneId();
    }

    /**
     * Hashes exactly the fields that equals compares. All three have setters, so changing one
     * while the device is in a HashSet, or is a HashMap key, leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getEmailName(), this.getDeviceMac(), this.getSceneId());
    }

    public boolean isSwitchDmx() {
        return switchDmx;
    }

    public void setSwitchDmx(boolean switchDmx) {
        this.switchDmx = switchDmx;
    }

    public int getDmxFlashStatus() {
        return dmxFlashStatus;
    }

    public void setDmxFlashStatus(int dmxFlashStatus) {
        this.dmxFlashStatus = dmxFlashStatus;
    }

    public boolean isFromDemo() {
        return isFromDemo;
    }

    public void setFromDemo(boolean fromDemo) {
        isFromDemo = fromDemo;
    }

    @Override
    public String toString() {
        // Prints the persisted fields except isSelect and isFromDemo, and none of pointX, pointY
        // or isInMap.
        return "SoldafenDevice{" +
                "deviceId=" + deviceId +
                ", emailName='" + emailName + '\'' +
                ", deviceNickName='" + deviceNickName + '\'' +
                ", modifiedName='" + modifiedName + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceType=" + deviceType +
                ", groupId=" + groupId +
                ", groupIdList='" + groupIdList + '\'' +
                ", sceneId=" + sceneId +
                ", serverSceneId=" + serverSceneId +
                ", switchPower=" + switchPower +
                ", isMainNode=" + isMainNode +
                ", is24GDevice=" + is24GDevice +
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
                ", pixel='" + pixel + '\'' +
                ", colorEffectPicker='" + colorEffectPicker + '\'' +
                ", musicFx='" + musicFx + '\'' +
                ", isCollect=" + isCollect +
                ", serverId=" + serverId +
                ", realStatus=" + realStatus +
                ", deviceStyle='" + deviceStyle + '\'' +
                ", subDeviceStyle='" + subDeviceStyle + '\'' +
                ", deviceUuid='" + deviceUuid + '\'' +
                ", addTime='" + addTime + '\'' +
                ", serverGroupId=" + serverGroupId +
                ", serverGroupIdList='" + serverGroupIdList + '\'' +
                ", fanMode=" + fanMode +
                ", tempUnitType=" + tempUnitType +
                ", modeType=" + modeType +
                ", switchDmx=" + switchDmx +
                ", dmxFlashStatus=" + dmxFlashStatus +
                '}';
    }
}
