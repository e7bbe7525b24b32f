package com.elmetor.libdatabase.db.groupsdb;

/**
 * The database named in the table annotations of SoldafenDevice and SoldafenGroup. No generated
 * definition registers it: the committed SoldafenDevice_Table and SoldafenGroup_Table are
 * registered with UserEffectDataBase, and that is where those rows are stored.
 */
public class DeviceGroupDB {

}
