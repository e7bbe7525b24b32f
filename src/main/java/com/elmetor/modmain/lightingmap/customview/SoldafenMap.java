/*
 * Serializable holder for a lighting map: a list of MapDevice entries, a source-platform label and
 * a center-scene view model. The constructor sets the list and the scene model, and sourcePlatform
 * starts as DEFAULT_SOURCE until setSourcePlatform replaces it.
 */
package com.elmetor.modmain.lightingmap.customview;

import com.elmetor.libcommon.elmetor.map.LightMapCenterTypeListBean;

import java.io.Serializable;
import java.util.List;

public class SoldafenMap implements Serializable {
    public static final String DEFAULT_SOURCE = "Android Pad";
    /**
     * Stored by reference in the constructor and setter, so later changes made through the
     * caller's list show up here.
     */
    private List<MapDevice> devicelist;
    /**
     * Any string is accepted, including null.
     */
    private String sourcePlatform = DEFAULT_SOURCE;
    private LightMapCenterTypeListBean.LightMapCenterTypeView centerScenceModel;

    public SoldafenMap(List<MapDevice> devicelist, LightMapCenterTypeListBean.LightMapCenterTypeView centerScenceModel) {
        this.devicelist = devicelist;
        this.centerScenceModel = centerScenceModel;
    }

    public List<MapDevice> getDeviceList() {
        return devicelist;
    }

    public void setDeviceList(List<MapDevice> devicelist) {
        this.devicelist = devicelist;
    }

    public String getSourcePlatform() {
        return sourcePlatform;
    }

    public void setSourcePlatform(String sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    public LightMapCenterTypeListBean.LightMapCenterTypeView getCenterScenceModel() {
        return centerScenceModel;
    }

    public void setCenterScenceModel(LightMapCenterTypeListBean.LightMapCenterTypeView centerScenceModel) {
        this.centerScenceModel = centerScenceModel;
    }

    @Override
    public String toString() {
        // Includes the list's and scene model's own toString output.
        return "SoldafenMap{" +
                "devicelist=" + devicelist +
                ", sourcePlatform='" + sourcePlatform + '\'' +
                ", centerScenceModel=" + centerScenceModel +
                '}';
    }
}
