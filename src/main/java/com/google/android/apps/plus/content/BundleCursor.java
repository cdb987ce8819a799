/*
 * Cursor with a single _id column whose role is to carry a Bundle of extras back from a content
 * query.
 */
package com.google.android.apps.plus.content;

import android.content.ContentResolver;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

public final class BundleCursor extends MatrixCursor implements ContentExtras {
    private static final String[] PROJECTION = new String[]{"_id"};
    private final Bundle mExtras;

    public BundleCursor(Bundle extras) {
        super(PROJECTION);
        this.mExtras = extras;
    }

    public Bundle getExtras() {
        return this.mExtras;
    }

    /**
     * Instead of being registered with the resolver, the URI is stored in the extras, where
     * BundleLoader reads it to watch for changes.
     */
    public void setNotificationUri(ContentResolver cr, Uri notifyUri) {
        this.mExtras.putParcelable("com.google.plus.content.cursor.extra.NOTIFICATION_URI", notifyUri);
    }
}
