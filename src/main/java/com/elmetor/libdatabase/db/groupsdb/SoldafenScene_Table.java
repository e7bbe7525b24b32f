/*
 * Maps SoldafenScene objects to and from rows of a SQLite table through DBFlow's ModelAdapter
 * contract, with sceneId as an autoincrement primary key. Each of the three write SQL strings is
 * paired with a bind method, and that method's 1-based positions must follow the string's column
 * list. The plain insert leaves sceneId out, while the compiled insert and the update include it.
 * After an insert the generated key is written back into the model, and that key then drives
 * updates, deletes and existence checks, while reads copy cursor columns back into a model by
 * name.
 */
package com.elmetor.libdatabase.db.groupsdb;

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
 * DBFlow adapter for the SoldafenScene table. Null strings are stored and read back as "", so a null
 * name never survives a save and load.
 */
public final class SoldafenScene_Table extends ModelAdapter<SoldafenScene> {

    
    /**
     * Typed column handles for building queries against this table; each name is the bare column
     * name used in the creation query.
     */
    public static final Property<String> emailName = new Property<String>(SoldafenScene.class, "emailName");

    
    public static final Property<Integer> sceneId = new Property<Integer>(SoldafenScene.class, "sceneId");

    
    public static final Property<String> sceneName = new Property<String>(SoldafenScene.class, "sceneName");

    
    public static final Property<Integer> deviceNum = new Property<Integer>(SoldafenScene.class, "deviceNum");

    
    public static final Property<Integer> groupNum = new Property<Integer>(SoldafenScene.class, "groupNum");

    
    public static final Property<Integer> realStatus = new Property<Integer>(SoldafenScene.class, "realStatus");

    
    public static final Property<Integer> serverId = new Property<Integer>(SoldafenScene.class, "serverId");

    
    public static final Property<Integer> sceneType = new Property<Integer>(SoldafenScene.class, "sceneType");

