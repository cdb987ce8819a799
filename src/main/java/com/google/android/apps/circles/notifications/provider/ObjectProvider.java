package com.google.android.apps.circles.notifications.provider;

import android.net.Uri;

/**
 * Interface that is implemented by content providers that expose object data through an object
 * interface.
 */
public interface ObjectProvider {

    /**
     * Retrieves an object for the specified URI.
     */
    Object query(Uri uri);
}
