// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql;

/** SQLite column types, named as written in a column definition. */
public enum SQLiteType {
    /**
     * Only TEXT exists in this stub; DBFlow's enum also has INTEGER, REAL and BLOB.
     */
    TEXT
}
