// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** A model that stores itself through the model adapter of its class. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseModel {
    private transient ModelAdapter modelAdapter;

    public void load() {
        getModelAdapter().load(this);
    }

    public void load(DatabaseWrapper wrapper) {
        getModelAdapter().load(this, wrapper);
    }

    /** Updates the row when it exists, else inserts it. */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean save(DatabaseWrapper wrapper) {
        return getModelAdapter().save(this, wrapper);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    public boolean delete(DatabaseWrapper wrapper) {
        return getModelAdapter().delete(this, wrapper);
    }

    public boolean update() {
        return getModelAdapter().update(this);
    }

    public boolean update(DatabaseWrapper wrapper) {
        return getModelAdapter().update(this, wrapper);
    }

    public long insert() {
        return getModelAdapter().insert(this);
    }

    public long insert(DatabaseWrapper wrapper) {
        return getModelAdapter().insert(this, wrapper);
    }

    public boolean exists() {
        return getModelAdapter().exists(this);
    }

    public boolean exists(DatabaseWrapper wrapper) {
        return getModelAdapter().exists(this, wrapper);
    }

    public ModelAdapter getModelAdapter() {
        if (modelAdapter == null) {
            modelAdapter = FlowManager.getModelAdapter(getClass());
        }
        return modelAdapter;
    }
}
