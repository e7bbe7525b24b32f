/*
 * Maps PageStatus objects to and from rows of a SQLite table through DBFlow's ModelAdapter, with
 * id as an autoincrement primary key and mac as a unique text column. Each SQL string is paired
 * with a bind method whose 1-based positions follow that string's column list. The plain insert
 * omits id so the database assigns it, and the generated key is written back into the model. That
 * key then identifies the row for updates, deletes and existence checks, while reads copy cursor
 * columns into the model by name.
 */
package com.elmetor.libdatabase.db.pagedb;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PageStatus_Table extends ModelAdapter<PageStatus> {

    
    public static final Property<Integer> id = new Property<Integer>(PageStatus.class, "id");

    
    public static final Property<String> mac = new Property<String>(PageStatus.class, "mac");

    
    public static final Property<Integer> type = new Property<Integer>(PageStatus.class, "type");

    
    public static final Property<String> pageString = new Property<String>(PageStatus.class, "pageString");

    /**
     * Same order as the columns in the creation, compiled insert and update queries, which bind by
     * position.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, mac, type, pageString};

    public PageStatus_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PageStatus> getModelClass() {
        return PageStatus.class;
    }

    @Override
    public final String getTableName() {
        return "`PageStatus`";
    }

    @Override
    public final PageStatus newInstance() {
        return new PageStatus();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets "mac" and "`mac`" both resolve to the same property; a name from any
        // other table throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`mac`": {
                return mac;
            }
            case "`type`": {
                return type;
            }
            case "`pageString`": {
                return pageString;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(PageStatus model, Number id) {
        // intValue keeps only the low 32 bits of the generated row id, so the model's id matches
        // the row only while that id fits in an int.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(PageStatus model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<PageStatus> createSingleModelSaver() {
        return new AutoIncrementModelSaver<PageStatus>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, PageStatus model) {
        // A null mac or pageString is stored as "". Under the UNIQUE constraint on mac, at most
        // one row can therefore hold a null-or-empty mac, and a second such insert fails.
        contentValues.put("`mac`", model.getMac() != null ? model.getMac() : "");
        contentValues.put("`type`", model.getType());
        contentValues.put("`pageString`", model.getPageString() != null ? model.getPageString() : "");
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, PageStatus model) {
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PageStatus model, int start) {
        // With start 0 the three values fill placeholders 1 to 3 of the insert query;
        // bindToStatement passes 1, so they fill 2 to 4 after id.
        if (model.getMac() != null) {
            statement.bindString(start + 1, model.getMac());
        } else {
            statement.bindString(start + 1, "");
        }
        statement.bindLong(start + 2, model.getType());
        if (model.getPageString() != null) {
            statement.bindString(start + 3, model.getPageString());
        } else {
            statement.bindString(start + 3, "");
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PageStatus model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PageStatus model) {
        // Position 1 sets id to its current value and position 5 is the WHERE key, so both receive
        // the same id; the middle three follow the SET order.
        statement.bindLong(1, model.getId());
        if (model.getMac() != null) {
            statement.bindString(2, model.getMac());
        } else {
            statement.bindString(2, "");
        }
        statement.bindLong(3, model.getType());
        if (model.getPageString() != null) {
            statement.bindString(4, model.getPageString());
        } else {
            statement.bindString(4, "");
        }
        statement.bindLong(5, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PageStatus model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PageStatus`(`mac`,`type`,`pageString`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PageStatus`(`id`,`mac`,`type`,`pageString`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PageStatus` SET `id`=?,`mac`=?,`type`=?,`pageString`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PageStatus` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // ON CONFLICT FAIL stops an insert or update that repeats an existing mac with a
        // constraint error instead of replacing the row, and changes the same statement already
        // made are kept.
        return "CREATE TABLE IF NOT EXISTS `PageStatus`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mac` TEXT UNIQUE ON CONFLICT FAIL, `type` INTEGER, `pageString` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PageStatus model) {
        // Missing or NULL columns load as 0 for id and type and as "" for mac and pageString.
        model.setId(cursor.getIntOrDefault("id"));
        model.setMac(cursor.getStringOrDefault("mac", ""));
        model.setType(cursor.getIntOrDefault("type"));
        model.setPageString(cursor.getStringOrDefault("pageString", ""));
    }

    @Override
    public final boolean exists(PageStatus model, DatabaseWrapper wrapper) {
        // An id of 0 or less is treated as unsaved without a query; otherwise a COUNT on id
        // decides.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(PageStatus.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PageStatus model) {
        // Matches the row by id alone; mac is also unique, but it is not part of this clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
