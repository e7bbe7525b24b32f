/*
 * Gson model whose "deviceList" key maps to a list of MacItemJsonObject entries. The list starts
 * empty, so a missing key leaves an empty list rather than null, and the setter stores the given
 * list itself.
 */
package com.elmetor.modmain.httpservice.mac;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MacJsonObject {
    @SerializedName("deviceList")
    private List<MacItemJsonObject> deviceList = new ArrayList<>();

    public List<MacItemJsonObject> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<MacItemJsonObject> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public String toString() {
        return "MacJsonObject{" +
                "deviceList=" + deviceList +
                '}';
    }
}
