package com.google.android.apps.plusone.photos.model;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import com.google.android.apps.photos.util.MediaStoreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the photos of several MediaStore tables as one sequence, latest taken first: each table is
 * read in that order and the latest of the rows at the heads of the tables comes next.
 */
public final class MediaStoreMerger {

    private static final String[] PROJECTION = new String[] {
        BaseColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStoreUtils.CORRECTED_DATE_TAKEN_EXPR, MediaStore.MediaColumns.SIZE
    };
    private static final int COLUMN_ID = 0;
    private static final int COLUMN_DISPLAY_NAME = 1;
    private static final int COLUMN_DATE_TAKEN = 2;
    private static final int COLUMN_SIZE = 3;

    /**
     * One photo of a MediaStore table.
     */
    public static final class MediaRow {
        public final String mDisplayName;
        /** Milliseconds since the epoch. */
        public final long mDateTaken;
        private final Uri mUri;
        private final long mFileLength;

        MediaRow(Uri uri, String displayName, long dateTaken, long fileLength) {
            mUri = uri;
            mDisplayName = displayName == null ? "" : displayName;
            mDateTaken = dateTaken;
            mFileLength = fileLength;
        }

        public Uri getUri() {
            return mUri;
        }

        public long getFileLength() {
            return mFileLength;
        }
    }

    private final List<Cursor> mCursors;
    private final List<Uri> mUris;

    private MediaStoreMerger(List<Cursor> cursors, List<Uri> uris) {
        mCursors = cursors;
        mUris = uris;
    }

    /** Queries each table; a table that gives no cursor is left out. */
    public static MediaStoreMerger fromUris(ContentResolver resolver, List<Uri> contentUris) {
        List<Cursor> cursors = new ArrayList<Cursor>(contentUris.size());
        List<Uri> uris = new ArrayList<Uri>(contentUris.size());
        for (Uri uri : contentUris) {
            Cursor cursor = resolver.query(uri, PROJECTION, null, null,
                    MediaStoreUtils.CORRECTED_DATE_TAKEN_EXPR + " DESC");
            if (cursor != null) {
                cursor.moveToFirst();
                cursors.add(cursor);
                uris.add(uri);
            }
        }
        return new MediaStoreMerger(cursors, uris);
    }

    /** Returns the next photo, latest taken first, or null after the last. */
    public MediaRow nextMediaRow() {
        int latest = -1;
        for (int i = 0; i < mCursors.size(); i++) {
            Cursor cursor = mCursors.get(i);
            if (!cursor.isAfterLast() && (latest < 0 || cursor.getLong(COLUMN_DATE_TAKEN)
                    > mCursors.get(latest).getLong(COLUMN_DATE_TAKEN))) {
                latest = i;
            }
        }
        if (latest < 0) {
            return null;
        }
        Cursor cursor = mCursors.get(latest);
        MediaRow row = new MediaRow(
                ContentUris.withAppendedId(mUris.get(latest), cursor.getLong(COLUMN_ID)),
                cursor.getString(COLUMN_DISPLAY_NAME), cursor.getLong(COLUMN_DATE_TAKEN),
                cursor.getLong(COLUMN_SIZE));
        cursor.moveToNext();
        return row;
    }

    public void close() {
        for (Cursor cursor : mCursors) {
            cursor.close();
        }
    }
}
