/*
 * Supplies camera-sync photo rows to CursorMediaStream, which drives the paging. createCursor
 * returns the next window of the content URI, newest timestamp first, starting after the rows
 * already consumed (mOffset) and ending at the requested end. createRow turns each cursor row into
 * a CameraSyncRow, and pages are 50 rows. A row stored without a fingerprint gets one built from
 * its photo id and url hash, so fingerprint-based deduplication still has a key for it.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.android.gallery3d.common.Fingerprint;
import com.google.android.apps.plus.util.EsLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CameraSyncMediaStream extends CursorMediaStream {

    private interface CameraSyncQuery {

        /**
         * Column order fixes the indexes that fromCursor reads (index 8 is fingerprint, 10 is
         * video_data), so reordering here needs the same change there.
         */
        final static String[] PROJECTION = {
            "_id",
            "comment_count",
            "plusone_count",
            "photo_id",
            "url",
            "pending_status",
            "timestamp",
            "owner_id",
            "fingerprint",
            "title",
            "video_data"
        };
    }

    private static class CameraSyncRow extends MediaCursorRow {

        private CameraSyncRow(long id, int commentCount, int plusoneCount,
                Integer status, long dateTaken, String url, long photoId,
                long ownerId, String title, Fingerprint fingerprint,
                byte[] videoData) {
            // A server row has no local URI, so the base class stores null, which a later merge
            // can fill from another stream's row.
            super(id, commentCount, plusoneCount, status, dateTaken, url, null,
                    photoId, ownerId, title, fingerprint, videoData);
        }

        private static CameraSyncRow fromCursor(Cursor cursor) {
            long id = cursor.getLong(0);
            int commentCount = cursor.getInt(1);
            int plusoneCount = cursor.getInt(2);
            long timestamp = cursor.getLong(6);
            String url = cursor.getString(4);
            Integer pendingStatus = cursor.isNull(5) ? null : cursor.getInt(5);
            long photoId = cursor.getLong(3);
            long ownerId = cursor.getLong(7);
            String title = cursor.getString(9);
            byte[] videoData = cursor.getBlob(10);
            byte[] fingerprintBytes = cursor.getBlob(8);

            Fingerprint fingerprint;
            if (fingerprintBytes == null) {
                if (EsLog.isLoggable("CameraSyncMediaStream", Log.WARN)) {
                    Log.w("CameraSyncMediaStream", String.format(
                            "null fingerprint for server photo ownerId=%d; photoId=%d; title=%s",
                            ownerId, photoId, title));
                }

                // create a fingerprint that is unlikely to clobber others
                byte[] outBytes = null;
                try {
                    // The 16-byte buffer fits exactly: 8 bytes of photoId, a 4-byte zero, then the
                    // 4-byte url hash, all big-endian as DataOutputStream writes them.
                    ByteArrayOutputStream out = new ByteArrayOutputStream(16);
                    DataOutputStream dos = new DataOutputStream(out);
                    dos.writeLong(photoId);
                    dos.writeInt(0);
                    dos.writeInt(url.hashCode());
                    outBytes = out.toByteArray();
                } catch (IOException ignore) {
                }
                // outBytes is null only if the write threw, and the row then has no fingerprint.
                fingerprint = (outBytes != null) ? new Fingerprint(outBytes) : null;
            } else {
                fingerprint = new Fingerprint(fingerprintBytes);
            }
            return new CameraSyncRow(id, commentCount, plusoneCount, pendingStatus,
                    timestamp, url, photoId, ownerId, title, fingerprint, videoData);
        }
    }

    public CameraSyncMediaStream(Context context, Uri baseContentUri) {
        super(context, baseContentUri, 50);
    }

    @Override
    protected Cursor createCursor(int endPosition) {
        // The two values bind the two '?' in the sort clause as LIMIT offset,count: with mOffset
        // 50 and endPosition 100 the query skips 50 rows and returns up to 50.
        String[] args = {
                Integer.toString(mOffset), Integer.toString(endPosition - mOffset)
        };
        return mResolver.query(mBaseContentUri, CameraSyncQuery.PROJECTION,
                null, args, "timestamp desc limit ?,?");
    }

    @Override
    protected Row createRow(Cursor cursor) {
        return CameraSyncRow.fromCursor(cursor);
    }
}
