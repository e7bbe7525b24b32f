/*
 * Wraps a list of LoginDeviceBean objects; the field is named list, while its accessors are named
 * getLoginDeviceBeans and setLoginDeviceBeans.
 */
package com.elmetor.libcommon.model.mine;

import java.util.List;

public class LoginDeviceListBean {
    public final static String TAG = "SceneListBean";
    /**
     * null until set; the getter returns the same list object with no copy.
     */
    private List<LoginDeviceBean> list;

    public List<LoginDeviceBean> getLoginDeviceBeans() {
        return list;
    }

    public void setLoginDeviceBeans(List<LoginDeviceBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "LoginDeviceListBean{" +
                "list=" + list +
                '}';
    }
}
