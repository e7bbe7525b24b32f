/*
 * Gson model for a response envelope holding a success flag, two code strings, a message, and a
 * token payload read from the "Data" key into OssTokenItemObject. Gson matches keys exactly as
 * written, so "CODE", "Message" and "Data" must arrive capitalized, while "resultStatus" and
 * "respCode" are camel-case.
 */
package com.elmetor.modmain.httpservice.oss;

import com.google.gson.annotations.SerializedName;

public class OssTokenDataObject<T> {
    @SerializedName("resultStatus")
    private boolean resultStatus;
    @SerializedName("CODE")
    private String code;
    @SerializedName("respCode")
    private String respCode;
    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private OssTokenItemObject ossTokenItemObject;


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


    public OssTokenItemObject getOssTokenItemObject() {
        return ossTokenItemObject;
    }

    public void setOssTokenItemObject(OssTokenItemObject ossTokenItemObject) {
        this.ossTokenItemObject = ossTokenItemObject;
    }

    /**
     * The string prints every field and shows the payload through its own toString.
     */
    @Override
    public String toString() {
        return "BaseDataObject{" +
                "resultStatus=" + resultStatus +
                ", code='" + code + '\'' +
                ", respCode='" + respCode + '\'' +
                ", message='" + message + '\'' +
                ", ossTokenItemObject=" + ossTokenItemObject +
                '}';
    }
}
