// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A column of a table, and the conditions on it. */
public class Property<T> implements IProperty {
    private final String columnName;

    /**
     * The table argument is dropped in this stub; DBFlow's Property keeps it, though without
     * withTable its query text is likewise just the quoted column.
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return columnName;
    }

    public Operator<T> eq(T value) {
        return Operator.op(columnName, "=", value);
    }

    public Operator<T> is(T value) {
        return Operator.op(columnName, "=", value);
    }

    public Operator<T> notEq(T value) {
        return Operator.op(columnName, "!=", value);
    }

    public Operator<T> like(String value) {
        return Operator.op(columnName, " LIKE ", value);
    }

    public Operator<T> isNull() {
        return Operator.op(columnName, " IS NULL");
    }

    public Operator<T> isNotNull() {
        return Operator.op(columnName, " IS NOT NULL");
    }

    @SafeVarargs
    public final Operator.In<T> in(T firstValue, T... values) {
        return in(list(firstValue, values));
    }

    public Operator.In<T> in(Collection<T> values) {
        return new Operator.In<>(columnName, " IN ", values);
    }

    @SafeVarargs
    public final Operator.In<T> notIn(T firstValue, T... values) {
        return notIn(list(firstValue, values));
    }

    public Operator.In<T> notIn(Collection<T> values) {
        return new Operator.In<>(columnName, " NOT IN ", values);
    }

    @SafeVarargs
    private static <T> List<T> list(T firstValue, T... values) {
        List<T> list = new ArrayList<>();
        list.add(firstValue);
        Collections.addAll(list, values);
        return list;
    }
}
