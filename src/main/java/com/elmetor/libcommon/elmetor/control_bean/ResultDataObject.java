/*
 * Gson-mapped wrapper holding one list of T read from the resultItem key; BaseDataObject keeps a
 * list of these under resultData.
 */
package com.elmetor.libcommon.elmetor.control_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultDataObject<T> {

    /**
     * Null when the resultItem key is missing from the JSON.
     */
    @SerializedName(value = "resultItem")
    private List<T> resultItemList;

    public List<T> getResultItemList() {
        return resultItemList;
    }

    public void setResultItemList(List<T> resultItemList) {
        this.resultItemList = resultItemList;
    }

    @Override
    public String toString() {
        return "ResultDataObject{" +
                "resultItemList=" + resultItemList +
                '}';
    }
}
