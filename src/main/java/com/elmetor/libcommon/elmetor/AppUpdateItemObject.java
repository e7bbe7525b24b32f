/*
 * A data holder for one app-update record read through Gson, with a getter and setter for each
 * field and a toString that prints every field. Each SerializedName key matches its field name, so
 * the JSON keys stay fixed even if the Java fields are renamed. Keys missing from the JSON leave
 * Java defaults: 0 for int, false for boolean and null for String.
 */
package com.elmetor.libcommon.elmetor;

import com.google.gson.annotations.SerializedName;

public class AppUpdateItemObject {
    /**
     * Numeric id of the record; a JSON value that is not a whole number makes Gson fail for an int
     * field.
     */
    @SerializedName("versionId")
    private int versionId;
    @SerializedName("osType")
    private String osType;
    @SerializedName("appName")
    private String appName;
    /**
     * Kept as text, so ordering two of these needs a numeric compare such as
     * AppVersionTools.hasUpdate; plain String comparison would put "1.10" before "1.9".
     */
    @SerializedName("versionCode")
    private String versionCode;
    /**
     * updateLog and currUpdateLog are two separate text fields, each with its own key, and nothing
     * here links them.
     */
    @SerializedName("updateLog")
    private String updateLog;
    @SerializedName("currUpdateLog")
    private String currUpdateLog;
    /**
     * Stored as given, with no parsing or checking.
     */
    @SerializedName("downloadUrl")
    private String downloadUrl;
    /**
     * An int, so a fractional JSON number such as 12.5 is rejected by Gson rather than rounded.
     */
    @SerializedName("packageSize")
    private int packageSize;
    /**
     * false both when the key is false and when the key is absent.
     */
    @SerializedName("maintenanceStatus")
    private boolean maintenanceStatus;
    @SerializedName("appPackageEncrypt")
    private String appPackageEncrypt;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("appSource")
    private String appSource;
    /**
     * sellitemmenu is text and sellitemmenuStatus below is a separate boolean with its own key;
     * neither is derived from the other.
     */
    @SerializedName("sellitemmenu")
    private String sellitemmenu;
    @SerializedName("opsSystemType")
    private String opsSystemType;
    @SerializedName("sellitemmenuStatus")
    private boolean sellitemmenuStatus;

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCurrUpdateLog() {
        return currUpdateLog;
    }

    public void setCurrUpdateLog(String currUpdateLog) {
        this.currUpdateLog = currUpdateLog;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public String getOpsSystemType() {
        return opsSystemType;
    }

    public void setOpsSystemType(String opsSystemType) {
        this.opsSystemType = opsSystemType;
    }

    public boolean isSellitemmenuStatus() {
        return sellitemmenuStatus;
    }

    public void setSellitemmenuStatus(boolean sellitemmenuStatus) {
        this.sellitemmenuStatus = sellitemmenuStatus;
    }

    public boolean isMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(boolean maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getAppPackageEncrypt() {
        return appPackageEncrypt;
    }

    public void setAppPackageEncrypt(String appPackageEncrypt) {
        this.appPackageEncrypt = appPackageEncrypt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public String getSellitemmenu() {
        return sellitemmenu;
    }

    public void setSellitemmenu(String sellitemmenu) {
        this.sellitemmenu = sellitemmenu;
    }

    /**
     * Prints every field including null ones as the word null, for example appName='null', which
     * is useful for logging a whole parsed record.
     */
    @Override
    public String toString() {
        return "AppUpdateItemObject{" +
                "versionId=" + versionId +
                ", osType='" + osType + '\'' +
                ", appName='" + appName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", updateLog='" + updateLog + '\'' +
                ", currUpdateLog='" + currUpdateLog + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", packageSize=" + packageSize +
                ", maintenanceStatus=" + maintenanceStatus +
                ", appPackageEncrypt='" + appPackageEncrypt + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", appSource='" + appSource + '\'' +
                ", sellitemmenu='" + sellitemmenu + '\'' +
                ", opsSystemType='" + opsSystemType + '\'' +
                ", sellitemmenuStatus=" + sellitemmenuStatus +
                '}';
    }
}
