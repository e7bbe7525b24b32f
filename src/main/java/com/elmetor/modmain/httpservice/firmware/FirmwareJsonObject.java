/*
 * Holds a response wrapper made of a status flag, an error code and message, and a
 * FirmwareResultData payload. Gson fills it by the @SerializedName keys, and Parcelable support
 * lets it cross a Parcel with the payload nested inside.
 */
package com.elmetor.modmain.httpservice.firmware;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FirmwareJsonObject implements Parcelable{

    @SerializedName("resultStatus")
    private boolean resultStatus;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("resultData")
    private FirmwareResultData resultData;


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other makes values land in the wrong fields.
     */
    protected FirmwareJsonObject(Parcel in) {
        // The flag travels as a byte: writeToParcel stores 1 or 0, and any nonzero byte reads back
        // as true.
        resultStatus = in.readByte() != 0;
        errorCode = in.readString();
        errorMessage = in.readString();
        // The class loader lets Parcel find FirmwareResultData's CREATOR, and a null payload
        // written by writeParcelable comes back as null.
        resultData = in.readParcelable(FirmwareResultData.class.getClassLoader());
    }


    public boolean isResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public FirmwareResultData getResultData() {
        return resultData;
    }

    public void setResultData(FirmwareResultData resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        return "FirmwareJsonObject{" +
                "resultStatus=" + resultStatus +
                ", errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", resultData=" + resultData +
                '}';
    }

    /**
     * Parcelable requires this static field named CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<FirmwareJsonObject> CREATOR = new Creator<FirmwareJsonObject>() {
        @Override
        public FirmwareJsonObject createFromParcel(Parcel in) {
            return new FirmwareJsonObject(in);
        }

        @Override
        public FirmwareJsonObject[] newArray(int size) {
            return new FirmwareJsonObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (resultStatus ? 1 : 0));
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeParcelable(resultData, flags);
    }
}
