// Stand-in for the picasasync library's content provider (outside code), of which the app asks
// only for media fingerprints: a query on PicasaFacade's fingerprint URI, with the media's content
// URI as its projection, answers one row holding that media's fingerprint bytes, read from its
// content by the FingerprintManager. It answers nothing else.
package com.google.android.picasasync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.android.gallery3d.common.Fingerprint;

public class FingerprintProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        if (!"fingerprint".equals(uri.getLastPathSegment()) || projection == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"fingerprint"});
        for (String contentUri : projection) {
            Fingerprint fingerprint = UploadsManager.getInstance(getContext())
                    .getFingerprintManager().getFingerprint(contentUri, true);
            cursor.addRow(new Object[] {fingerprint == null ? null : fingerprint.getBytes()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
