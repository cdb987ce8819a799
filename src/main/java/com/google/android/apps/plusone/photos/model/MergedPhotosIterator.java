/*
 * Merges the server's photos for one owner, read from a content provider query, with local image
 * rows from MediaStoreMerger into one sequence of PhotoInfo. Nothing is queried until the first
 * hasNext or next, which runs init. After that, the next unread server photo and local row are
 * held ahead, each null once its source is exhausted. Each next emits from one or both of them and
 * refills whatever it used, returning null at the end rather than throwing. close releases the
 * cursor and merger and may be called even if init never ran.
 */
package com.google.android.apps.plusone.photos.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MergedPhotosIterator implements Iterator<PhotoInfo> {
    private final ContentResolver mResolver;
    private final Uri mGphotosUri;
    private final long mOwnerGaiaId;
    private Cursor mCursor;
    private MediaStoreMerger mMerger;
    private Data.MobilePhoto mServerPhoto = null;
    private MediaStoreMerger.MediaRow mLocalRow = null;
    private int mIndex = 0;

    /**
     * These column indexes are static and filled once, from the first cursor any instance opens,
     * and fromGphotosCursor reads them. This relies on every query using the same PROJECTION.
     */
    private static int GPHOTO_PHOTO_ID;
    private static int GPHOTO_SIZE;
    private static int GPHOTO_TIMESTAMP;
    private static int GPHOTO_TITLE;
    private static int GPHOTO_URL;
    private static int GPHOTO_USER_ID;
    private static final String[] PROJECTION = new String[] {
        "_rowid_",
        "photo_id",
        "size",
        "timestamp",
        "title",
        "url",
        "user_id"
    };
    /**
     * Guards the one-time fill of the column indexes when several iterators initialise at the same
     * time.
     */
    private static Object sColumnsLock = new Object();
    private static boolean sColumnsNeedInit = true;

    public MergedPhotosIterator(ContentResolver resolver, Uri gphotosUri, long ownerGaiaId) {
        mResolver = resolver;
        mGphotosUri = gphotosUri;
        mOwnerGaiaId = ownerGaiaId;
    }

    @Override
    public boolean hasNext() {
        // Init is lazy, so the query and the MediaStore scan happen on first use, on whichever
        // thread calls first.
        if (mMerger == null) {
            init();
        }
        return mServerPhoto != null || mLocalRow != null;
    }

    @Override
    public PhotoInfo next() {
        if (mMerger == null) {
            init();
        }

        // are we at the end?
        if (mServerPhoto == null && mLocalRow == null) {
            // End of data is signalled by null, which BufferedPhotosStream.read treats as its stop
            // marker.
            return null;
        }

        PhotoInfo result;
        // If only one source remains, its item is taken. If both remain and the local display name
        // equals the server title, one combined photo is emitted and both sides advance. Otherwise
        // the later of the two is emitted, with the server winning ties: server 2000 ms against
        // local 1500 ms yields the server photo and keeps the local row for the next call.
        if (mServerPhoto == null) {
            // there are no more server-side results; return MediaStore result
            result = PhotoInfo.fromLocalUri(mResolver, mLocalRow.getUri());
            log("LOCAL", mLocalRow, result);
            mLocalRow = mMerger.nextMediaRow();
        } else if (mLocalRow == null) {
            // there are no more client-side results; return Server result
            result = PhotoInfo.fromMobilePhoto(mServerPhoto);
            log("SERVER", mServerPhoto, result);
            mServerPhoto = readCursor();
        } else {
            // both client and server have a photo; compare them
            final String serverTitle = mServerPhoto.getTitle();
            // Matching is by exact, case-sensitive name only.
            final boolean isSynced = mLocalRow.mDisplayName.equals(serverTitle);
            if (isSynced) {
                // TODO: some other attributes may be different;
                // e.g rotation.
                result = PhotoInfo.fromCachedMobilePhoto(mResolver,
                        mServerPhoto, mLocalRow.getUri());
                log("SYNC", mServerPhoto, result);
                mServerPhoto = readCursor();
                mLocalRow = mMerger.nextMediaRow();
            } else if (mServerPhoto.getTimestampMsec() >= mLocalRow.mDateTaken) {
                // prefer later of the two
                result = PhotoInfo.fromMobilePhoto(mServerPhoto);
                log("SERVER2", mServerPhoto, result);
                mServerPhoto = readCursor();
            } else {
                result = PhotoInfo.fromLocalUri(mResolver, mLocalRow.getUri());
                log("LOCAL2", mLocalRow, result);
                mLocalRow = mMerger.nextMediaRow();
            }
        }
        // mIndex is used only to number the log lines.
        mIndex++;
        return result;
    }

    @Override
    public void remove() {
        throw new IllegalStateException("remove not supported");
    }

    public void close() {
        // The cursor and the merger are each closed when present.
        if (mCursor != null) {
            mCursor.close();
        }
        if (mMerger != null) {
            mMerger.close();
        }
    }

    private void init() {
        final String selectionArgs[] = { Long.toString(mOwnerGaiaId) };
        // The owner id goes in as the only selection argument, with a null selection. If the query
        // returns null, no server photos are produced.
        mCursor = mResolver.query(mGphotosUri, PROJECTION, null, selectionArgs, null);

        if (mCursor != null) {
            synchronized (sColumnsLock) {
                if (sColumnsNeedInit) {
                    GPHOTO_PHOTO_ID = mCursor.getColumnIndexOrThrow("photo_id");
                    GPHOTO_SIZE = mCursor.getColumnIndexOrThrow("size");
                    GPHOTO_TIMESTAMP = mCursor.getColumnIndexOrThrow("timestamp");
                    GPHOTO_TITLE = mCursor.getColumnIndexOrThrow("title");
                    GPHOTO_URL = mCursor.getColumnIndexOrThrow("url");
                    GPHOTO_USER_ID = mCursor.getColumnIndexOrThrow("user_id");
                    sColumnsNeedInit = false;
                }
            }
        }

        mServerPhoto = null;
        // The first row is read and the cursor moved past it, so the cursor points at the next
        // unread row. readCursor relies on this.
        if (mCursor != null && mCursor.moveToFirst()) {
            mServerPhoto = fromGphotosCursor(mCursor);
            mCursor.moveToNext();
        }

        final CloudSyncGlobals.MediaStoreInfo[] mediaStoreInfos =
                CloudSyncGlobals.MediaStoreInfo.values();

        final List<Uri> contentUris = new ArrayList<Uri>(mediaStoreInfos.length);
        // Only MediaStore sources whose MIME prefix is exactly "image/" and that have a content
        // URI are merged.
        for (int i = 0; i < mediaStoreInfos.length; i++) {
            CloudSyncGlobals.MediaStoreInfo msi = mediaStoreInfos[i];
            if ("image/".contentEquals(msi.getMimeTypePrefix())
                    && msi.getContentUri() != null) {
                contentUris.add(msi.getContentUri());
            }
        }
        mMerger = MediaStoreMerger.fromUris(mResolver, contentUris);
        // Primes the local side; a null row means there are no local images.
        mLocalRow = mMerger.nextMediaRow();
    }

    private Data.MobilePhoto readCursor() {
        Data.MobilePhoto photo = null;
        // readCursor is reached only when mServerPhoto was non-null, which implies the cursor
        // exists.
        if (!mCursor.isAfterLast()) {
            photo = fromGphotosCursor(mCursor);
            mCursor.moveToNext();
        }
        return photo;
    }

    private void log(String prefix, Data.MobilePhoto p, PhotoInfo result) {
        // Both log overloads compare the date the PhotoInfo ended up with against the source's own
        // date. They build nothing unless verbose logging is on.
        if (Log.LOG_VERBOSE) {
            Log.vfmt("MergedPhotosIterator[%d] %s date=%s [%s]; name=%s; size=%d",
                    mIndex, prefix,
                    new Date(result.getDateTakenUtcMsec()),
                    new Date(p.getTimestampMsec()),
                    p.getTitle(),
                    p.getSize());
        }
    }

    private void log(String prefix, MediaStoreMerger.MediaRow row, PhotoInfo result) {
        if (Log.LOG_VERBOSE) {
            Log.vfmt("MergedPhotosIterator[%d] %s date=%s [%s]; name=%s; size=%d; uri=%s",
                    mIndex, prefix,
                    new Date(result.getDateTakenUtcMsec()),
                    new Date(row.mDateTaken),
                    row.mDisplayName,
                    row.getFileLength(),
                    row.getUri());
        }
    }

    /**
     * Reads the static column indexes, so it gives correct fields only after some instance has run
     * init.
     */
    public static Data.MobilePhoto fromGphotosCursor(Cursor cursor) {
        Data.MobilePhoto.Builder builder = Data.MobilePhoto.newBuilder();
        builder.setId(cursor.getLong(GPHOTO_PHOTO_ID));
        builder.setSize(cursor.getLong(GPHOTO_SIZE));
        builder.setTimestampMsec(cursor.getLong(GPHOTO_TIMESTAMP));
        builder.setTitle(cursor.getString(GPHOTO_TITLE));
        builder.setUrl(cursor.getString(GPHOTO_URL));
        builder.setOwnerGaiaId(cursor.getLong(GPHOTO_USER_ID));
        return builder.build();
    }
}
