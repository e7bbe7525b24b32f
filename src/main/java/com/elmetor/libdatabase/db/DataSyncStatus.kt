/*
 * Sync states for a record, each carrying a fixed integer code from 0 to 3.
 */
package com.elmetor.libdatabase.db

enum class DataSyncStatus(val code: Int) {
    ADD(0), NORMAL(1), EDIT(2), DELETED(3)
}
