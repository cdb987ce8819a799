/*
 * Deletes stream views that neither belong to the requested streams nor are a still-fresh latest
 * view of some stream, then runs SQLite's analyze. It collects the view ids of the given streams,
 * loads all view ids and removes the requested ones. It then removes each stream's newest view
 * when that view's timestamp is within the retention time. The ids left over go to
 * StreamStore.deleteStreamViews, and analyze runs only after that delete.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PruneStreamViewsTask implements DbUpdateTask {
    public final StreamStore store;
    public final List streamIds;
    public final long retentionMillis;

    public PruneStreamViewsTask(StreamStore streamStore, List list, long retention) {
        this.store = streamStore;
        this.streamIds = list;
        this.retentionMillis = retention;
    }

    @Override
    public final void execute(StreamViewDao streamViewDao) {
        StreamStore streamStore = this.store;
        List list = this.streamIds;
        long retention = this.retentionMillis;
        // Ids of views that belong to any of the given streams; these are spared from deletion.
        ArrayList requestedViewIds = new ArrayList();
        Cursor query = streamViewDao.query(streamStore.buildInQuery(list.iterator(), "SELECT stream_view_id FROM stream_views WHERE stream_id IN "));
        try {
            while (query.moveToNext()) {
                requestedViewIds.add(Integer.valueOf(query.getInt(query.getColumnIndexOrThrow("stream_view_id"))));
            }
        } catch (Throwable error) {
            if (query != null) {
                try {
                    query.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (query != null) {
            query.close();
        }
        // Starts as every view id in the table and shrinks to the set that will be deleted.
        Set viewIds = new CompactSet();
        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT stream_view_id FROM stream_views");
        Cursor query2 = streamViewDao.query(request.build());
        try {
            int viewIdColumn = query2.getColumnIndexOrThrow("stream_view_id");
            while (query2.moveToNext()) {
                viewIds.add(query2.getInt(viewIdColumn));
            }
        } catch (Throwable error) {
            if (query2 != null) {
                try {
                    query2.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (query2 != null) {
            query2.close();
        }
        // For example, with views 1 to 5 where views 2 and 3 belong to the requested streams, the
        // set becomes 1, 4 and 5.
        viewIds.removeAll(requestedViewIds);
        DatabaseRequest request2 = new DatabaseRequest();
        // The grouped query yields one row per stream, and SQLite fills the bare stream_view_id
        // column from the row holding that group's maximum timestamp.
        request2.append("SELECT stream_id, stream_view_id, MAX(timestamp) AS timestamp FROM stream_views GROUP BY stream_id");
        Cursor query3 = streamViewDao.query(request2.build());
        try {
            int viewIdColumn = query3.getColumnIndexOrThrow("stream_view_id");
            int timestampColumn = query3.getColumnIndexOrThrow("timestamp");
            // now is read once, so every stream is measured against the same instant; with a
            // retention of 60000, a newest view stamped 30000 ms ago is spared, and one stamped
            // exactly 60000 ms ago stays in the delete set because the test is strict.
            long now = streamStore.clock.wallTimeMillis();
            while (query3.moveToNext()) {
                int viewId = query3.getInt(viewIdColumn);
                // Keeps the latest view of each stream while it is still within the retention time.
                if (now - query3.getLong(timestampColumn) < retention) {
                    viewIds.remove(viewId);
                }
            }
        } catch (Throwable error) {
            if (query3 != null) {
                try {
                    query3.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (query3 != null) {
            query3.close();
        }
        streamStore.deleteStreamViews(streamViewDao, viewIds);
        Object database = streamViewDao.database;
        // The interrupt check and the traced analyze run only after the delete; if execSQL throws,
        // the trace is closed before the error is rethrown.
        DatabaseConnection.checkInterrupted();
        ScopedResource trace = TraceSection.begin("execSQL: analyze;");
        try {
            ((DatabaseConnection) database).database.execSQL("analyze;");
        } catch (Throwable error) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(error, closeError);
            }
            throw error;
        }
        trace.close();
    }
}
