/*
 * Maps UserLightEffect objects to the SQLite table `UserLightEffect` for DBFlow. The static
 * Property objects name the columns so that queries and getProperty can refer to them. The query
 * strings fix the column order. The bind methods then write the model's getters into statement
 * placeholders or ContentValues in that same order, and loadFromCursor reads a row back through
 * the setters. Any added or reordered column has to change the creation query, every statement
 * string, every binder and the cursor reader together. The id column is AUTOINCREMENT, and the
 * saver, updateAutoIncrement and getAutoIncrementingId copy the assigned row id into the model.
 * Booleans are stored as 0/1 integers.
 */
package com.elmetor.libdatabase.db.effectdb;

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

/**
 * Table class that implements a {@link ModelAdapter} which interacts with
 * the Database. Handles Reading/Writing the object, table creation, binding values to a
 * {@link DatabaseStatement}, and the columns used in a {@link SQLite#select(IProperty[])} statement
 * for the {@link UserLightEffect} model.
 */
public final class UserLightEffect_Table extends ModelAdapter<UserLightEffect> {

    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<Integer>(UserLightEffect.class, "id");

    public static final Property<String> userEmail = new Property<String>(UserLightEffect.class, "userEmail");

    public static final Property<String> effectName = new Property<String>(UserLightEffect.class, "effectName");

    public static final Property<Long> addTime = new Property<Long>(UserLightEffect.class, "addTime");

    public static final Property<Integer> effectType = new Property<Integer>(UserLightEffect.class, "effectType");

    public static final Property<String> effectString = new Property<String>(UserLightEffect.class, "effectString");

    public static final Property<Boolean> effectTop = new Property<Boolean>(UserLightEffect.class, "effectTop");

    public static final Property<Long> topTime = new Property<Long>(UserLightEffect.class, "topTime");

    public static final Property<Long> serverId = new Property<Long>(UserLightEffect.class, "serverId");

    public static final Property<Integer> realStatus = new Property<Integer>(UserLightEffect.class, "realStatus");

    public static final Property<Boolean> isFromDemo = new Property<Boolean>(UserLightEffect.class, "isFromDemo");

    public static final Property<Integer> dmxType = new Property<Integer>(UserLightEffect.class, "dmxType");

    public static final Property<String> fromUser = new Property<String>(UserLightEffect.class, "fromUser");

    public static final Property<String> firstFrameImage = new Property<String>(UserLightEffect.class, "firstFrameImage");

