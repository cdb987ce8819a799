/*
 * Deletes every stream view of one stream. It reads the ids of views with that stream_id from
 * stream_views, closes the cursor, then passes the ids to StreamStore.deleteStreamViews on the
 * same DAO.
 */
package unnamed;

import android.database.Cursor;

import java.util.Set;

public final class DeleteStreamViewsTask implements DbUpdateTask {
    public final StreamStore store;
    public final String streamId;

    public DeleteStreamViewsTask(StreamStore streamStore, String id) {
        this.store = streamStore;
        this.streamId = id;
    }

    @Override
    public final void execute(StreamViewDao streamViewDao) {
        StreamStore streamStore = this.store;
        String id = this.streamId;
        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT stream_view_id FROM stream_views WHERE stream_id =?");
        request.addArg(id);
        Cursor query = streamViewDao.query(request.build());
        Set viewIds;
        try {
            viewIds = StreamStore.readStreamViewIds(query);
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
        streamStore.deleteStreamViews(streamViewDao, viewIds);
    }
}
