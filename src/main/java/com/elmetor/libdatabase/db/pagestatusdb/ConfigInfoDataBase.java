/*
 * Declares the DBFlow database named by NAME at schema version 9, which the DeviceConfigInfo table
 * adapter belongs to, and registers an alter-table migration tied to schema version 2.
 */
package com.elmetor.libdatabase.db.pagestatusdb;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

@Database(version = ConfigInfoDataBase.VERSION, name = ConfigInfoDataBase.NAME)
public class ConfigInfoDataBase {
    public static final String NAME = "ConfigInfo";

    public static final int VERSION = 9;

    /**
     * DBFlow runs this migration when an installed database below version 2 is upgraded; the
     * DeviceConfigInfo type argument selects the table it alters.
     */
    @Migration(version = 2, database = ConfigInfoDataBase.class)
    public static class DeviceConfigMigration2 extends AlterTableMigration<DeviceConfigInfo> {

        public DeviceConfigMigration2(Class<DeviceConfigInfo> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            super.onPreMigrate();
        }
    }


}
