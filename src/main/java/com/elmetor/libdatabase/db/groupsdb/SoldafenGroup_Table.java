/*
 * Maps SoldafenGroup objects to rows of a SQLite table through DBFlow's ModelAdapter hooks. The
 * static Property fields name the columns for typed queries, the bind methods copy model getters
 * into ContentValues or into numbered statement slots, and loadFromCursor copies a row back
 * through the setters. Inserts can leave groupId out so that SQLite assigns it, and the
 * auto-increment saver then writes the new key back into the model. Updates, deletes and exists
 * each find a row by groupId alone. The two boolean fields are stored as 0/1 integers and read
 * back as false when the column is missing or NULL.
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
 * Adapter that maps SoldafenGroup to the `SoldafenGroup` table. Column order here, in
 * ALL_COLUMN_PROPERTIES, in the SQL strings and in the bind methods must stay the same, because
 * statements bind by position.
 */
public final class SoldafenGroup_Table extends ModelAdapter<SoldafenGroup> {
    /**
     * Primary Key
     */
    public static final Property<Integer> groupId = new Property<Integer>(SoldafenGroup.class, "groupId");

    /**
     * Int columns such as this one are written with bindLong or ContentValues.put and read with
     * getIntOrDefault, so a NULL cell loads as the cursor's default int rather than failing.
     */
    public static final Property<Integer> serverId = new Property<Integer>(SoldafenGroup.class, "serverId");

    /**
     * String columns such as this one are written with bindStringOrNull, so a null getter value is
     * stored as SQL NULL, and getStringOrDefault reads it back.
     */
    public static final Property<String> emailName = new Property<String>(SoldafenGroup.class, "emailName");

    public static final Property<String> groupName = new Property<String>(SoldafenGroup.class, "groupName");

    public static final Property<Integer> sceneId = new Property<Integer>(SoldafenGroup.class, "sceneId");

    public static final Property<Integer> serverSceneId = new Property<Integer>(SoldafenGroup.class, "serverSceneId");

    public static final Property<String> cct = new Property<String>(SoldafenGroup.class, "cct");

    public static final Property<String> lightLib = new Property<String>(SoldafenGroup.class, "lightLib");

    public static final Property<String> cctlib = new Property<String>(SoldafenGroup.class, "cctlib");

    public static final Property<String> cctctob = new Property<String>(SoldafenGroup.class, "cctctob");

    public static final Property<String> hsi = new Property<String>(SoldafenGroup.class, "hsi");

    public static final Property<String> hsirgb = new Property<String>(SoldafenGroup.class, "hsirgb");

    public static final Property<String> gels = new Property<String>(SoldafenGroup.class, "gels");

    public static final Property<String> colorCoordinate = new Property<String>(SoldafenGroup.class, "colorCoordinate");

    public static final Property<String> rgbcw = new Property<String>(SoldafenGroup.class, "rgbcw");

    public static final Property<String> scene = new Property<String>(SoldafenGroup.class, "scene");

    public static final Property<String> colorEffectPicker = new Property<String>(SoldafenGroup.class, "colorEffectPicker");

    public static final Property<String> pixel = new Property<String>(SoldafenGroup.class, "pixel");

    public static final Property<String> musicFx = new Property<String>(SoldafenGroup.class, "musicFx");

    public static final Property<String> flEffectJson = new Property<String>(SoldafenGroup.class, "flEffectJson");

    public static final Property<Integer> modeType = new Property<Integer>(SoldafenGroup.class, "modeType");

    /**
     * The model field is a boolean, but the CREATE TABLE string declares this column INTEGER, so
     * every write turns true into 1 and false into 0.
     */
    public static final Property<Boolean> isUnfold = new Property<Boolean>(SoldafenGroup.class, "isUnfold");

    public static final Property<Integer> realStatus = new Property<Integer>(SoldafenGroup.class, "realStatus");

    public static final Property<Integer> groupType = new Property<Integer>(SoldafenGroup.class, "groupType");

