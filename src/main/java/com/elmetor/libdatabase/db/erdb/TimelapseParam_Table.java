/*
 * Maps the TimelapseParam model onto the `TimelapseParam` SQLite table for DBFlow, using the
 * integer `id` column as an autoincrement primary key. The static Property fields name each column
 * for type-safe queries, and getProperty resolves a column name back to one of them. The bind
 * methods copy model getters into ContentValues or into positional statement parameters that must
 * line up with the placeholders in the matching query strings. loadFromCursor runs the other way
 * and resolves the linked ABParam by issuing its own lookup on `abParam_id`. saveForeignKeys and
 * deleteForeignKeys carry save and delete through to that ABParam in code.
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

/**
 * This is generated code. Do not modify. Modify {@link TimelapseParam} instead.
 */
public final class TimelapseParam_Table extends ModelAdapter<TimelapseParam> {
  /**
   * Autoincrement primary key; the 14-column insert leaves it out so SQLite assigns it.
   */
  public static final Property<Integer> id = new Property<>(TimelapseParam.class, "id");

  public static final Property<String> name = new Property<>(TimelapseParam.class, "name");

  public static final Property<Integer> fps = new Property<>(TimelapseParam.class, "fps");

  public static final Property<Integer> timeLength = new Property<>(TimelapseParam.class, "timeLength");

  public static final Property<Integer> shutterSpeed = new Property<>(TimelapseParam.class, "shutterSpeed");

  public static final Property<Integer> singleFrameTime = new Property<>(TimelapseParam.class, "singleFrameTime");

  public static final Property<Boolean> isStarted = new Property<>(TimelapseParam.class, "isStarted");

  public static final Property<Boolean> isAutoAB = new Property<>(TimelapseParam.class, "isAutoAB");

  public static final Property<Boolean> isBtoA = new Property<>(TimelapseParam.class, "isBtoA");

  /**
   * Holds only the linked ABParam's id; the model keeps the ABParam object, which loadFromCursor
   * rebuilds from this value with a second query.
   */
  public static final Property<Integer> abParam_id = new Property<>(TimelapseParam.class, "abParam_id");

  public static final Property<String> deviceMac = new Property<>(TimelapseParam.class, "deviceMac");

  public static final Property<Boolean> isPageStatus = new Property<>(TimelapseParam.class, "isPageStatus");

  public static final Property<Long> createTimestamp = new Property<>(TimelapseParam.class, "createTimestamp");

  public static final Property<Boolean> isEightyCentimeters = new Property<>(TimelapseParam.class, "isEightyCentimeters");

  public static final Property<Integer> trackTagCode = new Property<>(TimelapseParam.class, "trackTagCode");

  /**
   * Same column order as getCompiledStatementQuery and the creation query, with `id` first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,fps,timeLength,shutterSpeed,singleFrameTime,isStarted,isAutoAB,isBtoA,abParam_id,deviceMac,isPageStatus,createTimestamp,isEightyCentimeters,trackTagCode};

  public TimelapseParam_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TimelapseParam> getModelClass() {
    return TimelapseParam.class;
  }

  @Override
  public final String getTableName() {
    return "`TimelapseParam`";
  }

  @Override
  public final TimelapseParam newInstance() {
    return new TimelapseParam();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Backtick-quoting first lets both "fps" and "`fps`" match the quoted case labels; any name
    // that matches no case throws instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`fps`": {
        return fps;
      }
      case "`timeLength`": {
        return timeLength;
      }
      case "`shutterSpeed`": {
        return shutterSpeed;
      }
      case "`singleFrameTime`": {
        return singleFrameTime;
      }
      case "`isStarted`": {
        return isStarted;
      }
      case "`isAutoAB`": {
        return isAutoAB;
      }
      case "`isBtoA`": {
        return isBtoA;
      }
      case "`abParam_id`": {
        return abParam_id;
      }
      case "`deviceMac`": {
        return deviceMac;
      }
      case "`isPageStatus`": {
        return isPageStatus;
      }
      case "`createTimestamp`": {
        return createTimestamp;
      }
      case "`isEightyCentimeters`": {
        return isEightyCentimeters;
      }
      case "`trackTagCode`": {
        return trackTagCode;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(TimelapseParam model, Number id) {
    // The new key arrives as a Number, such as a long row id after an insert; intValue narrows it
    // to the model's int id so later updates and deletes can find the row.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(TimelapseParam model) {
    // An id of 0 or below marks a model that has not been saved yet, which exists relies on.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<TimelapseParam> createSingleModelSaver() {
    // Uses the saver for models whose key is the autoincrement `id` column, so that column is left
    // for SQLite to assign.
    return new AutoIncrementModelSaver<TimelapseParam>();
  }

  /**
   * Saves the foreign keys to table. Do this if not SQL foreign keys.
   */
  @Override
  public final void saveForeignKeys(TimelapseParam model, DatabaseWrapper wrapper) {
    // Saves the related ABParam through the same wrapper, so its row and id can exist by the time
    // abParam_id is bound from getAbParam().getId().
    if(model.getAbParam() != null) {
       model.getAbParam().save(wrapper);
    }
  }

