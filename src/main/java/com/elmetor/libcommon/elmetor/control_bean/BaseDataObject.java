/*
 * Gson-mapped envelope for a response: a status flag, two code strings and a message sit beside a
 * list of ResultDataObject wrappers, each carrying its own list of T, so item data lives two lists
 * deep under the resultData and resultItem keys.
 */
package com.elmetor.libcommon.elmetor.control_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * T is erased at runtime, so Gson can fill the items as T only when the parse is given the full
 * generic type; without it they come back as generic maps.
 */
public class BaseDataObject<T> {

    @SerializedName(value = "resultStatus")
    private boolean resultStatus;
    @SerializedName(value = "CODE")
    private String code;
    @SerializedName(value = "respCode")
    private String respCode;
    @SerializedName(value = "Message")
    private String message;
    /**
     * Stays null when the resultData key is absent from the JSON, so callers must check it before
     * iterating.
     */
    @SerializedName(value = "resultData")
    private List<ResultDataObject<T>> resultDataObjectList;

    public boolean isResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public List<ResultDataObject<T>> getResultDataObjectList() {
        return resultDataObjectList;
    }

    public void setResultDataObjectList(List<ResultDataObject<T>> resultDataObjectList) {
        this.resultDataObjectList = resultDataObjectList;
    }

    @Override
    public String toString() {
        return "BaseDataObject{" +
                "resultStatus=" + resultStatus +
                ", code='" + code + '\'' +
                ", respCode='" + respCode + '\'' +
                ", message='" + message + '\'' +
                ", resultDataObjectList=" + resultDataObjectList +
                '}';
    }
}
