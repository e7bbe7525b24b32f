/*
 * Maps RealtimeParam objects to and from rows of the RealtimeParam SQLite table for the DBFlow
 * ORM. It supplies the SQL text for create, insert, update and delete, binds model fields into the
 * matching placeholders or ContentValues, and fills a model back from a cursor. The static
 * Property fields name each column for typed queries, and getProperty resolves a column name back
 * to one of them. SQLite assigns the id column on insert, and the new id is copied back into the
 * model. The abParam link is stored as an abParam_id column: saving or deleting a RealtimeParam
 * also saves or deletes its linked ABParam, and loading one runs a second query to fetch that
 * ABParam.
 */
package com.elmetor.libdatabase.db.erdb;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

public final class RealtimeParam_Table extends ModelAdapter<RealtimeParam> {
    /**
     * Typed column handles for building queries against this table; for example, id.eq(5) yields
     * the condition `id`=5, the same form getPrimaryConditionClause builds.
     */
    public static final Property<Integer> id = new Property<>(RealtimeParam.class, "id");

    public static final Property<String> name = new Property<>(RealtimeParam.class, "name");

    public static final Property<Integer> speed = new Property<>(RealtimeParam.class, "speed");

    public static final Property<Boolean> autoReturn = new Property<>(RealtimeParam.class, "autoReturn");

    public static final Property<Boolean> isRamp = new Property<>(RealtimeParam.class, "isRamp");

    public static final Property<Boolean> isBtoA = new Property<>(RealtimeParam.class, "isBtoA");

    public static final Property<Boolean> isStarted = new Property<>(RealtimeParam.class, "isStarted");

    public static final Property<Boolean> isAutoAB = new Property<>(RealtimeParam.class, "isAutoAB");

    public static final Property<Integer> realtime = new Property<>(RealtimeParam.class, "realtime");

    /**
     * Holds only the id of the linked ABParam row, not the object itself; loadFromCursor rebuilds
     * the object from this id.
     */
    public static final Property<Integer> abParam_id = new Property<>(RealtimeParam.class, "abParam_id");

    public static final Property<String> deviceMac = new Property<>(RealtimeParam.class, "deviceMac");

    public static final Property<Boolean> isPageStatus = new Property<>(RealtimeParam.class, "isPageStatus");

    public static final Property<Long> createTimestamp = new Property<>(RealtimeParam.class, "createTimestamp");

    public static final Property<Boolean> isEightyCentimeters = new Property<>(RealtimeParam.class,
            "isEightyCentimeters");

    public static final Property<Integer> trackTagCode = new Property<>(RealtimeParam.class, "trackTagCode");