    /**
     * Stored the same way as isUnfold: 1 or 0 in an INTEGER column, read back as false when absent
     * or NULL.
     */
    public static final Property<Boolean> isFromDemo = new Property<Boolean>(SoldafenGroup.class, "isFromDemo");

    /**
     * Holds all 25 columns including groupId, in the same order as the CREATE TABLE string and the
     * update SET list; the insert binds use the last 24 of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {
            groupId, serverId, emailName, groupName, sceneId, serverSceneId, cct, lightLib, cctlib, cctctob, hsi, hsirgb, gels, colorCoordinate, rgbcw, scene, colorEffectPicker, pixel, musicFx, flEffectJson, modeType, isUnfold, realStatus, groupType, isFromDemo
    };

    /**
     * The DatabaseDefinition goes to the ModelAdapter base, which ties this table to that
     * database.
     */
    public SoldafenGroup_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SoldafenGroup> getModelClass() {
        return SoldafenGroup.class;
    }

    @Override
    public final String getTableName() {
        // The name is backtick-quoted, matching the name used in every SQL string below.
        return "`SoldafenGroup`";
    }

    @Override
    public final SoldafenGroup newInstance() {
        return new SoldafenGroup();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both groupId and `groupId` reach the
        // same case label. The local String here is named SoldafenGroup and hides the class name
        // only inside this method.
        String SoldafenGroup = QueryBuilder.quoteIfNeeded(name);
        switch (SoldafenGroup) {
            case "`groupId`" : {
                return groupId;
            }

            case "`serverId`" : {
                return serverId;
            }

            case "`emailName`" : {
                return emailName;
            }

            case "`groupName`" : {
                return groupName;
            }

            case "`sceneId`" : {
                return sceneId;
            }

            case "`serverSceneId`" : {
                return serverSceneId;
            }

            case "`cct`" : {
                return cct;
            }

            case "`lightLib`" : {
                return lightLib;
            }

            case "`cctlib`" : {
                return cctlib;
            }

            case "`cctctob`" : {
                return cctctob;
            }

            case "`hsi`" : {
                return hsi;
            }

            case "`hsirgb`" : {
                return hsirgb;
            }

            case "`gels`" : {
                return gels;
            }

            case "`colorCoordinate`" : {
                return colorCoordinate;
            }

            case "`rgbcw`" : {
                return rgbcw;
            }

            case "`scene`" : {
                return scene;
            }

            case "`colorEffectPicker`" : {
                return colorEffectPicker;
            }

            case "`pixel`" : {
                return pixel;
            }

            case "`musicFx`" : {
                return musicFx;
            }

            case "`flEffectJson`" : {
                return flEffectJson;
            }

            case "`modeType`" : {
                return modeType;
            }

            case "`isUnfold`" : {
                return isUnfold;
            }

            case "`realStatus`" : {
                return realStatus;
            }

            case "`groupType`" : {
                return groupType;
            }

            case "`isFromDemo`" : {
                return isFromDemo;
            }

            default:
                // Any name outside the 25 columns lands here; a Java string switch matches
                // exactly, so a name that differs only in letter case also throws.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(SoldafenGroup model, Number id) {
        // The key arrives as a Number and is narrowed with intValue to fit the int groupId field;
        // for example, a new row id of 7L sets groupId to 7.
        model.setGroupId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(SoldafenGroup model) {
        // Returns the current key boxed as a Number; exists treats a value of 0 or below as a
        // model that has not been stored yet.
        return model.getGroupId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned unquoted, unlike the backtick-quoted names used in the SQL strings and
        // ContentValues keys.
        return "groupId";
    }

    @Override
    public final ModelSaver<SoldafenGroup> createSingleModelSaver() {
        // The saver picks between the insert statement without groupId and the compiled statement
        // that includes it, and it passes a newly assigned key back through updateAutoIncrement.
        return new AutoIncrementModelSaver<SoldafenGroup>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, SoldafenGroup model) {
        // groupId is left out here so that SQLite's AUTOINCREMENT can assign it;
        // bindToContentValues adds it back when the key is needed.
        values.put("`serverId`", model.getServerId());
        values.put("`emailName`", model.getEmailName());
        values.put("`groupName`", model.getGroupName());
        values.put("`sceneId`", model.getSceneId());
        values.put("`serverSceneId`", model.getServerSceneId());
        values.put("`cct`", model.getCct());
        values.put("`lightLib`", model.getLightLib());
        values.put("`cctlib`", model.getCctlib());
        values.put("`cctctob`", model.getCctctob());
        values.put("`hsi`", model.getHsi());
        values.put("`hsirgb`", model.getHsirgb());
        values.put("`gels`", model.getGels());
        values.put("`colorCoordinate`", model.getColorCoordinate());
        values.put("`rgbcw`", model.getRgbcw());
        values.put("`scene`", model.getScene());
        values.put("`colorEffectPicker`", model.getColorEffectPicker());
        values.put("`pixel`", model.getPixel());
        values.put("`musicFx`", model.getMusicFx());
        values.put("`flEffectJson`", model.getFlEffectJson());
        values.put("`modeType`", model.getModeType());
        // ContentValues gets 1 or 0 rather than a Boolean, to match the INTEGER column and the
        // statement binds; for example, an unfolded group stores 1.
        values.put("`isUnfold`", model.isUnfold() ? 1 : 0);
        values.put("`realStatus`", model.getRealStatus());
        values.put("`groupType`", model.getGroupType());
        values.put("`isFromDemo`", model.isFromDemo() ? 1 : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues values, SoldafenGroup model) {
        // The key is put first, and the other 24 columns come from bindToInsertValues, so the two
        // methods cannot drift apart in the columns they write.
        values.put("`groupId`", model.getGroupId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, SoldafenGroup model) {
        // Slot 1 holds groupId, as in the first placeholder of getCompiledStatementQuery. Passing
        // start 1 moves every insert bind one slot right, so serverId lands on slot 2 and
        // isFromDemo on 25.
        statement.bindLong(1, model.getGroupId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SoldafenGroup model, int start) {
        // Slots are 1-based and offset by start. With start 0, which suits the plain insert query,
        // serverId binds to slot 1 and isFromDemo to slot 24; with start 1 they bind to slots 2
        // and 25.
        statement.bindLong(start + 1, model.getServerId());
        // bindStringOrNull binds SQL NULL when the getter returns null, so an unset name is stored
        // as NULL.
        statement.bindStringOrNull(start + 2, model.getEmailName());
        statement.bindStringOrNull(start + 3, model.getGroupName());
        statement.bindLong(start + 4, model.getSceneId());
        statement.bindLong(start + 5, model.getServerSceneId());
        statement.bindStringOrNull(start + 6, model.getCct());
        statement.bindStringOrNull(start + 7, model.getLightLib());
        statement.bindStringOrNull(start + 8, model.getCctlib());
        statement.bindStringOrNull(start + 9, model.getCctctob());
        statement.bindStringOrNull(start + 10, model.getHsi());
        statement.bindStringOrNull(start + 11, model.getHsirgb());
        statement.bindStringOrNull(start + 12, model.getGels());
        statement.bindStringOrNull(start + 13, model.getColorCoordinate());
        statement.bindStringOrNull(start + 14, model.getRgbcw());
        statement.bindStringOrNull(start + 15, model.getScene());
        statement.bindStringOrNull(start + 16, model.getColorEffectPicker());
        statement.bindStringOrNull(start + 17, model.getPixel());
        statement.bindStringOrNull(start + 18, model.getMusicFx());
        statement.bindStringOrNull(start + 19, model.getFlEffectJson());
        statement.bindLong(start + 20, model.getModeType());
        // Booleans are bound as longs, 1 for true and 0 for false, the same encoding
        // bindToInsertValues uses.
        statement.bindLong(start + 21, model.isUnfold() ? 1 : 0);
        statement.bindLong(start + 22, model.getRealStatus());
        statement.bindLong(start + 23, model.getGroupType());
        statement.bindLong(start + 24, model.isFromDemo() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SoldafenGroup model) {
        // Slots 1 through 25 fill the SET list in column order, starting with groupId itself, so
        // the key is rewritten with the value it already has.
        statement.bindLong(1, model.getGroupId());
        statement.bindLong(2, model.getServerId());
        statement.bindStringOrNull(3, model.getEmailName());
        statement.bindStringOrNull(4, model.getGroupName());
        statement.bindLong(5, model.getSceneId());
        statement.bindLong(6, model.getServerSceneId());
        statement.bindStringOrNull(7, model.getCct());
        statement.bindStringOrNull(8, model.getLightLib());
        statement.bindStringOrNull(9, model.getCctlib());
        statement.bindStringOrNull(10, model.getCctctob());
        statement.bindStringOrNull(11, model.getHsi());
        statement.bindStringOrNull(12, model.getHsirgb());
        statement.bindStringOrNull(13, model.getGels());
        statement.bindStringOrNull(14, model.getColorCoordinate());
        statement.bindStringOrNull(15, model.getRgbcw());
        statement.bindStringOrNull(16, model.getScene());
        statement.bindStringOrNull(17, model.getColorEffectPicker());
        statement.bindStringOrNull(18, model.getPixel());
        statement.bindStringOrNull(19, model.getMusicFx());
        statement.bindStringOrNull(20, model.getFlEffectJson());
        statement.bindLong(21, model.getModeType());
        statement.bindLong(22, model.isUnfold() ? 1 : 0);
        statement.bindLong(23, model.getRealStatus());
        statement.bindLong(24, model.getGroupType());
        statement.bindLong(25, model.isFromDemo() ? 1 : 0);
        // Slot 26 feeds the WHERE clause, so groupId is bound twice, and the row whose key equals
        // the model's groupId is the one updated.
        statement.bindLong(26, model.getGroupId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SoldafenGroup model) {
        // Only the key is bound, because the delete query has a single placeholder in its WHERE
        // clause.
        statement.bindLong(1, model.getGroupId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // Lists 24 columns and 24 placeholders with no groupId, so SQLite generates the key;
        // bindToInsertStatement with start 0 fills it.
        return "INSERT INTO `SoldafenGroup`(`serverId`,`emailName`,`groupName`,`sceneId`,`serverSceneId`,`cct`,`lightLib`,`cctlib`,`cctctob`,`hsi`,`hsirgb`,`gels`,`colorCoordinate`,`rgbcw`,`scene`,`colorEffectPicker`,`pixel`,`musicFx`,`flEffectJson`,`modeType`,`isUnfold`,`realStatus`,`groupType`,`isFromDemo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same insert, but with groupId as the first of 25 placeholders, for a model that already
        // carries a key; bindToStatement fills it.
        return "INSERT INTO `SoldafenGroup`(`groupId`,`serverId`,`emailName`,`groupName`,`sceneId`,`serverSceneId`,`cct`,`lightLib`,`cctlib`,`cctctob`,`hsi`,`hsirgb`,`gels`,`colorCoordinate`,`rgbcw`,`scene`,`colorEffectPicker`,`pixel`,`musicFx`,`flEffectJson`,`modeType`,`isUnfold`,`realStatus`,`groupType`,`isFromDemo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 25 SET placeholders plus one in WHERE make 26, matching the slots bound in
        // bindToUpdateStatement.
        return "UPDATE `SoldafenGroup` SET `groupId`=?,`serverId`=?,`emailName`=?,`groupName`=?,`sceneId`=?,`serverSceneId`=?,`cct`=?,`lightLib`=?,`cctlib`=?,`cctctob`=?,`hsi`=?,`hsirgb`=?,`gels`=?,`colorCoordinate`=?,`rgbcw`=?,`scene`=?,`colorEffectPicker`=?,`pixel`=?,`musicFx`=?,`flEffectJson`=?,`modeType`=?,`isUnfold`=?,`realStatus`=?,`groupType`=?,`isFromDemo`=? WHERE `groupId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Removes at most one row, since groupId is the primary key.
        return "DELETE FROM `SoldafenGroup` WHERE `groupId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table as it is, so column changes made in this string
        // do not alter a table already created on a device. AUTOINCREMENT keeps SQLite from
        // reusing the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `SoldafenGroup`(`groupId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `emailName` TEXT, `groupName` TEXT, `sceneId` INTEGER, `serverSceneId` INTEGER, `cct` TEXT, `lightLib` TEXT, `cctlib` TEXT, `cctctob` TEXT, `hsi` TEXT, `hsirgb` TEXT, `gels` TEXT, `colorCoordinate` TEXT, `rgbcw` TEXT, `scene` TEXT, `colorEffectPicker` TEXT, `pixel` TEXT, `musicFx` TEXT, `flEffectJson` TEXT, `modeType` INTEGER, `isUnfold` INTEGER, `realStatus` INTEGER, `groupType` INTEGER, `isFromDemo` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SoldafenGroup model) {
        // Columns are looked up by name, not by position, so this also works on cursors whose
        // columns come in another order; a column that is missing or NULL yields the cursor's
        // default value.
        model.setGroupId(cursor.getIntOrDefault("groupId"));
        model.setServerId(cursor.getIntOrDefault("serverId"));
        model.setEmailName(cursor.getStringOrDefault("emailName"));
        model.setGroupName(cursor.getStringOrDefault("groupName"));
        model.setSceneId(cursor.getIntOrDefault("sceneId"));
        model.setServerSceneId(cursor.getIntOrDefault("serverSceneId"));
        model.setCct(cursor.getStringOrDefault("cct"));
        model.setLightLib(cursor.getStringOrDefault("lightLib"));
        model.setCctlib(cursor.getStringOrDefault("cctlib"));
        model.setCctctob(cursor.getStringOrDefault("cctctob"));
        model.setHsi(cursor.getStringOrDefault("hsi"));
        model.setHsirgb(cursor.getStringOrDefault("hsirgb"));
        model.setGels(cursor.getStringOrDefault("gels"));
        model.setColorCoordinate(cursor.getStringOrDefault("colorCoordinate"));
        model.setRgbcw(cursor.getStringOrDefault("rgbcw"));
        model.setScene(cursor.getStringOrDefault("scene"));
        model.setColorEffectPicker(cursor.getStringOrDefault("colorEffectPicker"));
        model.setPixel(cursor.getStringOrDefault("pixel"));
        model.setMusicFx(cursor.getStringOrDefault("musicFx"));
        model.setFlEffectJson(cursor.getStringOrDefault("flEffectJson"));
        model.setModeType(cursor.getIntOrDefault("modeType"));
        // getColumnIndex returns -1 when the cursor lacks the column; that case and a NULL cell
        // both fall through to false instead of reading a bad index.
        int index_isUnfold = cursor.getColumnIndex("isUnfold");
        if(index_isUnfold != -1 && !cursor.isNull(index_isUnfold)) {
            model.setUnfold(cursor.getBoolean(index_isUnfold));
        } else {
            model.setUnfold(false);
        }
        // Read back with getIntOrDefault like the other int columns, so a NULL status loads as the
        // default int.
        model.setRealStatus(cursor.getIntOrDefault("realStatus"));
        model.setGroupType(cursor.getIntOrDefault("groupType"));
        // Uses the same guard as isUnfold: a missing column or a NULL cell leaves the flag false.
        int index_isFromDemo = cursor.getColumnIndex("isFromDemo");
        if(index_isFromDemo != -1 && !cursor.isNull(index_isFromDemo)) {
            model.setFromDemo(cursor.getBoolean(index_isFromDemo));
        } else {
            model.setFromDemo(false);
        }
    }

    @Override
    public final boolean exists(SoldafenGroup model, DatabaseWrapper wrapper) {
        // The key check comes first and short-circuits. A fresh model with groupId 0 returns false
        // without querying, while a model with groupId 12 runs a count query on groupId = 12 and
        // returns whether any row is there.
        return model.getGroupId() > 0 && SQLite.selectCountOf()
        .from(SoldafenGroup.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SoldafenGroup model) {
        // Builds a single AND condition on groupId, the one key column; exists uses it, and DBFlow
        // can use it to find this model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(groupId.eq(model.getGroupId()));
        return clause;
    }
}