  /**
   * Deletes the foreign keys to table. Do this if not SQL foreign keys.
   */
  @Override
  public final void deleteForeignKeys(TimelapseParam model, DatabaseWrapper wrapper) {
    // The cascade is done here in code because the table's foreign key is declared ON DELETE NO
    // ACTION; a null ABParam is skipped.
    if(model.getAbParam() != null) {
      model.getAbParam().delete(wrapper);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TimelapseParam model) {
    // `id` is left out so the database assigns it; each boolean is stored as 1 or 0 because SQLite
    // columns hold them as INTEGER.
    values.put("`name`", model.getName());
    values.put("`fps`", model.getFps());
    values.put("`timeLength`", model.getTimeLength());
    values.put("`shutterSpeed`", model.getShutterSpeed());
    values.put("`singleFrameTime`", model.getSingleFrameTime());
    values.put("`isStarted`", model.isStarted() ? 1 : 0);
    values.put("`isAutoAB`", model.isAutoAB() ? 1 : 0);
    values.put("`isBtoA`", model.isBtoA() ? 1 : 0);
    // With no ABParam the column becomes SQL NULL, which loadFromCursor reads back as a null
    // ABParam.
    if (model.getAbParam() != null) {
      values.put("`abParam_id`", model.getAbParam().getId());
    } else {
      values.putNull("`abParam_id`");
    }
    values.put("`deviceMac`", model.getDeviceMac());
    values.put("`isPageStatus`", model.isPageStatus() ? 1 : 0);
    values.put("`createTimestamp`", model.getCreateTimestamp());
    values.put("`isEightyCentimeters`", model.isEightyCentimeters() ? 1 : 0);
    values.put("`trackTagCode`", model.getTrackTagCode());
  }

  @Override
  public final void bindToContentValues(ContentValues values, TimelapseParam model) {
    // Writes the full row, key included, by putting `id` and then reusing the insert binding for
    // the other 14 columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TimelapseParam model,
      int start) {
    // Positions are offset by start: with start 0 name is ?1 and trackTagCode ?14, matching the 14
    // placeholders of getInsertStatementQuery; with start 1 they shift to ?2 through ?15.
    statement.bindStringOrNull(start + 1, model.getName());
    statement.bindLong(start + 2, model.getFps());
    statement.bindLong(start + 3, model.getTimeLength());
    statement.bindLong(start + 4, model.getShutterSpeed());
    statement.bindLong(start + 5, model.getSingleFrameTime());
    statement.bindLong(start + 6, model.isStarted() ? 1L: 0L);
    statement.bindLong(start + 7, model.isAutoAB() ? 1L: 0L);
    statement.bindLong(start + 8, model.isBtoA() ? 1L: 0L);
    if (model.getAbParam() != null) {
      statement.bindLong(start + 9, model.getAbParam().getId());
    } else {
      statement.bindNull(start + 9);
    }
    statement.bindStringOrNull(start + 10, model.getDeviceMac());
    statement.bindLong(start + 11, model.isPageStatus() ? 1L: 0L);
    statement.bindLong(start + 12, model.getCreateTimestamp());
    statement.bindLong(start + 13, model.isEightyCentimeters() ? 1L: 0L);
    statement.bindLong(start + 14, model.getTrackTagCode());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TimelapseParam model) {
    // `id` takes ?1 and start 1 shifts every other column up by one, matching the 15 placeholders
    // of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TimelapseParam model) {
    // Parameters 1 to 15 set every column, `id` included, and 16 fills the WHERE clause; both come
    // from getId, so the key is rewritten with its own value and the row is matched by it.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindLong(3, model.getFps());
    statement.bindLong(4, model.getTimeLength());
    statement.bindLong(5, model.getShutterSpeed());
    statement.bindLong(6, model.getSingleFrameTime());
    statement.bindLong(7, model.isStarted() ? 1L: 0L);
    statement.bindLong(8, model.isAutoAB() ? 1L: 0L);
    statement.bindLong(9, model.isBtoA() ? 1L: 0L);
    if (model.getAbParam() != null) {
      statement.bindLong(10, model.getAbParam().getId());
    } else {
      statement.bindNull(10);
    }
    statement.bindStringOrNull(11, model.getDeviceMac());
    statement.bindLong(12, model.isPageStatus() ? 1L: 0L);
    statement.bindLong(13, model.getCreateTimestamp());
    statement.bindLong(14, model.isEightyCentimeters() ? 1L: 0L);
    statement.bindLong(15, model.getTrackTagCode());
    statement.bindLong(16, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TimelapseParam model) {
    // The delete query has one placeholder, the `id` in its WHERE clause.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Column order here must match the start-relative positions in bindToInsertStatement.
    return "INSERT INTO `TimelapseParam`(`name`,`fps`,`timeLength`,`shutterSpeed`,`singleFrameTime`,`isStarted`,`isAutoAB`,`isBtoA`,`abParam_id`,`deviceMac`,`isPageStatus`,`createTimestamp`,`isEightyCentimeters`,`trackTagCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TimelapseParam`(`id`,`name`,`fps`,`timeLength`,`shutterSpeed`,`singleFrameTime`,`isStarted`,`isAutoAB`,`isBtoA`,`abParam_id`,`deviceMac`,`isPageStatus`,`createTimestamp`,`isEightyCentimeters`,`trackTagCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TimelapseParam` SET `id`=?,`name`=?,`fps`=?,`timeLength`=?,`shutterSpeed`=?,`singleFrameTime`=?,`isStarted`=?,`isAutoAB`=?,`isBtoA`=?,`abParam_id`=?,`deviceMac`=?,`isPageStatus`=?,`createTimestamp`=?,`isEightyCentimeters`=?,`trackTagCode`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TimelapseParam` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // `name` is UNIQUE ON CONFLICT FAIL, so inserting or updating a row to a name another row
    // already has fails that statement. The referenced table name for ABParam is looked up at
    // runtime through FlowManager.
    return "CREATE TABLE IF NOT EXISTS `TimelapseParam`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT UNIQUE ON CONFLICT FAIL, `fps` INTEGER, `timeLength` INTEGER, `shutterSpeed` INTEGER, `singleFrameTime` INTEGER, `isStarted` INTEGER, `isAutoAB` INTEGER, `isBtoA` INTEGER, `abParam_id` INTEGER, `deviceMac` TEXT, `isPageStatus` INTEGER, `createTimestamp` INTEGER, `isEightyCentimeters` INTEGER, `trackTagCode` INTEGER, FOREIGN KEY(`abParam_id`) REFERENCES " + FlowManager.getTableName(ABParam.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TimelapseParam model) {
    // The OrDefault readers fall back to a default when the column is absent from the cursor or
    // holds NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setFps(cursor.getIntOrDefault("fps"));
    model.setTimeLength(cursor.getIntOrDefault("timeLength"));
    model.setShutterSpeed(cursor.getIntOrDefault("shutterSpeed"));
    model.setSingleFrameTime(cursor.getIntOrDefault("singleFrameTime"));
    // getColumnIndex returns -1 when the cursor lacks the column, for example when a query selects
    // only some columns; a missing or NULL value becomes false.
    int index_isStarted = cursor.getColumnIndex("isStarted");
    if(index_isStarted != -1 && !cursor.isNull(index_isStarted)) {
      model.setStarted(cursor.getBoolean(index_isStarted));
    } else {
      model.setStarted(false);
    }
    int index_isAutoAB = cursor.getColumnIndex("isAutoAB");
    if(index_isAutoAB != -1 && !cursor.isNull(index_isAutoAB)) {
      model.setAutoAB(cursor.getBoolean(index_isAutoAB));
    } else {
      model.setAutoAB(false);
    }
    int index_isBtoA = cursor.getColumnIndex("isBtoA");
    if(index_isBtoA != -1 && !cursor.isNull(index_isBtoA)) {
      model.setBtoA(cursor.getBoolean(index_isBtoA));
    } else {
      model.setBtoA(false);
    }
    // A present, non-null id triggers a separate single-row query on ABParam per loaded row; if no
    // ABParam has that id, querySingle yields null and the model's ABParam ends up null.
    int index_abParam_id = cursor.getColumnIndex("abParam_id");
    if(index_abParam_id != -1 && !cursor.isNull(index_abParam_id)) {
      model.setAbParam((ABParam) SQLite.select()
          .from(ABParam.class).where()
          .and(ABParam_Table.id.eq(cursor.getInt(index_abParam_id)))
          .querySingle());
    } else {
      model.setAbParam(null);
    }
    model.setDeviceMac(cursor.getStringOrDefault("deviceMac"));
    int index_isPageStatus = cursor.getColumnIndex("isPageStatus");
    if(index_isPageStatus != -1 && !cursor.isNull(index_isPageStatus)) {
      model.setPageStatus(cursor.getBoolean(index_isPageStatus));
    } else {
      model.setPageStatus(false);
    }
    // Read as a long to keep the full 64-bit width that bindLong stored.
    model.setCreateTimestamp(cursor.getLongOrDefault("createTimestamp"));
    int index_isEightyCentimeters = cursor.getColumnIndex("isEightyCentimeters");
    if(index_isEightyCentimeters != -1 && !cursor.isNull(index_isEightyCentimeters)) {
      model.setEightyCentimeters(cursor.getBoolean(index_isEightyCentimeters));
    } else {
      model.setEightyCentimeters(false);
    }
    model.setTrackTagCode(cursor.getIntOrDefault("trackTagCode"));
  }

  @Override
  public final boolean exists(TimelapseParam model, DatabaseWrapper wrapper) {
    // An id of 0 or below short-circuits to false without querying; otherwise a count query on the
    // primary-key clause decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(TimelapseParam.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TimelapseParam model) {
    // The clause holds only `id` equal to the model's id, so two models with the same id refer to
    // the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
