/*
 * Holds one record per device MAC: a row id, the MAC string, a last page number and an
 * adjust-finished flag, all saved through ERPageStatus_Table. equals and hashCode look only at the
 * MAC. Two objects with different ids or page numbers but the same MAC are therefore equal, and so
 * are two with null MACs.
 */
package com.elmetor.libdatabase.db.erdb;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

public class ERPageStatus extends BaseModel {

    private int id;

    private String deviceMac;

    private int lastPageNumber;

    /**
     * Starts false, which matches the value the table adapter loads for a missing or NULL column.
     */
    private boolean isAdjustFinish = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getLastPageNumber() {
        return lastPageNumber;
    }

    public void setLastPageNumber(int lastPageNumber) {
        this.lastPageNumber = lastPageNumber;
    }

    public boolean isAdjustFinish() {
        return isAdjustFinish;
    }

    public void setAdjustFinish(boolean adjustFinish) {
        isAdjustFinish = adjustFinish;
    }

    @Override
    public String toString() {
        return "ERPageStatus{" +
                "id=" + id +
                ", deviceMac='" + deviceMac + '\'' +
                ", lastPageNumber=" + lastPageNumber +
                ", isAdjustFinish=" + isAdjustFinish +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ERPageStatus)) return false;
        ERPageStatus that = (ERPageStatus) o;
        return Objects.equals(getDeviceMac(), that.getDeviceMac());
    }

    @Override
    public int hashCode() {
        // equality is by device MAC only, so the hash must be too
        return Objects.hash(getDeviceMac());
    }
}
