/*
 * Fetches an object from a content provider in the same process by calling it directly through
 * ObjectProvider, then casts the result to whatever type the caller expects.
 */
package com.google.android.apps.circles.notifications.provider;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.net.Uri;

/**
 * Helper class for retrieving objects from our content providers.
 */
final class ObjectResolver {
    private ObjectResolver() {
    }

    public static <T> T query(ContentResolver resolver, Uri uri) {
        ContentProviderClient client = resolver.acquireContentProviderClient(uri);
        try {
            ObjectProvider provider = (ObjectProvider) client.getLocalContentProvider();
            // A null local provider means the provider lives in another process, so the direct
            // object call cannot be made.
            if (provider == null) {
                throw new UnsupportedOperationException("Cross-process query is not supported");
            }
            @SuppressWarnings("unchecked")
            T t = (T) provider.query(uri);
            return t;
        } finally {
            client.release();
        }
    }
}
