// Replacement of the unserved DBFlow library: only the members this app uses, handing on to
// Android's SQLiteStatement.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteStatement;

/** A compiled statement; arguments are bound by 1-based position. */
public class DatabaseStatement {
    private final SQLiteStatement statement;

    /**
     * Package-private, so statements come only from DatabaseWrapper.compileStatement; DBFlow
     * declares DatabaseStatement as an interface, while here it is one class over a single
     * SQLiteStatement.
     */
    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindStringOrNull(int index, String value) {
        if (value != null) {
            statement.bindString(index, value);
        } else {
            statement.bindNull(index);
        }
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    /** The first column of the first row, or 0 when the query gives no row. */
    public long simpleQueryForLong() {
        try {
            return statement.simpleQueryForLong();
        } catch (SQLiteDoneException noRow) {
            return 0;
        }
    }

    public void close() {
        statement.close();
    }
}
