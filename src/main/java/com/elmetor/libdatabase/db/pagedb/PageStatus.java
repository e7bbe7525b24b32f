/*
 * DBFlow entity of PageStatusDatabase that keeps one saved control page per device, with mac as
 * the unique column that identifies the device.
 */
package com.elmetor.libdatabase.db.pagedb;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The saved state of a control page, one row per device MAC: the page type and its state as a
 * string.
 */
@Table(database = PageStatusDatabase.class)
public class PageStatus extends BaseModel {

    @PrimaryKey(autoincrement = true)
    private int id;

    /**
     * SQLite enforces UNIQUE here, so inserting a second row with a mac already stored fails
     * instead of adding a duplicate. Rows with a null mac are not checked against each other.
     */
    @Unique
    @Column
    private String mac;

    @Column
    private int type;

    @Column
    private String pageString;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPageString() {
        return pageString;
    }

    public void setPageString(String pageString) {
        this.pageString = pageString;
    }
}
