/*
 * Maps ABParam objects to and from the SQLite table `ABParam` for DBFlow, with the columns id,
 * pointA, pointB, length and isAuto. Saving uses an auto-increment saver. Inserts bind every
 * column except id so that SQLite assigns it, and updateAutoIncrement then writes the new key back
 * into the model. Updates, deletes, existence checks and the primary-key clause all find rows by
 * id alone. Booleans are written as 1 or 0, and a missing or NULL value reads back as false.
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

public final class ABParam_Table extends ModelAdapter<ABParam> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ABParam.class, "id");

  public static final Property<Integer> pointA = new Property<Integer>(ABParam.class, "pointA");

  public static final Property<Integer> pointB = new Property<Integer>(ABParam.class, "pointB");

  public static final Property<Integer> length = new Property<Integer>(ABParam.class, "length");

  public static final Property<Boolean> isAuto = new Property<Boolean>(ABParam.class, "isAuto");

  /**
   * Listed in the same order as the columns in the creation query and the full insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,pointA,pointB,length,isAuto};

  public ABParam_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ABParam> getModelClass() {
    return ABParam.class;
  }

  @Override
  public final String getTableName() {
    return "`ABParam`";
  }

  @Override
  public final ABParam newInstance() {
    return new ABParam();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means both pointA and `pointA` reach the same case; any other name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`pointA`": {
        return pointA;
      }
      case "`pointB`": {
        return pointB;
      }
      case "`length`": {
        return length;
      }
      case "`isAuto`": {
        return isAuto;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ABParam model, Number id) {
    // The key arrives as a Number and is narrowed with intValue, so a row id above
    // Integer.MAX_VALUE would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(ABParam model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ABParam> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ABParam>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ABParam model) {
    // id is left out so that the AUTOINCREMENT column gets its value from SQLite.
    contentValues.put("`pointA`", model.getPointA());
    contentValues.put("`pointB`", model.getPointB());
    contentValues.put("`length`", model.getLength());
    // The column is INTEGER, so true is stored as 1 and false as 0.
    contentValues.put("`isAuto`", model.isAuto() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ABParam model) {
    contentValues.put("`id`", model.getId());
    // id goes in first, followed by the same four columns the insert path uses.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ABParam model, int start) {
    // Slots are counted from start. With start 0, pointA lands on placeholder 1 of the four-column
    // insert. With start 1 from bindToStatement, it lands on placeholder 2, after id.
    statement.bindLong(start + 1, model.getPointA());
    statement.bindLong(start + 2, model.getPointB());
    statement.bindLong(start + 3, model.getLength());
    statement.bindLong(start + 4, model.isAuto() ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ABParam model) {
    // Fills the five placeholders of the full insert query, with id first.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ABParam model) {
    // Placeholders 1 to 5 are the SET values and placeholder 6 is the WHERE key. Both come from
    // getId, so the row keeps its own id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getPointA());
    statement.bindLong(3, model.getPointB());
    statement.bindLong(4, model.getLength());
    statement.bindLong(5, model.isAuto() ? 1 : 0);
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ABParam model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ABParam`(`pointA`,`pointB`,`length`,`isAuto`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ABParam`(`id`,`pointA`,`pointB`,`length`,`isAuto`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ABParam` SET `id`=?,`pointA`=?,`pointB`=?,`length`=?,`isAuto`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ABParam` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this query run again without error once the table is there. AUTOINCREMENT
    // stops SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `ABParam`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pointA` INTEGER, `pointB` INTEGER, `length` INTEGER, `isAuto` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ABParam model) {
    // getIntOrDefault gives 0 when a column is absent from the cursor or holds NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setPointA(cursor.getIntOrDefault("pointA"));
    model.setPointB(cursor.getIntOrDefault("pointB"));
    model.setLength(cursor.getIntOrDefault("length"));
    // The boolean column is read by hand: a missing column (index -1) or a NULL value sets the
    // flag to false.
    int index_isAuto = cursor.getColumnIndex("isAuto");
    if(index_isAuto != -1 && !cursor.isNull(index_isAuto)) {
      model.setAuto(cursor.getBoolean(index_isAuto));
    } else {
      model.setAuto(false);
    }
  }

  @Override
  public final boolean exists(ABParam model, DatabaseWrapper wrapper) {
    // An id of 0 or below means the model was never stored, so this returns false without
    // querying. Otherwise a count query checks for a row with that id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ABParam.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ABParam model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause is the single condition that id equals the model's id.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
