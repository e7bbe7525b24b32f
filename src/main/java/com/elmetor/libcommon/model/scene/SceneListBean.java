/*
 * Wraps a list of SceneCardBean objects; the field is named list and its accessors are named
 * getSceneCardBeans and setSceneCardBeans.
 */
package com.elmetor.libcommon.model.scene;

import java.util.List;

public class SceneListBean {

    public final static String TAG = "SceneListBean";

    /**
     * null until set and returned without copying.
     */
    private List<SceneCardBean> list;

    public List<SceneCardBean> getSceneCardBeans() {
        return list;
    }

    public void setSceneCardBeans(List<SceneCardBean> list) {
        this.list = list;
    }
}
