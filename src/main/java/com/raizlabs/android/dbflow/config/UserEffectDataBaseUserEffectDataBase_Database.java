/*
 * Sets up the DBFlow database named EffectDatabase at schema version 1. It holds devices, groups,
 * scenes and user light effects, which come from two packages. Column migrations are attached for
 * devices, effects and groups. Consistency checks, backup and foreign-key support are all turned
 * off.
 */
package com.raizlabs.android.dbflow.config;

import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect_Table;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice_Table;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup_Table;
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene_Table;

public final class UserEffectDataBaseUserEffectDataBase_Database extends DatabaseDefinition {
  public UserEffectDataBaseUserEffectDataBase_Database(DatabaseHolder holder) {
    addModelAdapter(new SoldafenDevice_Table(this), holder);
    addModelAdapter(new SoldafenGroup_Table(this), holder);
    addModelAdapter(new SoldafenScene_Table(this), holder);
    addModelAdapter(new UserLightEffect_Table(this), holder);
    // All three migrations share version 1. DBFlow keeps migrations for the same version in a
    // list, in the order they are added: device, then effect, then group.
    addMigration(1, new UserEffectDataBase.DeviceColumnMigration(SoldafenDevice.class));
    addMigration(1, new UserEffectDataBase.EffectColumnMigration(UserLightEffect.class));
    // The scenes table has no migration here, so only three of the four tables are covered.
    addMigration(1, new UserEffectDataBase.GroupColumnMigration(SoldafenGroup.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return UserEffectDataBase.class;
  }

  @Override
  public final String getDatabaseName() {
    // The database is opened under the name EffectDatabase, which differs from the class name
    // UserEffectDataBase.
    return "EffectDatabase";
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
    return 1;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
