// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A SELECT, UPDATE or DELETE on one table, with its SET values, WHERE conditions (joined by AND
 * unless added with or), GROUP BY and ORDER BY. Values go to SQLite as parameters. Without a
 * database wrapper the table's own database is used.
 */
public class Where<TModel> {
    private final String statement;
    private final Class<TModel> table;
    private final List<SQLOperator> sets = new ArrayList<>();
    private final OperatorGroup operatorGroup = OperatorGroup.nonGroupingClause();
    private final List<String> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();

    Where(String statement, Class<TModel> table) {
        this.statement = statement;
        this.table = table;
    }

    public Where<TModel> set(SQLOperator... conditions) {
        Collections.addAll(sets, conditions);
        return this;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        operatorGroup.andAll(conditions);
        return this;
    }

    public Where<TModel> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<TModel> or(SQLOperator condition) {
        operatorGroup.or(condition);
        return this;
    }

    public Where<TModel> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupBy.add(property.getQuery());
        }
        return this;
    }

    public Where<TModel> orderBy(OrderBy order) {
        orderBy.add(order.getQuery());
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        OrderBy order = OrderBy.fromProperty(property);
        return orderBy(ascending ? order.ascending() : order.descending());
    }

    String getQuery(List<Object> args, boolean single) {
        StringBuilder sql = new StringBuilder();
        String tableName = FlowManager.getTableName(table);
        if ("UPDATE".equals(statement)) {
            sql.append("UPDATE ").append(tableName).append(" SET ");
            for (int i = 0; i < sets.size(); i++) {
                if (i > 0) {
                    sql.append(',');
                }
                sets.get(i).appendConditionToQuery(sql, args);
            }
        } else {
            sql.append(statement).append(" FROM ").append(tableName);
        }
        if (!operatorGroup.isEmpty()) {
            sql.append(" WHERE ");
            operatorGroup.appendConditionToQuery(sql, args);
        }
        if (!groupBy.isEmpty()) {
            sql.append(" GROUP BY ").append(String.join(",", groupBy));
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        if (single) {
            sql.append(" LIMIT 1");
        }
        return sql.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    private FlowCursor query(DatabaseWrapper wrapper, boolean single) {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args, single);
        // This stub passes values to rawQuery as parameter strings made with String.valueOf, so a
        // Boolean already turned into 1L goes as "1"; DBFlow writes the values into the SQL text
        // instead.
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        return wrapper.rawQuery(sql, selectionArgs);
    }

    public FlowCursor query(DatabaseWrapper wrapper) {
        return query(wrapper, false);
    }

    public List<TModel> queryList() {
        return queryList(database());
    }

    public List<TModel> queryList(DatabaseWrapper wrapper) {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        List<TModel> list = new ArrayList<>();
        try (FlowCursor cursor = query(wrapper, false)) {
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    public TModel querySingle() {
        return querySingle(database());
    }

    public TModel querySingle(DatabaseWrapper wrapper) {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        try (FlowCursor cursor = query(wrapper, true)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            TModel model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    private DatabaseStatement compile(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement compiled = wrapper.compileStatement(getQuery(args, false));
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
                compiled.bindLong(i + 1, ((Number) arg).longValue());
            } else if (arg instanceof Number) {
                compiled.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else {
                compiled.bindString(i + 1, String.valueOf(arg));
            }
        }
        return compiled;
    }

    /** The first column of the first row as a number (0 without a row): a row count with selectCountOf. */
    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        DatabaseStatement compiled = compile(wrapper);
        try {
            return compiled.simpleQueryForLong();
        } finally {
            compiled.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public void execute() {
        execute(database());
    }

    public void execute(DatabaseWrapper wrapper) {
        DatabaseStatement compiled = compile(wrapper);
        try {
            compiled.executeUpdateDelete();
        } finally {
            compiled.close();
        }
    }
}
