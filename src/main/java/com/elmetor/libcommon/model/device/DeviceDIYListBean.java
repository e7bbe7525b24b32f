/*
 * Wrapper holding a list of DeviceDIYBean entries plus a TAG constant; the list stays null until
 * setList is called.
 */
package com.elmetor.libcommon.model.device;

import java.util.List;

public class DeviceDIYListBean {

    public static final String TAG = "DeviceDIYListBean";

    private List<DeviceDIYBean> list;

    public List<DeviceDIYBean> getList() {
        return list;
    }

    public void setList(List<DeviceDIYBean> list) {
        this.list = list;
    }

}
