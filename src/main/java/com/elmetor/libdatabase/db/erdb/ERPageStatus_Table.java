/*
 * Maps ERPageStatus objects to and from the SQLite table `ERPageStatus` for DBFlow, with the
 * columns id, deviceMac, lastPageNumber and isAdjustFinish. Inserts leave id to SQLite's
 * AUTOINCREMENT, and the auto-increment saver writes the new key back through updateAutoIncrement.
 * Updates, deletes and existence checks find rows by id. The creation query also makes deviceMac
 * unique, so a second row for the same MAC is refused. The adjust flag is stored as 1 or 0.
 */
package com.elmetor.libdatabase.db.erdb;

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

public final class ERPageStatus_Table extends ModelAdapter<ERPageStatus> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ERPageStatus.class, "id");

  public static final Property<String> deviceMac = new Property<String>(ERPageStatus.class, "deviceMac");

  public static final Property<Integer> lastPageNumber = new Property<Integer>(ERPageStatus.class, "lastPageNumber");

  public static final Property<Boolean> isAdjustFinish = new Property<Boolean>(ERPageStatus.class, "isAdjustFinish");

  /**
   * Listed in the same order as the columns in the creation query and the full insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,deviceMac,lastPageNumber,isAdjustFinish};

  public ERPageStatus_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ERPageStatus> getModelClass() {
    return ERPageStatus.class;
  }

  @Override
  public final String getTableName() {
    return "`ERPageStatus`";
  }

  @Override
  public final ERPageStatus newInstance() {
    return new ERPageStatus();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means both deviceMac and `deviceMac` reach the same case; any other name
    // throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`deviceMac`": {
        return deviceMac;
      }
      case "`lastPageNumber`": {
        return lastPageNumber;
      }
      case "`isAdjustFinish`": {
        return isAdjustFinish;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ERPageStatus model, Number id) {
    // Narrowed with intValue, so a row id above Integer.MAX_VALUE would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(ERPageStatus model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ERPageStatus> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ERPageStatus>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ERPageStatus model) {
    // id is left out so that SQLite assigns it; a null MAC is put as a null value.
    contentValues.put("`deviceMac`", model.getDeviceMac());
    contentValues.put("`lastPageNumber`", model.getLastPageNumber());
    // The column is INTEGER, so true is stored as 1 and false as 0.
    contentValues.put("`isAdjustFinish`", model.isAdjustFinish() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ERPageStatus model) {
    // Writes the full row: id first, then the three insert columns.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ERPageStatus model,
      int start) {
    // bindStringOrNull binds SQL NULL when the MAC is null. Slots count from start: 0 for the
    // three-placeholder insert, and 1 when bindToStatement has already put id in slot 1.
    statement.bindStringOrNull(start + 1, model.getDeviceMac());
    statement.bindLong(start + 2, model.getLastPageNumber());
    statement.bindLong(start + 3, model.isAdjustFinish() ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ERPageStatus model) {
    // Fills the four placeholders of the full insert query, with id first.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ERPageStatus model) {
    // Slots 1 to 4 are the SET values and slot 5 is the WHERE key. Both come from getId, so the id
    // is rewritten to itself.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getDeviceMac());
    statement.bindLong(3, model.getLastPageNumber());
    statement.bindLong(4, model.isAdjustFinish() ? 1 : 0);
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ERPageStatus model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ERPageStatus`(`deviceMac`,`lastPageNumber`,`isAdjustFinish`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ERPageStatus`(`id`,`deviceMac`,`lastPageNumber`,`isAdjustFinish`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ERPageStatus` SET `id`=?,`deviceMac`=?,`lastPageNumber`=?,`isAdjustFinish`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ERPageStatus` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // UNIQUE ON CONFLICT FAIL makes an insert or update that repeats an existing deviceMac stop
    // with a constraint error. SQLite still lets several rows hold NULL there, because NULLs never
    // compare equal. IF NOT EXISTS lets the query run again once the table exists.
    return "CREATE TABLE IF NOT EXISTS `ERPageStatus`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceMac` TEXT UNIQUE ON CONFLICT FAIL, `lastPageNumber` INTEGER, `isAdjustFinish` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ERPageStatus model) {
    // getIntOrDefault gives 0, and getStringOrDefault gives null, when the column is absent or
    // NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setDeviceMac(cursor.getStringOrDefault("deviceMac"));
    model.setLastPageNumber(cursor.getIntOrDefault("lastPageNumber"));
    // Read by hand: a missing column (index -1) or a NULL value sets the flag to false.
    int index_isAdjustFinish = cursor.getColumnIndex("isAdjustFinish");
    if(index_isAdjustFinish != -1 && !cursor.isNull(index_isAdjustFinish)) {
      model.setAdjustFinish(cursor.getBoolean(index_isAdjustFinish));
    } else {
      model.setAdjustFinish(false);
    }
  }

  @Override
  public final boolean exists(ERPageStatus model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false without a query. Otherwise a count query looks for a row
    // with that id, not that MAC.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ERPageStatus.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ERPageStatus model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause is id alone, even though ERPageStatus.equals compares MACs.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
