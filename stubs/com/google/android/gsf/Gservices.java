// Stand-in for com.google.android.gsf.Gservices (outside code): reads a server-set setting from
// the Google services framework's content provider, or gives the default where the device has
// none.
package com.google.android.gsf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class Gservices {
    static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private Gservices() {}

    static String getString(ContentResolver resolver, String key) {
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(1) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int getInt(ContentResolver resolver, String key, int defaultValue) {
        String value = getString(resolver, key);
        try {
            return value != null ? Integer.parseInt(value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
