/*
 * Wraps an ArrayList of SceneDateBean records under the field list.
 */
package com.elmetor.libcommon.model.scene;

import java.util.ArrayList;

public class SceneDateListBean {
    public final static String TAG = "SceneDateListBean";
    /**
     * Declared as ArrayList, so the setter only accepts that concrete type; null until set.
     */
    private ArrayList<SceneDateBean> list;

    public ArrayList<SceneDateBean> getList() {
        return list;
    }

    public void setList(ArrayList<SceneDateBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "SceneDateListBean{" +
                "list=" + list +
                '}';
    }
}
