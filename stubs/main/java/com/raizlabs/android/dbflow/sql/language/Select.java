// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String statement;

    Select(String statement) {
        this.statement = statement;
    }

    public <TModel> Where<TModel> from(Class<TModel> table) {
        return new Where<>(statement, table);
    }
}
