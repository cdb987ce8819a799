/*
 * Moves a stream tag onto one stream view, so that within its stream the tag sits on that view
 * alone. It looks up the view's stream_id and clears stream_tag on each view of that stream that
 * currently carries the tag. It then sets the tag on the given view and returns TRUE only if
 * exactly one row was updated.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

public final class SetStreamTagTask implements CursorTask {
    public final int streamViewId;
    public final String tag;

    public SetStreamTagTask(int viewId, String tag) {
        this.streamViewId = viewId;
        this.tag = tag;
    }

    @Override
    public final Object execute(StreamViewDao streamViewDao) {
        int viewId = this.streamViewId;
        String newTag = this.tag;
        Cursor cursor = StreamStore.queryStreamView(streamViewDao, viewId);
        boolean updated;
        try {
            // An unknown view id leaves all rows untouched and returns FALSE.
            if (!cursor.moveToFirst()) {
                updated = false;
            } else {
                ContentValues contentValues = new ContentValues();
                String streamId = cursor.getString(cursor.getColumnIndexOrThrow("stream_id"));
                // The clearing update must run before the setting one; in the other order it would
                // also null the tag just set on this view.
                contentValues.putNull("stream_tag");
                streamViewDao.updateStreamViews(contentValues, "stream_id= ? AND stream_tag= ?", streamId, newTag);
                contentValues.put("stream_tag", newTag);
                updated = streamViewDao.updateStreamViews(contentValues, "stream_view_id= ?", String.valueOf(viewId)) == 1;
            }
        } catch (Throwable error) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (cursor != null) {
            cursor.close();
        }
        return Boolean.valueOf(updated);
    }
}
