/*
 * Wraps an SQLiteDatabase, and every query it runs shares one CancellationSignal. Insert, query
 * and exec each check the thread's interrupt flag first, then run inside a ScopedResource from
 * TraceSection.begin, which try-with-resources closes even when the database call throws.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/**
 * An open database that runs built SqlStatements, each in a trace section; every call first
 * checks that the thread was not interrupted.
 */
public final class DatabaseConnection {
    public final SQLiteDatabase database;
    public final CancellationSignal cancellationSignal;

    public DatabaseConnection(SQLiteDatabase db) {
        database = db;
        cancellationSignal = new CancellationSignal();
    }

    public final long insertWithOnConflict2(final String table, final ContentValues contentValues) {
        checkInterrupted();
        try (final ScopedResource ignored = TraceSection.begin("INSERT WITH ON CONFLICT ".concat(table))) {
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
            // unique key is replaced.
            return database.insertWithOnConflict(table, null, contentValues, 5);
        }
    }

    /**
     * Thread.interrupted clears the flag as it reads it. The checked InterruptedException passes
     * through sneakyThrow unwrapped, so callers need no throws clause.
     */
    public static void checkInterrupted() {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Cursor rawQuery(final SqlStatement query) {
        checkInterrupted();
        try (final ScopedResource ignored = TraceSection.begin("Query: ".concat(((String) query.sql)))) {
            return database.rawQueryWithFactory(new QueryCursorFactory(query), (String) query.sql, null, null, cancellationSignal);
        }
    }

    public final void execSql(final SqlStatement statement) {
        checkInterrupted();
        try (final ScopedResource ignored = TraceSection.begin("execSQL: ".concat(((String) statement.sql)))) {
            database.execSQL((String) statement.sql, (Object[]) statement.args);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
