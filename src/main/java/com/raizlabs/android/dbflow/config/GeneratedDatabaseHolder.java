/*
 * Construction alone registers everything, so a database definition not built in this constructor
 * stays unknown to FlowManager.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Builds the five database definitions; each registers its tables with this holder, which
 * FlowManager.init loads by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new ColorPaperDatabaseColorPaperDatabase_Database(this);
    new ConfigInfoDataBaseConfigInfoDataBase_Database(this);
    new ERDataBaseERDataBase_Database(this);
    new PageStatusDatabasePageStatusDatabase_Database(this);
    new UserEffectDataBaseUserEffectDataBase_Database(this);
  }
}
