/*
 * Wraps one of four backing objects, chosen by constructor: a SqlStatement, an empty ArrayList, a
 * DatabaseConnection, or a sorted immutable list of registered ExistenceChecker implementations.
 * The data methods cast the field to DatabaseConnection and pass through to it. Update and delete
 * also call checkInterrupted first and wrap the call in a named trace section, which is closed on
 * both success and failure.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamViewDao {
    /**
     * The type varies with the constructor; only the DatabaseConnection constructor supports the
     * data methods, and the others throw ClassCastException there.
     */
    public final Object database;

    public StreamViewDao(SqlStatement database) {
        this.database = database;
    }

    public StreamViewDao() {
        this.database = new ArrayList();
    }

    public StreamViewDao(DatabaseConnection database) {
        this.database = database;
    }

    public StreamViewDao(Context context) {
        List impls = ComponentRegistry.getAll(context, ExistenceChecker.class);
        // Sorted before copying, so the stored list keeps the comparator's order.
        Collections.sort(impls, new ItemComparator(6));
        this.database = ImmutableList.copyOf(impls);
    }

    /**
     * Valid only when built with a DatabaseConnection.
     */
    public final long insert(String table, ContentValues values) {
        DatabaseConnection helper = (DatabaseConnection) this.database;
        return helper.insertWithOnConflict2(table, values);
    }

    @SafeVarargs
    public final int updateStreamViews(ContentValues values, String whereClause, String... whereArgs) {
        DatabaseConnection helper = (DatabaseConnection) this.database;
        DatabaseConnection.checkInterrupted();
        // The label concatenates the where clause, so a null whereClause throws
        // NullPointerException before any update.
        ScopedResource scope = TraceSection.begin("UPDATE WHERE ".concat(whereClause));
        int updated;
        try {
            updated = helper.database.update(
                    "stream_views",
                    values,
                    whereClause,
                    whereArgs);
        } catch (Throwable t) {
            // On failure the trace section is still closed; a close error is attached as
            // suppressed to the original, which is rethrown.
            try {
                scope.close();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
        return updated;
    }

    public final int deleteRows(DeleteStatement query) {
        DatabaseConnection helper = (DatabaseConnection) this.database;
        DatabaseConnection.checkInterrupted();
        DialogPeer4 peer2 = (DialogPeer4) query.statement;
        // The trace label reads DELETE FROM table WHERE clause, taken from the statement's
        // dialogBuilder and resources fields, the same values passed to delete.
        ScopedResource scope = TraceSection.begin("DELETE FROM " + (String) peer2.dialogBuilder + " WHERE " + (String) peer2.resources);
        int deleted;
        try {
            DialogPeer4 p = (DialogPeer4) query.statement;
            deleted = helper.database.delete(
                    (String) p.dialogBuilder,
                    (String) p.resources,
                    (String[]) p.arguments);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
        return deleted;
    }

    public final Cursor query(DatabaseRequest request) {
        DatabaseConnection helper = (DatabaseConnection) this.database;
        SqlStatement requestHelper = (SqlStatement) request.helper;
        return helper.rawQuery(requestHelper);
    }

    public final void runStatement(DatabaseRequest request) {
        DatabaseConnection helper = (DatabaseConnection) this.database;
        SqlStatement requestHelper = (SqlStatement) request.helper;
        helper.execSql(requestHelper);
    }
}
