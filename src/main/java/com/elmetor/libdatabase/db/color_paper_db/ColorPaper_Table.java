/*
 * Maps ColorPaper objects to rows of the ColorPaper table for DBFlow. The static Property fields
 * name the columns for queries, the bind methods copy a model's fields into statement parameters
 * in the same order as the SQL strings below, and loadFromCursor copies a row back. Inserts leave
 * out id so SQLite assigns it, and the AutoIncrementModelSaver then hands the new key to
 * updateAutoIncrement. exists and getPrimaryConditionClause match a row by id alone, so a model's
 * id is what ties it to its row for updates and deletes.
 */
package com.elmetor.libdatabase.db.color_paper_db;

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
 * DBFlow adapter for the ColorPaper table (gels). hexColor is in the creation query, so a new
 * database has it; EffectColumnMigration adds it to tables created before version 2.
 */
public final class ColorPaper_Table extends ModelAdapter<ColorPaper> {

    public static final Property<Integer> id = new Property<Integer>(ColorPaper.class, "id");

    public static final Property<String> name = new Property<String>(ColorPaper.class, "name");

    public static final Property<String> number = new Property<String>(ColorPaper.class, "number");

    public static final Property<Integer> hue = new Property<Integer>(ColorPaper.class, "hue");

    public static final Property<Integer> saturation = new Property<Integer>(ColorPaper.class, "saturation");

    public static final Property<String> brand = new Property<String>(ColorPaper.class, "brand");

    public static final Property<String> hexColor = new Property<String>(ColorPaper.class, "hexColor");

    /**
     * Order matches the creation, compiled insert and update column lists, which are bound by
     * position.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name, number, hue, saturation, brand, hexColor};

    public ColorPaper_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ColorPaper> getModelClass() {
        return ColorPaper.class;
    }

    @Override
    public final String getTableName() {
        return "`ColorPaper`";
    }

    @Override
    public final ColorPaper newInstance() {
        return new ColorPaper();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "hue" and "`hue`" reach the same case.
        // Any other name, including a column of another table, throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                return name;
            }
            case "`number`": {
                return number;
            }
            case "`hue`": {
                return hue;
            }
            case "`saturation`": {
                return saturation;
            }
            case "`brand`": {
                return brand;
            }
            case "`hexColor`": {
                return hexColor;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ColorPaper model, Number id) {
        // Receives the key SQLite assigned on insert, narrowed to int to fit the id field.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(ColorPaper model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<ColorPaper> createSingleModelSaver() {
        // The autoincrement saver inserts through the query without id and writes the assigned key
        // back through updateAutoIncrement.
        return new AutoIncrementModelSaver<ColorPaper>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ColorPaper model) {
        // id is skipped so SQLite assigns it; the six values match getInsertStatementQuery.
        contentValues.put("`name`", model.getName());
        contentValues.put("`number`", model.getNumber());
        contentValues.put("`hue`", model.getHue());
        contentValues.put("`saturation`", model.getSaturation());
        contentValues.put("`brand`", model.getBrand());
        contentValues.put("`hexColor`", model.getHexColor());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ColorPaper model) {
        // Unlike bindToInsertValues, this includes id, so the values can address an existing row.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ColorPaper model, int start) {
        // start is the number of parameters already bound before the first of these six. It is 0
        // for getInsertStatementQuery, where name is ?1, and 1 from bindToStatement, where id
        // takes ?1 and name ?2.
        statement.bindStringOrNull(start + 1, model.getName());
        statement.bindStringOrNull(start + 2, model.getNumber());
        // hue and saturation are bound as plain ints, so a row written here never holds NULL in
        // those columns.
        statement.bindLong(start + 3, model.getHue());
        statement.bindLong(start + 4, model.getSaturation());
        statement.bindStringOrNull(start + 5, model.getBrand());
        statement.bindStringOrNull(start + 6, model.getHexColor());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ColorPaper model) {
        // Fills the seven parameters of getCompiledStatementQuery, the insert that keeps the
        // model's own id.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ColorPaper model) {
        // Parameters 1 to 7 are the SET list in column order and 8 is the WHERE id, so id is bound
        // twice. A model whose id matches no row updates nothing.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getNumber());
        statement.bindLong(4, model.getHue());
        statement.bindLong(5, model.getSaturation());
        statement.bindStringOrNull(6, model.getBrand());
        statement.bindStringOrNull(7, model.getHexColor());
        statement.bindLong(8, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ColorPaper model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ColorPaper`(`name`,`number`,`hue`,`saturation`,`brand`,`hexColor`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ColorPaper`(`id`,`name`,`number`,`hue`,`saturation`,`brand`,`hexColor`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ColorPaper` SET `id`=?,`name`=?,`number`=?,`hue`=?,`saturation`=?,`brand`=?,`hexColor`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ColorPaper` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Column order here follows ALL_COLUMN_PROPERTIES. AUTOINCREMENT keeps SQLite from reusing
        // the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `ColorPaper`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `number` TEXT, `hue` INTEGER, `saturation` INTEGER, `brand` TEXT, `hexColor` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ColorPaper model) {
        // getIntOrDefault and getStringOrDefault give 0 and null when a column is NULL or missing
        // from the cursor, so a projection without some columns still loads.
        model.setId(cursor.getIntOrDefault("id"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setNumber(cursor.getStringOrDefault("number"));
        model.setHue(cursor.getIntOrDefault("hue"));
        model.setSaturation(cursor.getIntOrDefault("saturation"));
        model.setBrand(cursor.getStringOrDefault("brand"));
        model.setHexColor(cursor.getStringOrDefault("hexColor"));
    }

    @Override
    public final boolean exists(ColorPaper model, DatabaseWrapper wrapper) {
        // Ids of 0 or less are taken as never inserted, so no query runs.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(ColorPaper.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ColorPaper model) {
        // Matches on id only, the same condition the update and delete queries use.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
