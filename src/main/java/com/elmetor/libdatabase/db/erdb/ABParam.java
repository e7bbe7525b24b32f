/*
 * DBFlow entity in ERDataBase that holds one A-B setting per row, with a plain getter and setter
 * for each column.
 */
package com.elmetor.libdatabase.db.erdb;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The A and B points of a track run, the distance between them and whether A-B runs
 * automatically; RealtimeParam and TimelapseParam refer to a row by its id.
 */
@Table(database = ERDataBase.class)
public class ABParam extends BaseModel {

    /**
     * Starts at 0 on new objects. SQLite assigns the key on first insert and DBFlow writes it back
     * here; this is the value other parameter rows keep to point at this one.
     */
    @PrimaryKey(autoincrement = true)
    private int id;

    @Column
    private int pointA;

    @Column
    private int pointB;

    @Column
    private int length;

    @Column
    private boolean isAuto;

    /**
     * No-argument constructor for DBFlow to create instances when loading rows.
     */
    public ABParam() {
    }

    /**
     * Sets every column except id, which stays 0 until the row is saved.
     */
    public ABParam(int pointA, int pointB, int length, boolean isAuto) {
        this.pointA = pointA;
        this.pointB = pointB;
        this.length = length;
        this.isAuto = isAuto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPointA() {
        return pointA;
    }

    public void setPointA(int pointA) {
        this.pointA = pointA;
    }

    public int getPointB() {
        return pointB;
    }

    public void setPointB(int pointB) {
        this.pointB = pointB;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * The getter isAuto and the setter setAuto both act on the isAuto column.
     */
    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }
}
