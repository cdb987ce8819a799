/*
 * Pages rows from a media content URI, newest first by a normalized date-taken value, and wraps
 * each row with its id, title, date, content URI and optional video data. createCursor fetches the
 * rows between mOffset and the requested offset, and createRow turns each cursor row into a
 * MediaStoreRow. Photo and owner ids are filled lazily. A fingerprint blob is read through the
 * PicasaFacade fingerprint URI and turned into a stream id. That stream id is then looked up in
 * EsProvider under the active account.
 */
package com.google.android.apps.plus.phone;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.gallery3d.common.Fingerprint;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.android.picasasync.PicasaFacade;
import com.google.wireless.tacotruck.proto.Data;

public class MediaStoreMediaStream extends CursorMediaStream {
    private class MediaStoreRow extends MediaCursorRow {
        /**
         * Makes the photo lookup run at most once per row, even when it finds nothing and both ids
         * stay 0.
         */
        private boolean photoQueried;

        private MediaStoreRow(long id, String title, long dateTaken, byte[] videoData) {
            super(id, 0, 0, null,
                    dateTaken, null, ContentUris.withAppendedId(mBaseContentUri, id),
                    0, 0, title, null, videoData);
        }

        @Override
        public Long getPhotoId() {
            // A value of 0 means not yet known. The flag stops a repeat query after a lookup that
            // found no fingerprint or no matching photo.
            if (mPhotoId == 0 && !photoQueried) {
                queryPhotoData();
            }
            return mPhotoId;
        }

        @Override
        public Long getOwnerId() {
            if (mOwnerId == 0 && !photoQueried) {
                queryPhotoData();
            }
            return mOwnerId;
        }

        @Override
        public Fingerprint getFingerprint() {
            if (mFingerprint == null) {
                Uri uri = PicasaFacade.get(mAppContext).getFingerprintUri();
                // The row's mLocalUri string is the sole projection entry, and the first column of
                // the first result row is read as the fingerprint blob.
                String[] projection = new String[] { mLocalUri.toString() };
                Cursor cursor = mAppContext.getContentResolver()
                        .query(uri, projection, null, null, null);
                byte[] fingerprintData = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            fingerprintData = cursor.getBlob(0);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // Left null when no fingerprint data was found, so this method returns null and
                // queries again on the next call.
                if (fingerprintData != null) {
                    mFingerprint = new Fingerprint(fingerprintData);
                }
            }
            return mFingerprint;
        }

        private void queryPhotoData() {
            // Set before any lookup, so a missing fingerprint or an empty result still counts as
            // queried.
            photoQueried = true;
            Fingerprint fingerprint = getFingerprint();
            if (fingerprint == null) {
                return;
            }

            // The active account's user id is both the appended path id and the account parameter
            // of the query.
            EsAccount account = EsAccountsData.getActiveAccount(mAppContext);
            Uri uri = ContentUris
                    .withAppendedId(EsProvider.PHOTO_BY_STREAM_ID_AND_OWNER_ID_URI.buildUpon()
                            .appendPath(fingerprint.toStreamId())
                            .build(), account.getUserId());
            uri = EsProvider.appendAccountParameter(uri, account);
            final String[] PHOTO_PROJECTION = new String[] {
                    "photo_id",
                    "owner_id"
            };

            Cursor cursor = mAppContext.getContentResolver()
                    .query(uri, PHOTO_PROJECTION, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Null columns leave the matching id at 0.
                        if (!cursor.isNull(0)) {
                            mPhotoId = cursor.getLong(0);
                        }
                        if (!cursor.isNull(1)) {
                            mOwnerId = cursor.getLong(1);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    public MediaStoreMediaStream(Context context, Uri contentUri) {
        super(context, contentUri);
    }

    @Override
    protected Cursor createCursor(int offset) {
        // Binds the two placeholders of the sort clause "limit ?,?" as start and count. For
        // example, mOffset 20 with offset 50 gives start 20 and count 30, which are rows 20 to 49.
        String[] args = new String[] {
                Integer.toString(mOffset),
                Integer.toString(offset - mOffset)
        };
        return mResolver.query(mBaseContentUri, MediaStoreQuery.PROJECTION, null, args,
                "corrected_date_taken desc limit ?,?");
    }

    @Override
    protected Row createRow(Cursor cursor) {
        // Column indexes follow MediaStoreQuery.PROJECTION: 0 is the id, 1 is the corrected date
        // and 2 is the display name.
        long id = cursor.getLong(0);
        String title = cursor.getString(2);
        long dateTaken = cursor.getLong(1);
        Uri contentUri = ContentUris.withAppendedId(mBaseContentUri, id);
        // When toVideoData returns null, the row gets no video blob.
        Data.VideoData videoData = MediaStoreUtils.toVideoData(mAppContext, contentUri);
        byte[] blobData = videoData == null ? null : videoData.toByteArray();
        return new MediaStoreRow(id, title, dateTaken, blobData);
    }

    private interface MediaStoreQuery {
        String[] PROJECTION = new String[] {
                MediaStore.MediaColumns._ID,
                CorrectedMediaStoreColumn.DATE_TAKEN,
                MediaStore.MediaColumns.DISPLAY_NAME
        };
    }

    /**
     * Normalizes datetaken to milliseconds. Seconds are multiplied by 1000, milliseconds pass
     * through, microseconds are divided by 1000, and values outside all three ranges become 0. For
     * example, 1300000000 falls in the seconds range and becomes 1300000000000.
     */
    private interface CorrectedMediaStoreColumn {
        // Lower and upper bounds are roughly 1/1/1975 and 1/1/2030 in seconds,
        // milliseconds and microseconds.
        // @formatter:off
        long LOWER_LIMIT_FOR_SECONDS = 157680000L;
        long UPPER_LIMIT_FOR_SECONDS = 1892160000L;
        long LOWER_LIMIT_FOR_MILLISECONDS = 157680000000L;
        long UPPER_LIMIT_FOR_MILLISECONDS = 1892160000000L;
        long LOWER_LIMIT_FOR_MICROSECONDS = 157680000000000L;
        long UPPER_LIMIT_FOR_MICROSECONDS = 1892160000000000L;
        // @formatter:on

        String DATE_TAKEN = String.format("case "
                + "when (datetaken >= %1$d and datetaken < %2$d) then datetaken * 1000 "
                + "when (datetaken >= %3$d and datetaken < %4$d) then datetaken "
                + "when (datetaken >= %5$d and datetaken < %6$d) then datetaken / 1000 "
                + "else 0 end as %7$s",
                LOWER_LIMIT_FOR_SECONDS,
                UPPER_LIMIT_FOR_SECONDS,
                LOWER_LIMIT_FOR_MILLISECONDS,
                UPPER_LIMIT_FOR_MILLISECONDS,
                LOWER_LIMIT_FOR_MICROSECONDS,
                UPPER_LIMIT_FOR_MICROSECONDS,
                "corrected_date_taken");
    }
}
