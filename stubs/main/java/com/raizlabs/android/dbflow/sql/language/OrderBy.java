// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** One ORDER BY term: a column, optionally ASC or DESC, or a raw SQL expression. */
public class OrderBy {
    private final String term;
    private String direction = "";

    private OrderBy(String term) {
        this.term = term;
    }

    public static OrderBy fromProperty(IProperty property) {
        return new OrderBy(property.getQuery());
    }

    public static OrderBy fromString(String orderByString) {
        return new OrderBy(orderByString);
    }

    public OrderBy ascending() {
        direction = " ASC";
        return this;
    }

    public OrderBy descending() {
        direction = " DESC";
        return this;
    }

    String getQuery() {
        return term + direction;
    }
}