    /**
     * The order here matches the column order in getCreationQuery and getCompiledStatementQuery.
     * getAllColumnProperties returns this same array instance to every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, speed, autoReturn, isRamp, isBtoA, isStarted, isAutoAB, realtime, abParam_id, deviceMac, isPageStatus, createTimestamp, isEightyCentimeters, trackTagCode};

    public RealtimeParam_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<RealtimeParam> getModelClass() {
        return RealtimeParam.class;
    }

    @Override
    public final String getTableName() {
        return "`RealtimeParam`";
    }

    @Override
    public final RealtimeParam newInstance() {
        return new RealtimeParam();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backticks are added when absent, so both "speed" and "`speed`" reach the same case
        // below. Any name that is not a column of this table falls to the default and throws
        // IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`speed`": {
                return speed;
            }
            case "`isPageStatus`": {
                return isPageStatus;
            }
            case "`name`": {
                return name;
            }
            case "`abParam_id`": {
                return abParam_id;
            }
            case "`autoReturn`": {
                return autoReturn;
            }
            case "`trackTagCode`": {
                return trackTagCode;
            }
            case "`isStarted`": {
                return isStarted;
            }
            case "`id`": {
                return id;
            }
            case "`deviceMac`": {
                return deviceMac;
            }
            case "`createTimestamp`": {
                return createTimestamp;
            }
            case "`isEightyCentimeters`": {
                return isEightyCentimeters;
            }
            case "`isAutoAB`": {
                return isAutoAB;
            }
            case "`realtime`": {
                return realtime;
            }
            case "`isBtoA`": {
                return isBtoA;
            }
            case "`isRamp`": {
                return isRamp;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(RealtimeParam model, Number id) {
        // Receives the row id SQLite assigned on insert and stores it on the model as an int
        // through intValue.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(RealtimeParam model) {
        // Returns the model's current id, which is 0 for a model whose id was never set.
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<RealtimeParam> createSingleModelSaver() {
        // AutoIncrementModelSaver is paired with updateAutoIncrement and
        // getAutoIncrementingColumnName, so the id comes from SQLite rather than from the model.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void saveForeignKeys(RealtimeParam model, DatabaseWrapper wrapper) {
        // Only a non-null linked ABParam is saved, through the same DatabaseWrapper this row is
        // written with; a null link is skipped.
        if (model.getAbParam() != null) {
            model.getAbParam().save(wrapper);
        }
    }

    @Override
    public final void deleteForeignKeys(RealtimeParam model, DatabaseWrapper wrapper) {
        // A linked ABParam is deleted together with this row through the same wrapper; with no
        // link, nothing extra is deleted.
        if (model.getAbParam() != null) {
            model.getAbParam().delete(wrapper);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, RealtimeParam model) {
        // id is left out so SQLite assigns it. Booleans are stored as 1 or 0 because their columns
        // are INTEGER.
        contentValues.put("`name`", model.getName());
        contentValues.put("`speed`", model.getSpeed());
        contentValues.put("`autoReturn`", model.isAutoReturn() ? 1 : 0);
        contentValues.put("`isRamp`", model.isRamp() ? 1 : 0);
        contentValues.put("`isBtoA`", model.isBtoA() ? 1 : 0);
        contentValues.put("`isStarted`", model.isStarted() ? 1 : 0);
        contentValues.put("`isAutoAB`", model.isAutoAB() ? 1 : 0);
        contentValues.put("`realtime`", model.getRealtime());
        // A missing ABParam is written as SQL NULL, which loadFromCursor reads back as a null
        // link.
        if (model.getAbParam() != null) {
            contentValues.put("`abParam_id`", model.getAbParam().getId());
        } else {
            contentValues.putNull("`abParam_id`");
        }

        contentValues.put("`deviceMac`", model.getDeviceMac());
        contentValues.put("`isPageStatus`", model.isPageStatus() ? 1 : 0);
        contentValues.put("`createTimestamp`", model.getCreateTimestamp());
        contentValues.put("`isEightyCentimeters`", model.isEightyCentimeters() ? 1 : 0);
        contentValues.put("`trackTagCode`", model.getTrackTagCode());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, RealtimeParam model) {
        // Binds the same values as bindToInsertValues with the id added, for writes that keep an
        // existing id.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, RealtimeParam model, int start) {
        // Placeholders follow the column order of getInsertStatementQuery, shifted by start. With
        // start 0, name goes to index 1 and trackTagCode to 14; with start 1, they go to 2 and 15.
        sqLiteStatement.bindStringOrNull(1 + start, model.getName());
        sqLiteStatement.bindLong(2 + start, model.getSpeed());
        sqLiteStatement.bindLong(3 + start, model.isAutoReturn() ? 1L : 0L);
        sqLiteStatement.bindLong(4 + start, model.isRamp() ? 1L : 0L);
        sqLiteStatement.bindLong(5 + start, model.isBtoA() ? 1L : 0L);
        sqLiteStatement.bindLong(6 + start, model.isStarted() ? 1L : 0L);
        sqLiteStatement.bindLong(7 + start, model.isAutoAB() ? 1L : 0L);
        sqLiteStatement.bindLong(8 + start, model.getRealtime());
        // Binds NULL when no ABParam is linked, matching bindToInsertValues.
        if (model.getAbParam() != null) {
            sqLiteStatement.bindLong(9 + start, model.getAbParam().getId());
        } else {
            sqLiteStatement.bindNull(9 + start);
        }

        sqLiteStatement.bindStringOrNull(10 + start, model.getDeviceMac());
        sqLiteStatement.bindLong(11 + start, model.isPageStatus() ? 1L : 0L);
        sqLiteStatement.bindLong(12 + start, model.getCreateTimestamp());
        sqLiteStatement.bindLong(13 + start, model.isEightyCentimeters() ? 1L : 0L);
        sqLiteStatement.bindLong(14 + start, model.getTrackTagCode());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, RealtimeParam model) {
        // Index 1 is the id column of getCompiledStatementQuery, so the remaining fourteen columns
        // are bound with start 1 into indexes 2 to 15.
        sqLiteStatement.bindLong(1, model.getId());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, RealtimeParam model) {
        // Indexes 1 to 15 fill the SET list of getUpdateStatementQuery in column order, including
        // id itself.
        sqLiteStatement.bindLong(1, model.getId());
        sqLiteStatement.bindStringOrNull(2, model.getName());
        sqLiteStatement.bindLong(3, model.getSpeed());
        sqLiteStatement.bindLong(4, model.isAutoReturn() ? 1L : 0L);
        sqLiteStatement.bindLong(5, model.isRamp() ? 1L : 0L);
        sqLiteStatement.bindLong(6, model.isBtoA() ? 1L : 0L);
        sqLiteStatement.bindLong(7, model.isStarted() ? 1L : 0L);
        sqLiteStatement.bindLong(8, model.isAutoAB() ? 1L : 0L);
        sqLiteStatement.bindLong(9, model.getRealtime());
        if (model.getAbParam() != null) {
            sqLiteStatement.bindLong(10, model.getAbParam().getId());
        } else {
            sqLiteStatement.bindNull(10);
        }

        sqLiteStatement.bindStringOrNull(11, model.getDeviceMac());
        sqLiteStatement.bindLong(12, model.isPageStatus() ? 1L : 0L);
        sqLiteStatement.bindLong(13, model.getCreateTimestamp());
        sqLiteStatement.bindLong(14, model.isEightyCentimeters() ? 1L : 0L);
        sqLiteStatement.bindLong(15, model.getTrackTagCode());
        // Index 16 is the WHERE `id`=? placeholder, so the id is bound twice and the updated row
        // keeps the same id.
        sqLiteStatement.bindLong(16, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, RealtimeParam model) {
        // The id is the only placeholder in getDeleteStatementQuery.
        sqLiteStatement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // Fourteen placeholders without id, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `RealtimeParam`(`name`,`speed`,`autoReturn`,`isRamp`,`isBtoA`,`isStarted`,`isAutoAB`,`realtime`,`abParam_id`,`deviceMac`,`isPageStatus`,`createTimestamp`,`isEightyCentimeters`,`trackTagCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fifteen placeholders including id, filled by bindToStatement.
        return "INSERT INTO `RealtimeParam`(`id`,`name`,`speed`,`autoReturn`,`isRamp`,`isBtoA`,`isStarted`,`isAutoAB`,`realtime`,`abParam_id`,`deviceMac`,`isPageStatus`,`createTimestamp`,`isEightyCentimeters`,`trackTagCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `RealtimeParam` SET `id`=?,`name`=?,`speed`=?,`autoReturn`=?,`isRamp`=?,`isBtoA`=?,`isStarted`=?,`isAutoAB`=?,`realtime`=?,`abParam_id`=?,`deviceMac`=?,`isPageStatus`=?,`createTimestamp`=?,`isEightyCentimeters`=?,`trackTagCode`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RealtimeParam` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // name is UNIQUE ON CONFLICT FAIL, so inserting a name already in the table, or updating a
        // row to one, fails with a constraint error instead of replacing the existing row. The
        // referenced ABParam table name is resolved each time this is called. IF NOT EXISTS leaves
        // an existing table untouched.
        return "CREATE TABLE IF NOT EXISTS `RealtimeParam`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT UNIQUE ON CONFLICT FAIL, `speed` INTEGER, `autoReturn` INTEGER, `isRamp` INTEGER, `isBtoA` INTEGER, `isStarted` INTEGER, `isAutoAB` INTEGER, `realtime` INTEGER, `abParam_id` INTEGER, `deviceMac` TEXT, `isPageStatus` INTEGER, `createTimestamp` INTEGER, `isEightyCentimeters` INTEGER, `trackTagCode` INTEGER, FOREIGN KEY(`abParam_id`) REFERENCES " + FlowManager.getTableName(ABParam.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, RealtimeParam model) {
        // getIntOrDefault and getStringOrDefault give 0 or null when the column is absent from the
        // cursor or holds NULL.
        model.setId(flowCursor.getIntOrDefault("id"));
        model.setName(flowCursor.getStringOrDefault("name"));
        model.setSpeed(flowCursor.getIntOrDefault("speed"));
        // Each boolean is read by index. A column missing from the cursor (index -1) or holding
        // NULL leaves the flag false; otherwise the stored 1 or 0 becomes true or false.
        int index_autoReturn = flowCursor.getColumnIndex("autoReturn");
        if (index_autoReturn != -1 && !flowCursor.isNull(index_autoReturn)) {
            model.setAutoReturn(flowCursor.getBoolean(index_autoReturn));
        } else {
            model.setAutoReturn(false);
        }

        int index_isRamp = flowCursor.getColumnIndex("isRamp");
        if (index_isRamp != -1 && !flowCursor.isNull(index_isRamp)) {
            model.setRamp(flowCursor.getBoolean(index_isRamp));
        } else {
            model.setRamp(false);
        }

        int index_isBtoA = flowCursor.getColumnIndex("isBtoA");
        if (index_isBtoA != -1 && !flowCursor.isNull(index_isBtoA)) {
            model.setBtoA(flowCursor.getBoolean(index_isBtoA));
        } else {
            model.setBtoA(false);
        }

        int index_isStarted = flowCursor.getColumnIndex("isStarted");
        if (index_isStarted != -1 && !flowCursor.isNull(index_isStarted)) {
            model.setStarted(flowCursor.getBoolean(index_isStarted));
        } else {
            model.setStarted(false);
        }

        int index_isAutoAB = flowCursor.getColumnIndex("isAutoAB");
        if (index_isAutoAB != -1 && !flowCursor.isNull(index_isAutoAB)) {
            model.setAutoAB(flowCursor.getBoolean(index_isAutoAB));
        } else {
            model.setAutoAB(false);
        }

        model.setRealtime(flowCursor.getIntOrDefault("realtime"));
        // A non-null abParam_id triggers a separate SELECT on the ABParam table for each loaded
        // row. If no ABParam with that id exists, querySingle returns null and the link stays
        // null.
        int index_abParam_id = flowCursor.getColumnIndex("abParam_id");
        if (index_abParam_id != -1 && !flowCursor.isNull(index_abParam_id)) {
            model.setAbParam(SQLite.select()
                    .from(ABParam.class).where()
                    .and(ABParam_Table.id.eq(flowCursor.getInt(index_abParam_id)))
                    .querySingle());
        } else {
            model.setAbParam(null);
        }

        model.setDeviceMac(flowCursor.getStringOrDefault("deviceMac"));
        int index_isPageStatus = flowCursor.getColumnIndex("isPageStatus");
        if (index_isPageStatus != -1 && !flowCursor.isNull(index_isPageStatus)) {
            model.setPageStatus(flowCursor.getBoolean(index_isPageStatus));
        } else {
            model.setPageStatus(false);
        }

        // getLongOrDefault keeps the full 64-bit timestamp; NULL or an absent column reads as 0.
        model.setCreateTimestamp(flowCursor.getLongOrDefault("createTimestamp"));
        int index_isEightyCentimeters = flowCursor.getColumnIndex("isEightyCentimeters");
        if (index_isEightyCentimeters != -1 && !flowCursor.isNull(index_isEightyCentimeters)) {
            model.setEightyCentimeters(flowCursor.getBoolean(index_isEightyCentimeters));
        } else {
            model.setEightyCentimeters(false);
        }

        model.setTrackTagCode(flowCursor.getIntOrDefault("trackTagCode"));
    }

    @Override
    public final boolean exists(RealtimeParam model, DatabaseWrapper wrapper) {
        // An id of 0 or less returns false without querying. Otherwise a count query on the id
        // decides; for example, id 7 with no row 7 in the table gives false.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(RealtimeParam.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RealtimeParam model) {
        // Matches the row by primary key id alone; exists uses this clause as its WHERE condition.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
