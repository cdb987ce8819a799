package com.google.android.apps.circles.compatibility;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.plus.content.BundleCursor;

/**
 * Calls a named method of a content provider. A provider may also be called by a query whose
 * URI names the method and its argument; {@link #cursor} answers such a query with a cursor
 * whose extras are the call's result.
 */
public final class CallableProvider {
    private static final String PARAM_METHOD = "call_method";
    private static final String PARAM_ARG = "call_arg";

    private CallableProvider() {
    }

    public static Bundle call(ContentResolver resolver, Uri uri, String method, String arg, Bundle extras) {
        return resolver.call(uri, method, arg, extras);
    }

    /** Runs the call that the URI names, or gives null when it names none. */
    public static Cursor cursor(CallableContentProvider provider, Uri uri) {
        String method = uri.getQueryParameter(PARAM_METHOD);
        if (method == null) {
            return null;
        }
        Bundle result = provider.call(method, uri.getQueryParameter(PARAM_ARG), null);
        return new BundleCursor(result != null ? result : Bundle.EMPTY);
    }
}
