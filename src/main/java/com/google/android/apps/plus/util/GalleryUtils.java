package com.google.android.apps.plus.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the photos that the device's gallery serves through its content provider: which URIs are
 * the gallery's, and the web photo id and account that such a photo stands for.
 */
public final class GalleryUtils {
    /** The authority of the gallery's content provider. */
    public static final String GALLERY_AUTHORITY = "com.google.android.gallery3d.provider";
    private static final String COLUMN_PHOTO_ID = "picasa_id";
    private static final String COLUMN_ACCOUNT = "user_account";

    private GalleryUtils() {
    }

    public static boolean isGalleryContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme())
                && GALLERY_AUTHORITY.equals(uri.getAuthority());
    }

    /** The web photo id of the gallery item, 0 when the gallery gives none. */
    public static Long getPhotoId(Context context, Uri uri) {
        String id = queryString(context, uri, COLUMN_PHOTO_ID);
        if (id == null) {
            return 0L;
        }
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The account that the gallery item belongs to, null when the gallery gives none. */
    public static String getAccountName(Context context, Uri uri) {
        return queryString(context, uri, COLUMN_ACCOUNT);
    }

    private static String queryString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[] { column }, null, null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } catch (RuntimeException e) {
            // No gallery provider on the device, or one without the column.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
