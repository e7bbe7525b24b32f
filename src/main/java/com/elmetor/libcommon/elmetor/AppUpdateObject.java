/*
 * Gson fills the two private fields from the SerializedName keys. The class has only getters, so
 * it is not changed after parsing. A missing key leaves resultStatus false or resultData null.
 */
package com.elmetor.libcommon.elmetor;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope of the app version check; resultData holds the newest version entry.
 */
public class AppUpdateObject {
    @SerializedName("resultStatus")
    private boolean resultStatus;
    @SerializedName("resultData")
    private AppUpdateItemObject resultData;

    public boolean isResultStatus() {
        return resultStatus;
    }

    public AppUpdateItemObject getResultData() {
        return resultData;
    }

    @Override
    public String toString() {
        return "AppUpdateObject{" +
                "resultStatus=" + resultStatus +
                ", resultData=" + resultData +
                '}';
    }
}
