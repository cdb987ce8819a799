/*
 * Serves as the database's cursor factory. When a cursor is wanted, each value of the statement is
 * bound by its type to its placeholder in the compiled query, and then a plain SQLiteCursor reads
 * the result.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/** Binds a built statement's values, by type, to the query that the database compiled from it. */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    private final SqlStatement statement;

    public QueryCursorFactory(SqlStatement statement) {
        this.statement = statement;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        Object[] args = (Object[]) statement.args;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // SQLite placeholders count from 1, so args[0] binds to index 1 and args[2] to index
            // 3.
            int index = i + 1;
            if (arg == null) {
                query.bindNull(index);
            } else if (arg instanceof byte[]) {
                query.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                query.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Boolean) {
                // SQLite has no boolean type, so true binds as 1 and false as 0.
                query.bindLong(index, ((Boolean) arg).booleanValue() ? 1 : 0);
            } else if (arg instanceof Number) {
                query.bindLong(index, ((Number) arg).longValue());
            } else {
                query.bindString(index, arg.toString());
            }
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
