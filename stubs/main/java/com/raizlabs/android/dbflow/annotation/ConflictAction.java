// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    /**
     * DBFlow's enum also has NONE, ROLLBACK, ABORT, IGNORE and REPLACE.
     */
    FAIL
}
