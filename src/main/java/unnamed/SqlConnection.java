package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

/**
 * An open database behind executors: reads run on the read executor and writes on the write
 * executor (the same one unless write-ahead logging lets reads run beside writes), each giving a
 * future. config holds the statements that ConnectionSetup runs once before the first use.
 */
public final class SqlConnection {
    public final SQLiteDatabase database;
    public final Executor readExecutor;
    public final Executor writeExecutor;
    public final String[] config;

    public SqlConnection(SQLiteDatabase database, Executor readExecutor, Executor writeExecutor,
            String[] config) {
        this.database = database;
        this.readExecutor = readExecutor;
        this.writeExecutor = writeExecutor;
        this.config = config;
    }

    /** Runs the write; the future gives null once it is done. */
    public ResultFuture executeUpdate(UpdateOperation operation) {
        return FutureUtils2.submit(() -> {
            if (operation.args == null || operation.args.length == 0) {
                database.execSQL(operation.sql);
            } else {
                database.execSQL(operation.sql, operation.args);
            }
            return null;
        }, writeExecutor);
    }

    /** Runs the read; the future gives its cursor, filled before it is handed on. */
    public ResultFuture executeQuery(QueryOperation operation) {
        return FutureUtils2.submit(() -> {
            Cursor cursor = database.rawQuery(operation.sql, operation.args);
            cursor.getCount();
            return cursor;
        }, readExecutor);
    }

    /** Closes the database. */
    public void close() {
        database.close();
    }
}
