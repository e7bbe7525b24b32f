// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** The work a transaction runs on the database. */
public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
