/*
 * Maps DeviceConfigInfo objects to rows of the DeviceConfigInfo SQLite table as a DBFlow
 * ModelAdapter. The static Property fields name each of the 26 columns for building queries, and
 * getProperty resolves a column name back to one of them. Each SQL string (insert, full insert,
 * update, delete) has ? placeholders that one bind method fills in the same fixed column order,
 * while loadFromCursor reads a row back into a model. The id column is autoincrementing: plain
 * inserts leave it out, the generated key is written back through updateAutoIncrement, and exists,
 * update and delete find rows by id. Boolean fields are stored as INTEGER 1 or 0.
 */
package com.elmetor.libdatabase.db.pagestatusdb;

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
 * Every column list here (properties array, SQL strings, bind methods, cursor reads) must keep the
 * same order, because placeholders are bound by position; adding a column means changing all of
 * them together.
 */
public final class DeviceConfigInfo_Table extends ModelAdapter<DeviceConfigInfo> {
    /**
     * 自增主键
     */
    public static final Property<Integer> id = new Property<>(DeviceConfigInfo.class, "id");
    /**
     * 设备分类
     */
    public static final Property<Integer> deviceClassify = new Property<>(DeviceConfigInfo.class, "deviceClassify");

    /**
     * Integer column bound with bindLong and read with getIntOrDefault like the other int fields.
     */
    public static final Property<Integer> connectionType = new Property<>(DeviceConfigInfo.class, "connectionType");
    /**
     * 场景分类
     */
    public static final Property<Integer> sceneClassify = new Property<>(DeviceConfigInfo.class, "sceneClassify");
    /**
     * 适配不同的命令类型
     */
    public static final Property<Integer> commandType = new Property<>(DeviceConfigInfo.class, "commandType");
    /**
     * 设备最小色温
     */
    public static final Property<Integer> minColorTemperature = new Property<>(DeviceConfigInfo.class, "minColorTemperature");
    /**
     * 设备最大色温
     */
    public static final Property<Integer> maxColorTemperature = new Property<>(DeviceConfigInfo.class, "maxColorTemperature");
    /**
     * 是否带有Green/Magenta滤镜
     */
    public static final Property<Boolean> haveGM = new Property<>(DeviceConfigInfo.class, "haveGM");

    /**
     * 支持RGBCW模式
     */
    public static final Property<Boolean> supportRGBCW = new Property<>(DeviceConfigInfo.class, "supportRGBCW");
    /**
     * 是否支持HSI模式
     */
    public static final Property<Boolean> supportHSI = new Property<>(DeviceConfigInfo.class, "supportHSI");
    /**
     * 是否支持DC
     */
    public static final Property<Boolean> supportDC = new Property<>(DeviceConfigInfo.class, "supportDC");
    /**
     * 支持风扇模式
     */
    public static final Property<Boolean> supportFanMode = new Property<>(DeviceConfigInfo.class, "supportFanMode");
    /**
     * 风扇模式类型
     */
    public static final Property<Integer> fanModeType = new Property<>(DeviceConfigInfo.class, "fanModeType");
    /**
     * 支持CIE色度图模式
     */
    public static final Property<Boolean> supportXY = new Property<>(DeviceConfigInfo.class, "supportXY");
    /**
     * 支持组
     */
    public static final Property<Boolean> supportGroup = new Property<>(DeviceConfigInfo.class, "supportGroup");
    /**
     * 是否用到颜色/效果选择器
     */
    public static final Property<Boolean> isHaveEffectPicker = new Property<>(DeviceConfigInfo.class, "isHaveEffectPicker");
    /**
     * 灯具类型
     */
    public static final Property<Integer> lightType = new Property<>(DeviceConfigInfo.class, "lightType");
    /**
     * 设备背景大图亮色
     */
    public static final Property<Integer> deviceLightImageId = new Property<>(DeviceConfigInfo.class, "deviceLightImageId");
    /**
     * 设备背景大图暗色
     */
    public static final Property<Integer> deviceDarkImageId = new Property<>(DeviceConfigInfo.class, "deviceDarkImageId");
    /**
     * 组合背景大图亮色
     */
    public static final Property<Integer> groupLightImageId = new Property<>(DeviceConfigInfo.class, "groupLightImageId");
    /**
     * 组合背景大图暗色
     */
    public static final Property<Integer> groupDarkImageId = new Property<>(DeviceConfigInfo.class, "groupDarkImageId");
    /**
     * 固件版本更新模式
     */
    public static final Property<Integer> firmwareUpdateMode = new Property<>(DeviceConfigInfo.class, "firmwareUpdateMode");


