/*
 * Sets up the DBFlow database named ColorPaperDatabase at schema version 2 with a single
 * ColorPaper table adapter. Consistency checks, backup and foreign-key support are all turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.elmetor.libdatabase.db.color_paper_db.ColorPaper;
import com.elmetor.libdatabase.db.color_paper_db.ColorPaperDatabase;
import com.elmetor.libdatabase.db.color_paper_db.ColorPaper_Table;

public final class ColorPaperDatabaseColorPaperDatabase_Database extends DatabaseDefinition {
  public ColorPaperDatabaseColorPaperDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new ColorPaper_Table(this), holder);
    // This migration is keyed to version 2, the same as getDatabaseVersion, so it belongs to the
    // upgrade that reaches the current schema.
    addMigration(2, new ColorPaperDatabase.EffectColumnMigration(ColorPaper.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return ColorPaperDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return "ColorPaperDatabase";
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // This version has to stay in step with the migration version registered in the constructor.
    return 2;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
