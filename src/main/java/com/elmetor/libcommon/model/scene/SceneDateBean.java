/*
 * One scene record holding an id, a name, the groups and the devices in that scene, with getters,
 * setters and a toString.
 */
package com.elmetor.libcommon.model.scene;

import java.util.List;

public class SceneDateBean {
    public final static String TAG = "SceneDateBean";
    /**
     * The id is a String here, but SoldafenDeviceBean and SoldafenGroupBean store sceneId as an
     * Integer.
     */
    private String sceneId;
    private String sceneName;

    /**
     * groups and devices stay null until set, so callers must check before iterating.
     */
    private List<SoldafenGroupBean> groups;
    private List<SoldafenDeviceBean> devices;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public List<SoldafenGroupBean> getGroups() {
        return groups;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up here.
     */
    public void setGroups(List<SoldafenGroupBean> groups) {
        this.groups = groups;
    }

    public List<SoldafenDeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<SoldafenDeviceBean> devices) {
        this.devices = devices;
    }

    /**
     * The printed label is SceneDateListBean rather than this class's name, so logs show that text
     * for single scenes too.
     */
    @Override
    public String toString() {
        return "SceneDateListBean{" +
                "sceneId='" + sceneId + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", groups=" + groups +
                ", devices=" + devices +
                '}';
    }
}
