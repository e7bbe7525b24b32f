/*
 * A plain record for one device inside a scene, with getters, setters and a toString over every
 * field. All number fields are boxed Integer, so an absent value stays null instead of 0. Unboxing
 * a null field into an int throws NullPointerException, so callers that need a number must check
 * for null first. groupList and addtime are plain text, and this class does not parse them.
 */
package com.elmetor.libcommon.model.scene;

public class SoldafenDeviceBean {
    /**
     * Boxed Integer, so getDevid can return null; comparing two ids with == compares references
     * outside the small cached range, so use equals.
     */
    private Integer devid;
    private String emailName;
    private String deviceCode;
    private String deviceUuid;
    private String deviceNickName;
    private String deviceStyle;
    private String subDeviceStyle;
    /**
     * groupList is a single String and not a collection; any list format inside it is not parsed
     * here.
     */
    private String groupList;
    /**
     * mainNode, newDevice and connectType are boxed Integers with no range checked in this class.
     */
    private Integer mainNode;
    private Integer newDevice;
    private Integer connectType;
    /**
     * An Integer, so comparing it with the String id of a SceneDateBean needs a conversion first,
     * because Integer.equals on a String is always false.
     */
    private Integer sceneId;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String addtime;

    public Integer getDevid() {
        return devid;
    }

    public void setDevid(Integer devid) {
        this.devid = devid;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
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

    public String getGroupList() {
        return groupList;
    }

    public void setGroupList(String groupList) {
        this.groupList = groupList;
    }

    public Integer getMainNode() {
        return mainNode;
    }

    public void setMainNode(Integer mainNode) {
        this.mainNode = mainNode;
    }

    public Integer getNewDevice() {
        return newDevice;
    }

    public void setNewDevice(Integer newDevice) {
        this.newDevice = newDevice;
    }

    public Integer getConnectType() {
        return connectType;
    }

    public void setConnectType(Integer connectType) {
        this.connectType = connectType;
    }

    public Integer getSceneId() {
        return sceneId;
    }

    public void setSceneId(Integer sceneId) {
        this.sceneId = sceneId;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Prints null fields as the word null, and quotes text fields but not numbers.
     */
    @Override
    public String toString() {
        return "SoldafenDeviceBean{" +
                "devid=" + devid +
                ", emailName='" + emailName + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", deviceUuid='" + deviceUuid + '\'' +
                ", deviceNickName='" + deviceNickName + '\'' +
                ", deviceStyle='" + deviceStyle + '\'' +
                ", subDeviceStyle='" + subDeviceStyle + '\'' +
                ", groupList='" + groupList + '\'' +
                ", mainNode=" + mainNode +
                ", newDevice=" + newDevice +
                ", connectType=" + connectType +
                ", sceneId=" + sceneId +
                ", addtime='" + addtime + '\'' +
                '}';
    }
}