    /**
     * 滤镜分类
     */
    public static final Property<Integer> gelsClassify = new Property<>(DeviceConfigInfo.class, "gelsClassify");

    /**
     * PixelEffect分类
     */
    public static final Property<Integer> pixelEffectClassify = new Property<>(DeviceConfigInfo.class, "pixelEffectClassify");

    /**
     * int单位
     */
    public static final Property<Integer> intUnit = new Property<>(DeviceConfigInfo.class, "intUnit");

    /**
     * 支持DMX模式
     */
    public static final Property<Boolean> supportDmxMode = new Property<>(DeviceConfigInfo.class, "supportDmxMode");

    /**
     * The definition passed in is the database this adapter's statements run against.
     */
    public DeviceConfigInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DeviceConfigInfo> getModelClass() {
        return DeviceConfigInfo.class;
    }

    @Override
    public final String getTableName() {
        // Returned already quoted with backticks, matching the quoted table name in every SQL
        // string below.
        return "`DeviceConfigInfo`";
    }

    @Override
    public final DeviceConfigInfo newInstance() {
        // DBFlow builds an empty model with this and then fills it through loadFromCursor when
        // loading rows.
        return new DeviceConfigInfo();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both a bare and a backtick-quoted name match, e.g. "haveGM" becomes
        // "`haveGM`" and returns haveGM; the switch is case-sensitive, so "HaveGM" falls to the
        // default branch.
        String quotedName = QueryBuilder.quoteIfNeeded(name);
        switch (quotedName) {
            case "`id`":
                return id;

            case "`deviceClassify`":
                return deviceClassify;

            case "`connectionType`":
                return connectionType;
            case "`sceneClassify`":
                return sceneClassify;

            case "`commandType`":
                return commandType;
            case "`minColorTemperature`":
                return minColorTemperature;

            case "`maxColorTemperature`":
                return maxColorTemperature;

            case "`haveGM`":
                return haveGM;

            case "`supportRGBCW`":
                return supportRGBCW;

            case "`supportHSI`":
                return supportHSI;

            case "`supportDC`":
                return supportDC;

            case "`supportFanMode`":
                return supportFanMode;

            case "`fanModeType`":
                return fanModeType;

            case "`supportXY`":
                return supportXY;


            case "`supportGroup`":
                return supportGroup;

            case "`isHaveEffectPicker`":
                return isHaveEffectPicker;

            case "`lightType`":
                return lightType;

            case "`deviceLightImageId`":
                return deviceLightImageId;

            case "`deviceDarkImageId`":
                return deviceDarkImageId;

            case "`groupLightImageId`":
                return groupLightImageId;

            case "`groupDarkImageId`":
                return groupDarkImageId;

            case "`firmwareUpdateMode`":
                return firmwareUpdateMode;

            case "`gelsClassify`":
                return gelsClassify;

            case "`pixelEffectClassify`":
                return pixelEffectClassify;

            case "`intUnit`":
                return intUnit;

            case "`supportDmxMode`":
                return supportDmxMode;

            default:
                // Any name that is not one of the 26 column names of this table ends here instead
                // of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(DeviceConfigInfo model, Number id) {
        // Receives the key SQLite generated for a fresh insert; intValue keeps only the low 32
        // bits, so a key above Integer.MAX_VALUE would wrap to a negative id.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(DeviceConfigInfo model) {
        // Together with updateAutoIncrement and getAutoIncrementingColumnName, this lets DBFlow
        // read and write the key of the id column.
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<DeviceConfigInfo> createSingleModelSaver() {
        // The autoincrement saver uses the hooks above so that an inserted row's generated id is
        // written back into the model.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Order follows the table's column order in getCreationQuery, with id first; returned by
     * getAllColumnProperties for queries that select every column.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]
            {
                    id,deviceClassify, connectionType,sceneClassify,commandType, minColorTemperature,maxColorTemperature,
                    haveGM,supportRGBCW,supportHSI,supportDC,supportFanMode,fanModeType,
                    supportXY,supportGroup,isHaveEffectPicker,lightType,deviceLightImageId, deviceDarkImageId,
                    groupLightImageId,groupDarkImageId, firmwareUpdateMode,gelsClassify,pixelEffectClassify,intUnit,supportDmxMode
            };

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DeviceConfigInfo model) {


        values.put("`deviceClassify`", model.getDeviceClassify());

        values.put("`connectionType`", model.getConnectionType());
        values.put("`sceneClassify`", model.getSceneClassify());

        values.put("`commandType`", model.getCommandType());
        values.put("`minColorTemperature`", model.getMinColorTemperature());

        values.put("`maxColorTemperature`", model.getMaxColorTemperature());

        // Boolean fields go in as 1 or 0 because the columns are INTEGER; loadFromCursor turns
        // them back into booleans.
        values.put("`haveGM`", model.isHaveGM() ? 1 : 0);

        values.put("`supportRGBCW`", model.isSupportRGBCW() ? 1 : 0);

        values.put("`supportHSI`", model.isSupportHSI() ? 1 : 0);

        values.put("`supportDC`", model.isSupportDC() ? 1 : 0);

        values.put("`supportFanMode`", model.isSupportFanMode() ? 1 : 0);

        values.put("`fanModeType`", model.getFanModeType());

        values.put("`supportXY`", model.isSupportXY() ? 1 : 0);


        values.put("`supportGroup`", model.isSupportGroup() ? 1 : 0);

        values.put("`isHaveEffectPicker`", model.isHaveEffectPicker() ? 1 : 0);

        values.put("`lightType`", model.getLightType());

        values.put("`deviceLightImageId`", model.getDeviceLightImageId());

        values.put("`deviceDarkImageId`", model.getDeviceDarkImageId());

        values.put("`groupLightImageId`", model.getGroupLightImageId());

        values.put("`groupDarkImageId`", model.getGroupDarkImageId());

        values.put("`firmwareUpdateMode`", model.getFirmwareUpdateMode());

        values.put("`gelsClassify`", model.getGelsClassify());

        values.put("`pixelEffectClassify`", model.getPixelEffectClassify());

        values.put("`intUnit`", model.getIntUnit());

        values.put("`supportDmxMode`", model.isSupportDmxMode() ? 1 : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues values, DeviceConfigInfo model) {

        // Adds the id and then reuses bindToInsertValues, so the full set is id plus the 25 other
        // columns; ContentValues is keyed by name, so the put order does not matter.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);


    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DeviceConfigInfo model, int start) {

        statement.bindLong(1 + start, model.getDeviceClassify());

        statement.bindLong(2 + start, model.getConnectionType());
        statement.bindLong(3 + start, model.getSceneClassify());

        statement.bindLong(4 + start, model.getCommandType());
        statement.bindLong(5 + start, model.getMinColorTemperature());

        statement.bindLong(6 + start, model.getMaxColorTemperature());

        // Booleans are bound as 1L or 0L to match the INTEGER column type.
        statement.bindLong(7 + start, model.isHaveGM() ? 1L : 0L);

        statement.bindLong(8 + start, model.isSupportRGBCW() ? 1L : 0L);

        statement.bindLong(9 + start, model.isSupportHSI() ? 1L : 0L);

        statement.bindLong(10 + start, model.isSupportDC() ? 1L : 0L);

        statement.bindLong(11 + start, model.isSupportFanMode() ? 1L : 0L);

        statement.bindLong(12 + start, model.getFanModeType());

        statement.bindLong(13 + start, model.isSupportXY() ? 1L : 0L);

        statement.bindLong(14 + start, model.isSupportGroup() ? 1L : 0L);

        statement.bindLong(15 + start, model.isHaveEffectPicker() ? 1L : 0L);

        statement.bindLong(16 + start, model.getLightType());

        statement.bindLong(17 + start, model.getDeviceLightImageId());

        statement.bindLong(18 + start, model.getDeviceDarkImageId());

        statement.bindLong(19 + start, model.getGroupLightImageId());

        statement.bindLong(20 + start, model.getGroupDarkImageId());

        statement.bindLong(21 + start, model.getFirmwareUpdateMode());

        statement.bindLong(22 + start, model.getGelsClassify());

        statement.bindLong(23 + start, model.getPixelEffectClassify());

        statement.bindLong(24 + start, model.getIntUnit());

        // Position 25 plus start is the last placeholder of either insert query, so this must stay
        // the final bind.
        statement.bindLong(25 + start, model.isSupportDmxMode() ? 1L : 0L);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DeviceConfigInfo model) {
        // The id takes placeholder 1 of getCompiledStatementQuery, which is why the remaining
        // columns are bound with start 1.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DeviceConfigInfo model) {
        // The update query has 27 placeholders: 1 is the id in SET, 2 to 26 the other columns, and
        // 27 the id in WHERE. Binding the same model id into both slots keeps the key unchanged
        // and targets the row with that id; if no row has it, nothing is updated.
        statement.bindLong(1, model.getId());

        statement.bindLong(2, model.getDeviceClassify());

        statement.bindLong(3, model.getConnectionType());
        statement.bindLong(4, model.getSceneClassify());

        statement.bindLong(5, model.getCommandType());
        statement.bindLong(6, model.getMinColorTemperature());

        statement.bindLong(7, model.getMaxColorTemperature());

        statement.bindLong(8, model.isHaveGM() ? 1L : 0L);

        statement.bindLong(9, model.isSupportRGBCW() ? 1L : 0L);

        statement.bindLong(10, model.isSupportHSI() ? 1L : 0L);

        statement.bindLong(11, model.isSupportDC() ? 1L : 0L);

        statement.bindLong(12, model.isSupportFanMode() ? 1L : 0L);

        statement.bindLong(13, model.getFanModeType());

        statement.bindLong(14, model.isSupportXY() ? 1L : 0L);

        statement.bindLong(15, model.isSupportGroup() ? 1L : 0L);

        statement.bindLong(16, model.isHaveEffectPicker() ? 1L : 0L);

        statement.bindLong(17, model.getLightType());

        statement.bindLong(18, model.getDeviceLightImageId());

        statement.bindLong(19, model.getDeviceDarkImageId());

        statement.bindLong(20, model.getGroupLightImageId());

        statement.bindLong(21, model.getGroupDarkImageId());

        statement.bindLong(22, model.getFirmwareUpdateMode());

        statement.bindLong(23, model.getGelsClassify());

        statement.bindLong(24, model.getPixelEffectClassify());

        statement.bindLong(25, model.getIntUnit());

        statement.bindLong(26, model.isSupportDmxMode() ? 1L : 0L);

        // Fills the WHERE `id`=? placeholder, the 27th in getUpdateStatementQuery.
        statement.bindLong(27, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DeviceConfigInfo model) {
        // Binds the only placeholder of getDeleteStatementQuery, so exactly the row with this id
        // is deleted.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so SQLite generates it; its 25 placeholders are filled by bindToInsertStatement
        // with start 0.
        return "INSERT INTO `DeviceConfigInfo`(`deviceClassify`,`connectionType`,`sceneClassify`,`commandType`,`minColorTemperature`,`maxColorTemperature`,`haveGM`,`supportRGBCW`,`supportHSI`,`supportDC`,`supportFanMode`,`fanModeType`,`supportXY`,`supportGroup`,`isHaveEffectPicker`,`lightType`,`deviceLightImageId`,`deviceDarkImageId`,`groupLightImageId`,`groupDarkImageId`,`firmwareUpdateMode`,`gelsClassify`,`pixelEffectClassify`,`intUnit`,`supportDmxMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id as the first of 26 columns, filled by bindToStatement.
        return "INSERT INTO `DeviceConfigInfo`(`id`,`deviceClassify`,`connectionType`,`sceneClassify`,`commandType`,`minColorTemperature`,`maxColorTemperature`,`haveGM`,`supportRGBCW`,`supportHSI`,`supportDC`,`supportFanMode`,`fanModeType`,`supportXY`,`supportGroup`,`isHaveEffectPicker`,`lightType`,`deviceLightImageId`,`deviceDarkImageId`,`groupLightImageId`,`groupDarkImageId`,`firmwareUpdateMode`,`gelsClassify`,`pixelEffectClassify`,`intUnit`,`supportDmxMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `DeviceConfigInfo` SET `id`=?,`deviceClassify`=?,`connectionType`=?,`sceneClassify`=?,`commandType`=?,`minColorTemperature`=?,`maxColorTemperature`=?,`haveGM`=?,`supportRGBCW`=?,`supportHSI`=?,`supportDC`=?,`supportFanMode`=?,`fanModeType`=?,`supportXY`=?,`supportGroup`=?,`isHaveEffectPicker`=?,`lightType`=?,`deviceLightImageId`=?,`deviceDarkImageId`=?,`groupLightImageId`=?,`groupDarkImageId`=?,`firmwareUpdateMode`=?,`gelsClassify`=?,`pixelEffectClassify`=?,`intUnit`=?,`supportDmxMode`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DeviceConfigInfo` WHERE `id`=?";
    }

    /**
     * Executed as table setup; IF NOT EXISTS makes a second run do nothing.
     */
    @Override
    public final String getCreationQuery() {
        // lightType is UNIQUE ON CONFLICT FAIL, so an insert or update that gives a second row the
        // same lightType fails that statement, which keeps at most one row per lightType. No other
        // column has a constraint or default, so they accept NULL.
        return "CREATE TABLE IF NOT EXISTS `DeviceConfigInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceClassify` INTEGER, `connectionType` INTEGER, `sceneClassify` INTEGER, `commandType` INTEGER, `minColorTemperature` INTEGER, `maxColorTemperature` INTEGER, `haveGM` INTEGER, `supportRGBCW` INTEGER, `supportHSI` INTEGER, `supportDC` INTEGER, `supportFanMode` INTEGER, `fanModeType` INTEGER, `supportXY` INTEGER, `supportGroup` INTEGER, `isHaveEffectPicker` INTEGER, `lightType` INTEGER UNIQUE ON CONFLICT FAIL, `deviceLightImageId` INTEGER, `deviceDarkImageId` INTEGER, `groupLightImageId` INTEGER, `groupDarkImageId` INTEGER, `firmwareUpdateMode` INTEGER, `gelsClassify` INTEGER, `pixelEffectClassify` INTEGER, `intUnit` INTEGER, `supportDmxMode` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DeviceConfigInfo model) {
        model.setId(cursor.getIntOrDefault("id"));

        model.setDeviceClassify(cursor.getIntOrDefault("deviceClassify"));

        model.setConnectionType(cursor.getIntOrDefault("connectionType"));
        model.setSceneClassify(cursor.getIntOrDefault("sceneClassify"));

        model.setCommandType(cursor.getIntOrDefault("commandType"));
        model.setMinColorTemperature(cursor.getIntOrDefault("minColorTemperature"));

        model.setMaxColorTemperature(cursor.getIntOrDefault("maxColorTemperature"));

        // getColumnIndex returns -1 when the column is not in the result; that case and a NULL
        // value both leave the flag false.
        int index_haveGM = cursor.getColumnIndex("haveGM");
        if (index_haveGM != -1 && !cursor.isNull(index_haveGM)) {
            model.setHaveGM(cursor.getBoolean(index_haveGM));
        } else {
            model.setHaveGM(false);
        }

        int index_supportRGBCW = cursor.getColumnIndex("supportRGBCW");
        if (index_supportRGBCW != -1 && !cursor.isNull(index_supportRGBCW)) {
            model.setSupportRGBCW(cursor.getBoolean(index_supportRGBCW));
        } else {
            model.setSupportRGBCW(false);
        }

        int index_supportHSI = cursor.getColumnIndex("supportHSI");
        if (index_supportHSI != -1 && !cursor.isNull(index_supportHSI)) {
            model.setSupportHSI(cursor.getBoolean(index_supportHSI));
        } else {
            model.setSupportHSI(false);
        }

        int index_supportDC = cursor.getColumnIndex("supportDC");
        if (index_supportDC != -1 && !cursor.isNull(index_supportDC)) {
            model.setSupportDC(cursor.getBoolean(index_supportDC));
        } else {
            model.setSupportDC(false);
        }

        int index_supportFanMode = cursor.getColumnIndex("supportFanMode");
        if (index_supportFanMode != -1 && !cursor.isNull(index_supportFanMode)) {
            model.setSupportFanMode(cursor.getBoolean(index_supportFanMode));
        } else {
            model.setSupportFanMode(false);
        }

        model.setFanModeType(cursor.getIntOrDefault("fanModeType"));

        int index_supportXY = cursor.getColumnIndex("supportXY");
        if (index_supportXY != -1 && !cursor.isNull(index_supportXY)) {
            model.setSupportXY(cursor.getBoolean(index_supportXY));
        } else {
            model.setSupportXY(false);
        }


        int index_supportGroup = cursor.getColumnIndex("supportGroup");
        if (index_supportGroup != -1 && !cursor.isNull(index_supportGroup)) {
            model.setSupportGroup(cursor.getBoolean(index_supportGroup));
        } else {
            model.setSupportGroup(false);
        }

        int index_isHaveEffectPicker = cursor.getColumnIndex("isHaveEffectPicker");
        if (index_isHaveEffectPicker != -1 && !cursor.isNull(index_isHaveEffectPicker)) {
            // The column isHaveEffectPicker is written through setHaveEffectPicker, matching the
            // isHaveEffectPicker getter used when binding.
            model.setHaveEffectPicker(cursor.getBoolean(index_isHaveEffectPicker));
        } else {
            model.setHaveEffectPicker(false);
        }

        model.setLightType(cursor.getIntOrDefault("lightType"));

        model.setDeviceLightImageId(cursor.getIntOrDefault("deviceLightImageId"));

        model.setDeviceDarkImageId(cursor.getIntOrDefault("deviceDarkImageId"));

        model.setGroupLightImageId(cursor.getIntOrDefault("groupLightImageId"));

        model.setGroupDarkImageId(cursor.getIntOrDefault("groupDarkImageId"));
        model.setFirmwareUpdateMode(cursor.getIntOrDefault("firmwareUpdateMode"));

        model.setGelsClassify(cursor.getIntOrDefault("gelsClassify"));

        model.setPixelEffectClassify(cursor.getIntOrDefault("pixelEffectClassify"));


        model.setIntUnit(cursor.getIntOrDefault("intUnit"));

        // Same missing-or-NULL fallback as the other boolean columns, giving false for rows
        // written before this column held a value.
        int index_supportDmxMode = cursor.getColumnIndex("supportDmxMode");
        if (index_supportDmxMode != -1 && !cursor.isNull(index_supportDmxMode)) {
            model.setSupportDmxMode(cursor.getBoolean(index_supportDmxMode));
        } else {
            model.setSupportDmxMode(false);
        }
    }

    @Override
    public final boolean exists(DeviceConfigInfo model, DatabaseWrapper wrapper) {
        // SQLite assigns AUTOINCREMENT keys from 1 upward, so an id of 0 or less counts as never
        // saved and returns false without a query; for id 5 it runs a count with WHERE `id`=5 and
        // reports whether any row matched.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(DeviceConfigInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DeviceConfigInfo model) {
        // The primary key is only id, so the condition is a single id equality; exists uses it,
        // and DBFlow uses it wherever it needs to match this model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
