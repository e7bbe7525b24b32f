// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <TModel> Where<TModel> from(Class<TModel> table) {
        return new Where<>("DELETE", table);
    }
}
