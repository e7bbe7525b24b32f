/*
 * Sets up the DBFlow database named PageStatusDatabase at schema version 1 with a single
 * PageStatus table adapter and no migrations. Consistency checks, backup and foreign-key support
 * are all turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.elmetor.libdatabase.db.pagedb.PageStatusDatabase;
import com.elmetor.libdatabase.db.pagedb.PageStatus_Table;

public final class PageStatusDatabasePageStatusDatabase_Database extends DatabaseDefinition {
  public PageStatusDatabasePageStatusDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new PageStatus_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return PageStatusDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return "PageStatusDatabase";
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
    // At version 1 there is no earlier schema for any migration to start from.
    return 1;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
