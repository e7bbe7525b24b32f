// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column as written in SQL. */
public interface IProperty {
    String getQuery();
}
