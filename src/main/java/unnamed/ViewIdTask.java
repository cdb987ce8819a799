/*
 * Looks up one row of stream_views by its numeric id through the given dao and turns it into a
 * StreamViewInfo, or returns null when no row matches.
 */
package unnamed;

import android.database.Cursor;

/** Reads the stream view with the given id; the result is null when there is none. */
public final class ViewIdTask implements CursorTask {
    public final int viewId;

    public ViewIdTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final Object execute(StreamViewDao dao) {
        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT stream_id, stream_tag, continuation_token, reverse_continuation_token,"
            + " timestamp FROM stream_views WHERE stream_view_id = ?");
        request.bindLong((long) viewId);
        // The column indexes below follow the SELECT order: 0 stream_id, 1 stream_tag, 2 and 3 the
        // forward and reverse tokens, 4 timestamp.
        Cursor cursor = dao.query(request.build());
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            StreamViewInfoBuilder2 builder = StreamViewInfo.newBuilder();
            builder.setStreamId(cursor.getString(0));
            builder.tag = cursor.getString(1);
            builder.setStreamViewId(viewId);
            builder.setTimestamp(cursor.getLong(4));
            builder.setForwardContinuationToken(cursor.getString(2));
            builder.reverseContinuationToken = cursor.getString(3);
            return builder.build();
        } finally {
            cursor.close();
        }
    }
}
