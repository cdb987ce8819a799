package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.StopWatch;

/**
 * Builds the camera-sync album as one cursor that mixes photo rows with date divider rows in the
 * AlbumDateLoaderUtils projection.
 */
public class InstantUploadAlbumLoader extends PhotoCursorLoader {
    /**
     * Shared by every instance and only ever incremented, so row ids stay distinct across loads
     * within the process; it is updated without synchronization.
     */
    private static long sRowId = 0;

    /**
     * Column order of PROJECTION must match the index constants below; reordering one without the
     * other reads the wrong column.
     */
    private interface PhotoQuery {
        static final String[] PROJECTION = new String[] {
            "_id",
            "comment_count",
            "plusone_count",
            "photo_id",
            "url",
            "pending_status",
            "timestamp",
            "owner_id",
            "title",
            "video_data",
        };

        static final int ID = 0;
        static final int COMMENT_COUNT = 1;
        static final int PLUSONE_COUNT = 2;
        static final int PHOTO_ID = 3;
        static final int URL = 4;
        static final int PENDING_STATUS = 5;
        static final int TIMESTAMP = 6;
        static final int OWNER_ID = 7;
        static final int TITLE = 8;
        static final int VIDEO_DATA = 9;
    }

    public InstantUploadAlbumLoader(Context context, EsAccount account) {
        // Queries the signed-in user's own photos (the account's gaia id) sorted by
        // "camera_sync_created"; the other arguments are passed through to PhotoCursorLoader
        // unchanged.
        super(context, account, account.getGaiaId(), null, null, null,
                "camera_sync_created", null, null, null, true, 1);
    }

    /**
     * Loads the photos in the background and adds the date rows for the album.
     */
    @Override
    public Cursor esLoadInBackground() {

        StopWatch sw = null;
        // The stopwatch exists only when verbose logging is on; the END log below reads it under
        // the same check, so both checks must stay together.
        if (EsLog.isLoggable("IUAlbumLoader", Log.VERBOSE)) {
            sw = new StopWatch().start();
            Log.v("IUAlbumLoader", "esLoadInBackground: BEGIN thread="
                    + Thread.currentThread().getName());
        }

        final Uri loaderUri = getLoaderUri();
        // Uri and projection must be set before calling the superclass, which runs the query with
        // them.
        setUri(loaderUri);
        setProjection(PhotoQuery.PROJECTION);
        Cursor results = super.esLoadInBackground();
        Cursor photosCursor = null;
        try {
            // When results is empty, the same cursor is returned here and is left open in the
            // finally block, so callers get a usable cursor in that case.
            photosCursor = buildMatrixCursor(results);
            if (EsLog.isLoggable("IUAlbumLoader", Log.VERBOSE)) {
                Log.v("IUAlbumLoader", "esLoadInBackground: END totalRows="
                        + photosCursor.getCount() + ", hasMoreData=" + hasMore() + ", msec="
                        + sw.getElapsedMsec() + ", thread=" + Thread.currentThread().getName());
            }
            return photosCursor;
        } finally {
            // The source cursor is closed when its rows have been copied into a new matrix
            // cursor; it stays open when it is itself returned.
            if (results != null && results != photosCursor) {
                results.close();
            }
        }
    }

    /**
     * Constructs an {@link EsMatrixCursor} with the album date PROJECTION columns
     * using the photo cursor rows and adds the date entries for the album.
     *
     * @param photoCursor the photo cursor to transform
     * @return the transformed cursor, or the given cursor if it is null or empty
     */
    private Cursor buildMatrixCursor(Cursor photoCursor) {
        // A null cursor counts as zero rows and is returned as null.
        final int numRows = photoCursor == null ? 0 : photoCursor.getCount();
        if (numRows == 0) {
            return photoCursor;
        }

        // numRows is only an initial capacity; date divider rows can make the final count larger.
        EsMatrixCursor cursor = new EsMatrixCursor(AlbumDateLoaderUtils.PROJECTION,
                numRows);
        // Tracks the date of the previous row, so a divider is added only when the date changes
        // between consecutive photos.
        AlbumDateLoaderUtils.RowDivider lastRow = new AlbumDateLoaderUtils.RowDivider(getContext());
        // Rewinds, because the superclass may have left the cursor positioned partway through.
        photoCursor.moveToPosition(-1);
        while (photoCursor.moveToNext()) {
            // Nullable columns are read as boxed values, so a missing count stays null instead of
            // turning into 0.
            Integer numcomments = photoCursor.isNull(PhotoQuery.COMMENT_COUNT)
                    ? null : photoCursor.getInt(PhotoQuery.COMMENT_COUNT);
            Integer numplusones = photoCursor.isNull(PhotoQuery.PLUSONE_COUNT)
                    ? null : photoCursor.getInt(PhotoQuery.PLUSONE_COUNT);
            Integer pendingStatus = photoCursor.isNull(PhotoQuery.PENDING_STATUS)
                    ? null : photoCursor.getInt(PhotoQuery.PENDING_STATUS);
            Long photoId = photoCursor.isNull(PhotoQuery.PHOTO_ID)
                    ? null : photoCursor.getLong(PhotoQuery.PHOTO_ID);
            Long timestamp = photoCursor.isNull(PhotoQuery.TIMESTAMP)
                    ? null : photoCursor.getLong(PhotoQuery.TIMESTAMP);
            String url = photoCursor.isNull(PhotoQuery.URL)
                    ? null : photoCursor.getString(PhotoQuery.URL);
            String ownerId = photoCursor.isNull(PhotoQuery.OWNER_ID)
                    ? null : photoCursor.getString(PhotoQuery.OWNER_ID);
            String title = photoCursor.isNull(PhotoQuery.TITLE)
                    ? null : photoCursor.getString(PhotoQuery.TITLE);
            byte[] videoData = photoCursor.isNull(PhotoQuery.VIDEO_DATA)
                    ? null : photoCursor.getBlob(PhotoQuery.VIDEO_DATA);
            // Two ids are consumed per photo, presumably one for the photo row and one for a
            // possible divider; for example, with sRowId at 4 the next call receives 5 and 6.
            AlbumDateLoaderUtils.addRow(cursor, lastRow, timestamp, ++sRowId, ++sRowId, numcomments,
                    numplusones, photoId, url, null, pendingStatus, ownerId, title, videoData);
        }
        return cursor;
    }
}
