// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A condition on one column, such as `col`=?. Its value is passed as a parameter; a Boolean is
 * passed as 1 or 0 and a null value is written as NULL.
 */
public class Operator<T> implements SQLOperator {
    final String columnName;
    final String operation;
    private final Object value;
    private final boolean hasValue;

    private Operator(String columnName, String operation, Object value, boolean hasValue) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
        this.hasValue = hasValue;
    }

    /** A condition with one value, such as `col`=?. */
    public static <T> Operator<T> op(String columnName, String operation, Object value) {
        return new Operator<>(columnName, operation, value, true);
    }

    /** A condition without a value, such as `col` IS NULL. */
    public static <T> Operator<T> op(String columnName, String operation) {
        return new Operator<>(columnName, operation, null, false);
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(columnName).append(operation);
        if (hasValue) {
            appendValue(sql, args, value);
        }
    }

    /**
     * This stub writes a ? and adds the value to args for the caller to bind, unlike DBFlow's
     * Operator, which writes each value into the SQL text itself as an escaped literal.
     */
    static void appendValue(StringBuilder sql, List<Object> args, Object value) {
        if (value == null) {
            sql.append("NULL");
        } else {
            sql.append('?');
            args.add(value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value);
        }
    }

    /** `col` IN (?,?,...) or NOT IN. */
    public static class In<T> extends Operator<T> {
        private final List<T> inValues;

        public In(String columnName, String operation, Collection<T> values) {
            super(columnName, operation, null, false);
            inValues = new ArrayList<>(values);
        }

        @Override
        public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
            sql.append(columnName).append(operation).append('(');
            for (int i = 0; i < inValues.size(); i++) {
                if (i > 0) {
                    sql.append(',');
                }
                appendValue(sql, args, inValues.get(i));
            }
            sql.append(')');
        }
    }
}
