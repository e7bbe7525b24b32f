// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language;

/** Starts the statements: SELECT, SELECT COUNT(*), UPDATE and DELETE. */
public class SQLite {

    public static Select select() {
        return new Select("SELECT *");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static <TModel> Where<TModel> update(Class<TModel> table) {
        return new Where<>("UPDATE", table);
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <TModel> Where<TModel> delete(Class<TModel> table) {
        return new Where<>("DELETE", table);
    }
}
