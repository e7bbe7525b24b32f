/*
 * Holds the effect database's name and version constants together with three DBFlow
 * AlterTableMigration subclasses, one each for the SoldafenGroup, SoldafenDevice and
 * UserLightEffect tables. Each migration hands its table class straight to the AlterTableMigration
 * constructor and overrides onPreMigrate without adding any statements.
 */
package com.elmetor.libdatabase.db.effectdb

import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration

// database parameters
object UserEffectDataBase {
    const val VERSION = 1
    private const val ALTER_PRIORITY = 1
    const val NAME = "EffectDatabase"


    class GroupColumnMigration(table: Class<SoldafenGroup?>?) :
        AlterTableMigration<SoldafenGroup?>(table){
        override fun onPreMigrate() {
        }

    }

    class DeviceColumnMigration(table: Class<SoldafenDevice?>?) :
        AlterTableMigration<SoldafenDevice?>(table) {
        override fun onPreMigrate() {
        }

    }

    class EffectColumnMigration(table: Class<UserLightEffect>?) :
        AlterTableMigration<UserLightEffect>(table) {
        override fun onPreMigrate() {
        }

    }
}
