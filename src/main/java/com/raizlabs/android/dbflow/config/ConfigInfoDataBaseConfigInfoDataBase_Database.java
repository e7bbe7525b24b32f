/*
 * Sets up the DBFlow database named ConfigInfo at schema version 9 with one adapter for
 * DeviceConfigInfo. Consistency checks, backup and foreign-key support are all turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.elmetor.libdatabase.db.pagestatusdb.ConfigInfoDataBase;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo_Table;

public final class ConfigInfoDataBaseConfigInfoDataBase_Database extends DatabaseDefinition {
  public ConfigInfoDataBaseConfigInfoDataBase_Database(DatabaseHolder holder) {
    addModelAdapter(new DeviceConfigInfo_Table(this), holder);
    // The only migration registered here is keyed to version 9, which is the current schema
    // version returned below.
    addMigration(9, new ConfigInfoDataBase.DeviceConfigMigration2(DeviceConfigInfo.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return ConfigInfoDataBase.class;
  }

  @Override
  public final String getDatabaseName() {
    // The name passed to DBFlow is ConfigInfo, not the class name ConfigInfoDataBase.
    return "ConfigInfo";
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
    return 9;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
