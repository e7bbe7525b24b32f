// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {
    private static final String QUOTE = "`";

    private QueryBuilder() {
    }

    /** "name" becomes "`name`"; a name already in backticks stays as it is. */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith(QUOTE) && name.endsWith(QUOTE))) {
            return QUOTE + name + QUOTE;
        }
        return name;
    }
}
