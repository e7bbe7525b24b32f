// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its work inside one SQLite transaction on the single background transaction thread, in the
 * order transactions were executed; the success or error callback then runs on the main thread.
 * Without an error callback a failure is thrown on the transaction thread.
 */
public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    /**
     * One static queue serves every database and transaction, where DBFlow hands each transaction
     * to its own database's transaction manager.
     */
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Success successCallback;
    private final Error errorCallback;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        successCallback = builder.successCallback;
        errorCallback = builder.errorCallback;
    }

    public void execute() {
        QUEUE.execute(this::executeSync);
    }

    public void executeSync() {
        try {
            DatabaseWrapper database = databaseDefinition.getWritableDatabase();
            database.beginTransaction();
            try {
                transaction.execute(database);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Callbacks always go to the main thread here; DBFlow's Builder can instead run them
            // on the transaction thread, which this stub offers no option for.
            if (successCallback != null) {
                post(() -> successCallback.onSuccess(this));
            }
        } catch (Throwable throwable) {
            if (errorCallback == null) {
                throw new RuntimeException("An exception occurred while executing a transaction", throwable);
            }
            post(() -> errorCallback.onError(this, throwable));
        }
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;
        Success successCallback;
        Error errorCallback;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success successCallback) {
            this.successCallback = successCallback;
            return this;
        }

        public Builder error(Error errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }

        public void execute() {
            build().execute();
        }
    }
}
