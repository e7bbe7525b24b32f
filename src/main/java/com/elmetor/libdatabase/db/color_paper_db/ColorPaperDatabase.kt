/*
 * Holds the name and version of the ColorPaper database, plus a migration that adds the text
 * column hexColor to the ColorPaper table.
 */
package com.elmetor.libdatabase.db.color_paper_db

import com.raizlabs.android.dbflow.sql.SQLiteType
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration

object ColorPaperDatabase {
    const val NAME: String = "ColorPaperDatabase"
    const val VERSION = 2

    class EffectColumnMigration(table: Class<ColorPaper>): AlterTableMigration<ColorPaper>(table) {
        override fun onPreMigrate() {
            addColumn(SQLiteType.TEXT, "hexColor");
        }
    }
}
