// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.saveable;

/**
 * For tables with an autoincrement key: a model without an id (0) is inserted without it, so
 * SQLite assigns one; a model with an id is inserted with that id.
 */
public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    protected boolean insertsWithId(TModel model) {
        return getModelAdapter().hasAutoIncrement(model);
    }
}
