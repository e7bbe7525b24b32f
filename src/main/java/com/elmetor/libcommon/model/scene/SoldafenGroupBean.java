/*
 * A plain record for one group inside a scene, with getters, setters and a toString. Its number
 * fields are boxed Integer, so they may be null and unboxing them needs a null check first.
 */
package com.elmetor.libcommon.model.scene;

public class SoldafenGroupBean {
    private Integer groupid;
    private String emailName;
    /**
     * devicesMac is one String; if it holds several addresses, splitting them is left to the
     * caller.
     */
    private String devicesMac;
    private String groupName;
    /**
     * isValid is an Integer rather than a boolean, so any meaning of its values is set by whoever
     * fills it.
     */
    private Integer isValid;
    private Integer localDataId;
    /**
     * An Integer, the same type as the sceneId in SoldafenDeviceBean, so the two can be compared
     * with equals directly.
     */
    private Integer sceneId;
    /**
     * Stored as text with no date parsing.
     */
    private String createDateTime;


    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public String getDevicesMac() {
        return devicesMac;
    }

    public void setDevicesMac(String devicesMac) {
        this.devicesMac = devicesMac;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * May return null when the value was never set.
     */
    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getLocalDataId() {
        return localDataId;
    }

    public void setLocalDataId(Integer localDataId) {
        this.localDataId = localDataId;
    }

    public Integer getSceneId() {
        return sceneId;
    }

    public void setSceneId(Integer sceneId) {
        this.sceneId = sceneId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    /**
     * Prints every field, with null shown as the word null.
     */
    @Override
    public String toString() {
        return "SoldafenGroupBean{" +
                "groupid=" + groupid +
                ", emailName='" + emailName + '\'' +
                ", devicesMac='" + devicesMac + '\'' +
                ", groupName='" + groupName + '\'' +
                ", isValid=" + isValid +
                ", localDataId=" + localDataId +
                ", sceneId=" + sceneId +
                ", createDateTime='" + createDateTime + '\'' +
                '}';
    }
}
