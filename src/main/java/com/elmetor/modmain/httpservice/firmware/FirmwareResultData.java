/*
 * Holds the details of one firmware package as Gson maps them from JSON, such as version, size,
 * download address, change log and update type, and carries them across a Parcel. Its only logic
 * is isForceUpdate, which tests the sellitemmenu value against a fixed label. Everything else is
 * field storage and a parcel layout that must stay in step between the constructor and
 * writeToParcel.
 */
package com.elmetor.modmain.httpservice.firmware;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FirmwareResultData implements Parcelable {
    /**
     * Only MENU_FORCE_UPDATE takes part in isForceUpdate; MENU_NOT_FORCE_UPDATE plays no role
     * there, so it gives the same false as any other text.
     */
    public static final String MENU_FORCE_UPDATE = "强制升级";
    public static final String MENU_NOT_FORCE_UPDATE = "非强制升级";

    @SerializedName("versionCode")
    private String versionCode;
    /**
     * Kept as a long and parcelled with writeLong and readLong. Switching it to int would need
     * both parcel calls changed, or every later field would be read from the wrong offset.
     */
    @SerializedName("packageSize")
    private long packageSize;
    @SerializedName("developer")
    private String developer;
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @SerializedName("downloadTimes")
    private int downloadTimes;
    @SerializedName("updateLog")
    private String updateLog;
    @SerializedName("marketDate")
    private String marketDate;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("firmwareEncrypt")
    private String firmwareEncrypt;
    @SerializedName("updateType")
    private String updateType;
    /**
     * The JSON key sellitemmenu differs from the field name. Gson matches only the key, so
     * renaming the field is harmless, but the key text must match the incoming JSON.
     */
    @SerializedName("sellitemmenu")
    private String forceUpdateString;


    /**
     * Reads the twelve fields in the same order writeToParcel writes them. For example, swapping
     * marketDate and createDate on one side only would silently exchange the two dates.
     */
    protected FirmwareResultData(Parcel in) {
        versionCode = in.readString();
        packageSize = in.readLong();
        developer = in.readString();
        downloadUrl = in.readString();
        downloadTimes = in.readInt();
        updateLog = in.readString();
        marketDate = in.readString();
        createDate = in.readString();
        packageName = in.readString();
        firmwareEncrypt = in.readString();
        updateType = in.readString();
        forceUpdateString = in.readString();
    }


    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(long packageSize) {
        this.packageSize = packageSize;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getDownloadTimes() {
        return downloadTimes;
    }

    public void setDownloadTimes(int downloadTimes) {
        this.downloadTimes = downloadTimes;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getMarketDate() {
        return marketDate;
    }

    public void setMarketDate(String marketDate) {
        this.marketDate = marketDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFirmwareEncrypt() {
        return firmwareEncrypt;
    }

    public void setFirmwareEncrypt(String firmwareEncrypt) {
        this.firmwareEncrypt = firmwareEncrypt;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getForceUpdateString() {
        return forceUpdateString;
    }

    public void setForceUpdateString(String forceUpdateString) {
        this.forceUpdateString = forceUpdateString;
    }

    /**
     * Calls equals on the constant, so a null field gives false rather than an exception.
     * MENU_FORCE_UPDATE's text returns true, while MENU_NOT_FORCE_UPDATE's text, null, or a copy
     * with a trailing space all return false, since the comparison is exact.
     */
    public boolean isForceUpdate() {
        return MENU_FORCE_UPDATE.equals(forceUpdateString);
    }

    @Override
    public String toString() {
        return "FirmwareResultData{" +
                "versionCode='" + versionCode + '\'' +
                ", packageSize=" + packageSize +
                ", developer='" + developer + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", downloadTimes=" + downloadTimes +
                ", updateLog='" + updateLog + '\'' +
                ", marketDate='" + marketDate + '\'' +
                ", createDate='" + createDate + '\'' +
                ", packageName='" + packageName + '\'' +
                ", firmwareEncrypt='" + firmwareEncrypt + '\'' +
                ", updateType='" + updateType + '\'' +
                ", forceUpdateString='" + forceUpdateString + '\'' +
                '}';
    }


    /**
     * Parcelable requires this static CREATOR; FirmwareJsonObject's readParcelable call finds it
     * to rebuild the nested payload.
     */
    public static final Creator<FirmwareResultData> CREATOR = new Creator<FirmwareResultData>() {
        @Override
        public FirmwareResultData createFromParcel(Parcel in) {
            return new FirmwareResultData(in);
        }

        @Override
        public FirmwareResultData[] newArray(int size) {
            return new FirmwareResultData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionCode);
        dest.writeLong(packageSize);
        dest.writeString(developer);
        dest.writeString(downloadUrl);
        dest.writeInt(downloadTimes);
        dest.writeString(updateLog);
        dest.writeString(marketDate);
        dest.writeString(createDate);
        dest.writeString(packageName);
        dest.writeString(firmwareEncrypt);
        dest.writeString(updateType);
        dest.writeString(forceUpdateString);
    }
}
