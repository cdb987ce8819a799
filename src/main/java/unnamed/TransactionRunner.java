package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs stream database tasks on an executor, each inside its own transaction on the database: a
 * task that throws rolls its writes back and fails its future.
 */
public final class TransactionRunner {
    private final SQLiteDatabase database;
    private final ListeningExecutor executor;

    public TransactionRunner(SQLiteDatabase database, ListeningExecutor executor) {
        this.database = database;
        this.executor = executor;
    }

    /** Runs the task and gives its result. */
    public final ResultFuture submit(CursorTask task) {
        return executor.submit(() -> inTransaction(task));
    }

    /** Runs the task; the future gives null once it is done. */
    public final ResultFuture run(DbUpdateTask task) {
        return executor.submit(() -> inTransaction(dao -> {
            task.execute(dao);
            return null;
        }));
    }

    private Object inTransaction(CursorTask task) {
        database.beginTransaction();
        try {
            Object result = task.execute(new StreamViewDao(new DatabaseConnection(database)));
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
