// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stores models with the adapter's statements: save updates an existing row, else inserts; an
 * insert writes the new row id back into the model and a delete resets it to 0.
 */
public class ModelSaver<TModel> {
    protected static final int INSERT_FAILED = -1;

    private ModelAdapter<TModel> modelAdapter;

    public void setModelAdapter(ModelAdapter<TModel> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<TModel> getModelAdapter() {
        return modelAdapter;
    }

    /**
     * No model change notification is sent from this saver, unlike DBFlow's ModelSaver, which
     * notifies listeners after a successful save, insert, update or delete.
     */
    public boolean save(TModel model, DatabaseWrapper wrapper) {
        boolean exists = modelAdapter.exists(model, wrapper);
        if (exists) {
            exists = update(model, wrapper);
        }
        if (!exists) {
            exists = insert(model, wrapper) > INSERT_FAILED;
        }
        return exists;
    }

    /** Whether the insert binds the model's own id (the full-row statement). */
    protected boolean insertsWithId(TModel model) {
        return false;
    }

    public long insert(TModel model, DatabaseWrapper wrapper) {
        boolean withId = insertsWithId(model);
        DatabaseStatement statement = wrapper.compileStatement(withId
                ? modelAdapter.getCompiledStatementQuery() : modelAdapter.getInsertStatementQuery());
        try {
            modelAdapter.saveForeignKeys(model, wrapper);
            if (withId) {
                modelAdapter.bindToStatement(statement, model);
            } else {
                modelAdapter.bindToInsertStatement(statement, model, 0);
            }
            long id = statement.executeInsert();
            if (id > INSERT_FAILED) {
                modelAdapter.updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    public boolean update(TModel model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getUpdateStatementQuery());
        try {
            modelAdapter.saveForeignKeys(model, wrapper);
            modelAdapter.bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }

    public boolean delete(TModel model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getDeleteStatementQuery());
        try {
            modelAdapter.deleteForeignKeys(model, wrapper);
            modelAdapter.bindToDeleteStatement(statement, model);
            boolean success = statement.executeUpdateDelete() != 0;
            modelAdapter.updateAutoIncrement(model, 0);
            return success;
        } finally {
            statement.close();
        }
    }
}
