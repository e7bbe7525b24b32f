/*
 * Sets up the DBFlow database named ERInfo at schema version 3. It holds four tables: AB
 * parameters, page status, realtime parameters and timelapse parameters. Consistency checks,
 * backup and foreign-key support are all turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.elmetor.libdatabase.db.erdb.ABParam_Table;
import com.elmetor.libdatabase.db.erdb.ERDataBase;
import com.elmetor.libdatabase.db.erdb.ERPageStatus_Table;
import com.elmetor.libdatabase.db.erdb.RealtimeParam_Table;
import com.elmetor.libdatabase.db.erdb.TimelapseParam_Table;

public final class ERDataBaseERDataBase_Database extends DatabaseDefinition {
  /**
   * Each adapter is added to this definition and to the shared holder. No migrations are
   * registered in this class.
   */
  public ERDataBaseERDataBase_Database(DatabaseHolder holder) {
    addModelAdapter(new ABParam_Table(this), holder);
    addModelAdapter(new ERPageStatus_Table(this), holder);
    addModelAdapter(new RealtimeParam_Table(this), holder);
    addModelAdapter(new TimelapseParam_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return ERDataBase.class;
  }

  @Override
  public final String getDatabaseName() {
    // The database is opened under the name ERInfo, which differs from the class name ERDataBase.
    return "ERInfo";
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
    return 3;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
