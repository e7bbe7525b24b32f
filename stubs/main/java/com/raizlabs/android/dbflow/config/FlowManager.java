// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Entry point: init loads the app's generated database holder; databases open on first use, in
 * the context given to init, as "<database name>.db".
 */
public final class FlowManager {
    private static final String DEFAULT_DATABASE_HOLDER_CLASSNAME =
            "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    /**
     * Loads the holder once; a later init with the same application context keeps it, one with
     * another context (a new application) closes the databases opened in the old one first.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        if (config != null && config.getContext() != flowConfig.getContext()) {
            destroy();
        }
        config = flowConfig;
        if (databaseHolder == null) {
            try {
                databaseHolder = (DatabaseHolder) Class.forName(DEFAULT_DATABASE_HOLDER_CLASSNAME)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing generated holder class makes init throw here, unlike DBFlow's init,
                // which only logs a warning and carries on.
                throw new IllegalStateException("Cannot load " + DEFAULT_DATABASE_HOLDER_CLASSNAME, e);
            }
        }
    }

    /** Closes every open database and forgets the configuration; init must run again before use. */
    public static synchronized void destroy() {
        if (databaseHolder != null) {
            for (DatabaseDefinition definition : databaseHolder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        databaseHolder = null;
        config = null;
    }

    public static synchronized Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager is not initialized: call FlowManager.init first");
        }
        return config.getContext();
    }

    private static synchronized DatabaseHolder holder() {
        if (databaseHolder == null) {
            throw new IllegalStateException("FlowManager is not initialized: call FlowManager.init first");
        }
        return databaseHolder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            // Here an unregistered database class, or an unregistered table in
            // getDatabaseForTable, gives IllegalArgumentException, unlike DBFlow, which throws its
            // own InvalidDBConfiguration.
            throw new IllegalArgumentException("Database: " + databaseClass.getName() + " is not a registered Database");
        }
        return definition;
    }

    public static DatabaseWrapper getWritableDatabase(Class<?> databaseClass) {
        return getDatabase(databaseClass).getWritableDatabase();
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException("Model object: " + table.getName() + " is not registered with a Database");
        }
        return definition;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> modelClass) {
        return getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