    /**
     * Lists the columns in the same order as the creation query. getAllColumnProperties returns
     * this same array instance on every call, so changing an element would affect every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, userEmail, effectName, addTime, effectType, effectString, effectTop, topTime, serverId, realStatus, isFromDemo, dmxType, fromUser, firstFrameImage};

    public UserLightEffect_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UserLightEffect> getModelClass() {
        return UserLightEffect.class;
    }

    @Override
    public final String getTableName() {
        // Backtick quoting matches the quoted names used in every statement string below.
        return "`UserLightEffect`";
    }

    @Override
    public final UserLightEffect newInstance() {
        return new UserLightEffect();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backticks are added when missing, so "effectTop" and "`effectTop`" both become
        // "`effectTop`" and return the effectTop property. The match is case-sensitive, and any
        // other name falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`userEmail`": {
                return userEmail;
            }
            case "`effectName`": {
                return effectName;
            }
            case "`addTime`": {
                return addTime;
            }
            case "`effectType`": {
                return effectType;
            }
            case "`effectString`": {
                return effectString;
            }
            case "`effectTop`": {
                return effectTop;
            }
            case "`topTime`": {
                return topTime;
            }
            case "`serverId`": {
                return serverId;
            }
            case "`realStatus`": {
                return realStatus;
            }
            case "`isFromDemo`": {
                return isFromDemo;
            }
            case "`dmxType`": {
                return dmxType;
            }
            case "`fromUser`": {
                return fromUser;
            }
            case "`firstFrameImage`": {
                return firstFrameImage;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(UserLightEffect model, Number id) {
        // intValue keeps only the low 32 bits of the row id, so a row id above Integer.MAX_VALUE
        // would not round-trip into the model.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(UserLightEffect model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted here, unlike the quoted names that getProperty matches.
        return "id";
    }

    @Override
    public final ModelSaver<UserLightEffect> createSingleModelSaver() {
        // This saver works with updateAutoIncrement and getAutoIncrementingId so that a saved
        // model ends up holding its row id.
        return new AutoIncrementModelSaver<UserLightEffect>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UserLightEffect model) {
        // The id is left out so the AUTOINCREMENT column picks it. Booleans go in as 1/0, and null
        // strings are stored as NULL.
        values.put("`userEmail`", model.getUserEmail());
        values.put("`effectName`", model.getEffectName());
        values.put("`addTime`", model.getAddTime());
        values.put("`effectType`", model.getEffectType());
        values.put("`effectString`", model.getEffectString());
        values.put("`effectTop`", model.isEffectTop() ? 1 : 0);
        values.put("`topTime`", model.getTopTime());
        values.put("`serverId`", model.getServerId());
        values.put("`realStatus`", model.getRealStatus());
        values.put("`isFromDemo`", model.isFromDemo() ? 1 : 0);
        values.put("`dmxType`", model.getDmxType());
        values.put("`fromUser`", model.getFromUser());
        values.put("`firstFrameImage`", model.getFirstFrameImage());
    }

    @Override
    public final void bindToContentValues(ContentValues values, UserLightEffect model) {
        // Puts the id first and then reuses the insert binding for the other thirteen columns.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserLightEffect model, int start) {
        // Placeholders are numbered from 1, so the values fill start+1 through start+13. With
        // start 0 they fill the 13 placeholders of getInsertStatementQuery. With start 1 the first
        // slot is left for the id.
        statement.bindStringOrNull(start + 1, model.getUserEmail());
        statement.bindStringOrNull(start + 2, model.getEffectName());
        statement.bindLong(start + 3, model.getAddTime());
        // The int values (effectType, realStatus, dmxType) are widened to long because bindLong is
        // the only integer binder used.
        statement.bindLong(start + 4, model.getEffectType());
        statement.bindStringOrNull(start + 5, model.getEffectString());
        // Booleans are bound as 1 or 0, matching the INTEGER column and the read side in
        // loadFromCursor.
        statement.bindLong(start + 6, model.isEffectTop() ? 1L : 0L);
        statement.bindLong(start + 7, model.getTopTime());
        statement.bindLong(start + 8, model.getServerId());
        statement.bindLong(start + 9, model.getRealStatus());
        statement.bindLong(start + 10, model.isFromDemo() ? 1L : 0L);
        statement.bindLong(start + 11, model.getDmxType());
        statement.bindStringOrNull(start + 12, model.getFromUser());
        statement.bindStringOrNull(start + 13, model.getFirstFrameImage());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UserLightEffect model) {
        // The id goes to slot 1, and the call with start 1 puts userEmail at 2 and so on through
        // firstFrameImage at 14. That fills the 14 placeholders of getCompiledStatementQuery in
        // order.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserLightEffect model) {
        // The update uses 15 placeholders. Slot 1 sets id to its own value, slots 2 to 14 hold the
        // other columns in table order, and slot 15 repeats the id.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getUserEmail());
        statement.bindStringOrNull(3, model.getEffectName());
        statement.bindLong(4, model.getAddTime());
        statement.bindLong(5, model.getEffectType());
        statement.bindStringOrNull(6, model.getEffectString());
        statement.bindLong(7, model.isEffectTop() ? 1L : 0L);
        statement.bindLong(8, model.getTopTime());
        statement.bindLong(9, model.getServerId());
        statement.bindLong(10, model.getRealStatus());
        statement.bindLong(11, model.isFromDemo() ? 1L : 0L);
        statement.bindLong(12, model.getDmxType());
        statement.bindStringOrNull(13, model.getFromUser());
        statement.bindStringOrNull(14, model.getFirstFrameImage());
        // This second copy of the id fills the WHERE clause, so only the row whose id matches the
        // model is changed.
        statement.bindLong(15, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UserLightEffect model) {
        // The single placeholder is the id in the WHERE clause of getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `UserLightEffect`(`userEmail`,`effectName`,`addTime`,`effectType`,`effectString`,`effectTop`,`topTime`,`serverId`,`realStatus`,`isFromDemo`,`dmxType`,`fromUser`,`firstFrameImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same as the insert query but with id as the first column, matching bindToStatement.
        return "INSERT INTO `UserLightEffect`(`id`,`userEmail`,`effectName`,`addTime`,`effectType`,`effectString`,`effectTop`,`topTime`,`serverId`,`realStatus`,`isFromDemo`,`dmxType`,`fromUser`,`firstFrameImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UserLightEffect` SET `id`=?,`userEmail`=?,`effectName`=?,`addTime`=?,`effectType`=?,`effectString`=?,`effectTop`=?,`topTime`=?,`serverId`=?,`realStatus`=?,`isFromDemo`=?,`dmxType`=?,`fromUser`=?,`firstFrameImage`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UserLightEffect` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an already existing table as it is, so this string never changes
        // the columns of a stored table. There are no NOT NULL constraints, so any column may hold
        // NULL.
        return "CREATE TABLE IF NOT EXISTS `UserLightEffect`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userEmail` TEXT, `effectName` TEXT, `addTime` INTEGER, `effectType` INTEGER, `effectString` TEXT, `effectTop` INTEGER, `topTime` INTEGER, `serverId` INTEGER, `realStatus` INTEGER, `isFromDemo` INTEGER, `dmxType` INTEGER, `fromUser` TEXT, `firstFrameImage` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserLightEffect model) {
        // Each OrDefault getter falls back to 0 or null when the column is absent or NULL, so a
        // partial projection still loads without error.
        model.setId(cursor.getIntOrDefault("id"));
        model.setUserEmail(cursor.getStringOrDefault("userEmail"));
        model.setEffectName(cursor.getStringOrDefault("effectName"));
        model.setAddTime(cursor.getLongOrDefault("addTime"));
        model.setEffectType(cursor.getIntOrDefault("effectType"));
        model.setEffectString(cursor.getStringOrDefault("effectString"));
        // There is no OrDefault getter for booleans here, so the lookup is done by hand. A missing
        // column (index -1) or a NULL value both give false.
        int columnIndex8 = cursor.getColumnIndex("effectTop");
        if (columnIndex8 != -1 && !cursor.isNull(columnIndex8)) {
            model.setEffectTop(cursor.getBoolean(columnIndex8));
        } else {
            model.setEffectTop(false);
        }
        model.setTopTime(cursor.getLongOrDefault("topTime"));
        model.setServerId(cursor.getLongOrDefault("serverId"));
        model.setRealStatus(cursor.getIntOrDefault("realStatus"));
        // Same missing-or-NULL-to-false rule as effectTop.
        int columnIndex12 = cursor.getColumnIndex("isFromDemo");
        if (columnIndex12 != -1 && !cursor.isNull(columnIndex12)) {
            model.setFromDemo(cursor.getBoolean(columnIndex12));
        } else {
            model.setFromDemo(false);
        }
        model.setDmxType(cursor.getIntOrDefault("dmxType"));
        model.setFromUser(cursor.getStringOrDefault("fromUser"));
        model.setFirstFrameImage(cursor.getStringOrDefault("firstFrameImage"));
    }

    @Override
    public final boolean exists(UserLightEffect model, DatabaseWrapper wrapper) {
        // An id of 0 or less returns false at once without touching the database. Otherwise a
        // count query on the id decides whether the row exists.
        return model.getId() > 0 && SQLite.selectCountOf()
            .from(UserLightEffect.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserLightEffect model) {
        // The primary key is the id alone, so this clause matches at most one row. The exists
        // check uses it.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