    /**
     * Order must match the column order of the creation and update queries, since statements bind
     * by position.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {emailName, sceneId, sceneName, deviceNum, groupNum, realStatus, serverId,
            sceneType};

    public SoldafenScene_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SoldafenScene> getModelClass() {
        return SoldafenScene.class;
    }

    @Override
    public final String getTableName() {
        return "`SoldafenScene`";
    }

    @Override
    public final SoldafenScene newInstance() {
        return new SoldafenScene();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets a bare name and a backticked name both match, so "sceneId" and
        // "`sceneId`" both return the sceneId property; a name not in this table throws instead of
        // returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`emailName`": {
                return emailName;
            }
            case "`sceneId`": {
                return sceneId;
            }
            case "`sceneName`": {
                return sceneName;
            }
            case "`deviceNum`": {
                return deviceNum;
            }
            case "`groupNum`": {
                return groupNum;
            }
            case "`realStatus`": {
                return realStatus;
            }
            case "`serverId`": {
                return serverId;
            }
            case "`sceneType`": {
                return sceneType;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(SoldafenScene model, Number id) {
        // Receives the row id that the database generated on insert; intValue keeps only the low
        // 32 bits, so an id above Integer.MAX_VALUE would not round-trip into the model.
        model.setSceneId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(SoldafenScene model) {
        return model.getSceneId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // A bare name without backticks, unlike the quoted names in the SQL strings.
        return "sceneId";
    }

    @Override
    public final ModelSaver<SoldafenScene> createSingleModelSaver() {
        // Builds a new saver on each call; this is DBFlow's autoincrement saver, which pairs with
        // updateAutoIncrement to store the generated key after an insert.
        return new AutoIncrementModelSaver<SoldafenScene>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SoldafenScene model) {
        // sceneId is left out so that SQLite assigns the key, and a scene inserted through these
        // values gets a new id even if its own id is already set.
        contentValues.put("`emailName`", model.getEmailName() != null ? model.getEmailName() : "");
        contentValues.put("`sceneName`", model.getSceneName() != null ? model.getSceneName() : "");
        contentValues.put("`deviceNum`", model.getDeviceNum());
        contentValues.put("`groupNum`", model.getGroupNum());
        contentValues.put("`realStatus`", model.getRealStatus());
        contentValues.put("`serverId`", model.getServerId());
        contentValues.put("`sceneType`", model.getSceneType());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, SoldafenScene model) {
        // The same values as the insert plus the current sceneId, for writes that must keep the
        // model's own key.
        contentValues.put("`sceneId`", model.getSceneId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SoldafenScene model, int start) {
        // Positions are offset by start. With start 0 the seven values fill placeholders 1 to 7 of
        // the insert query, and with start 1 they fill 2 to 8, after sceneId.
        if (model.getEmailName() != null) {
            statement.bindString(start + 1, model.getEmailName());
        } else {
            statement.bindString(start + 1, "");
        }
        if (model.getSceneName() != null) {
            statement.bindString(start + 2, model.getSceneName());
        } else {
            statement.bindString(start + 2, "");
        }
        statement.bindLong(start + 3, model.getDeviceNum());
        statement.bindLong(start + 4, model.getGroupNum());
        statement.bindLong(start + 5, model.getRealStatus());
        statement.bindLong(start + 6, model.getServerId());
        statement.bindLong(start + 7, model.getSceneType());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, SoldafenScene model) {
        // Feeds the compiled insert query: sceneId takes position 1, then bindToInsertStatement
        // with start 1 shifts every other column one place to the right.
        statement.bindLong(1, model.getSceneId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SoldafenScene model) {
        // Positions follow the update query's SET list, where emailName comes before sceneId, not
        // the insert order; binding in insert order would put each value into the wrong column.
        if (model.getEmailName() != null) {
            statement.bindString(1, model.getEmailName());
        } else {
            statement.bindString(1, "");
        }
        // The key is written back to itself in the SET clause, so the row keeps its sceneId.
        statement.bindLong(2, model.getSceneId());
        if (model.getSceneName() != null) {
            statement.bindString(3, model.getSceneName());
        } else {
            statement.bindString(3, "");
        }
        statement.bindLong(4, model.getDeviceNum());
        statement.bindLong(5, model.getGroupNum());
        statement.bindLong(6, model.getRealStatus());
        statement.bindLong(7, model.getServerId());
        statement.bindLong(8, model.getSceneType());
        // Position 9 is the WHERE key; the same sceneId is bound twice because it appears in both
        // SET and WHERE.
        statement.bindLong(9, model.getSceneId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SoldafenScene model) {
        statement.bindLong(1, model.getSceneId());
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `SoldafenScene`(`emailName`,`sceneName`,`deviceNum`,`groupNum`,`realStatus`,`serverId`,`sceneType`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SoldafenScene`(`sceneId`,`emailName`,`sceneName`,`deviceNum`,`groupNum`,`realStatus`,`serverId`,`sceneType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SoldafenScene` SET `emailName`=?,`sceneId`=?,`sceneName`=?,`deviceNum`=?,`groupNum`=?,`realStatus`=?,`serverId`=?,`sceneType`=? WHERE `sceneId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SoldafenScene` WHERE `sceneId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT stops SQLite from reusing a sceneId even after rows are deleted, and IF
        // NOT EXISTS leaves an existing table and its data untouched.
        return "CREATE TABLE IF NOT EXISTS `SoldafenScene`(`emailName` TEXT, `sceneId` INTEGER PRIMARY KEY AUTOINCREMENT, `sceneName` TEXT, `deviceNum` INTEGER, `groupNum` INTEGER, `realStatus` INTEGER, `serverId` INTEGER, `sceneType` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SoldafenScene model) {
        // Columns are read by name, so the cursor's column order does not matter; a missing or
        // NULL integer column loads as 0 through getIntOrDefault.
        model.setEmailName(cursor.getStringOrDefault("emailName", ""));
        model.setSceneId(cursor.getIntOrDefault("sceneId"));
        model.setSceneName(cursor.getStringOrDefault("sceneName", ""));
        model.setDeviceNum(cursor.getIntOrDefault("deviceNum"));
        model.setGroupNum(cursor.getIntOrDefault("groupNum"));
        model.setRealStatus(cursor.getIntOrDefault("realStatus"));
        model.setServerId(cursor.getIntOrDefault("serverId"));
        model.setSceneType(cursor.getIntOrDefault("sceneType"));
    }

    @Override
    public final boolean exists(SoldafenScene model, DatabaseWrapper wrapper) {
        // A sceneId of 0 or less counts as unsaved and skips the query; otherwise a COUNT on the
        // primary key decides. For example, a fresh model with sceneId 0 returns false without
        // touching the database.
        return model.getSceneId() > 0 && SQLite.selectCountOf()
                .from(SoldafenScene.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SoldafenScene model) {
        // Builds the single condition sceneId = model id, which exists uses and which identifies
        // this model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(sceneId.eq(model.getSceneId()));
        return clause;
    }
}
