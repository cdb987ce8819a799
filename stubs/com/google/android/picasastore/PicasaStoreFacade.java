// Stand-in for the platform's com.google.android.picasastore.PicasaStoreFacade (outside code):
// the content URIs of the photo store's provider. A plain stand-in: no photo store provider is
// installed here, so queries on these URIs find nothing.
package com.google.android.picasastore;

import android.content.Context;
import android.net.Uri;

public final class PicasaStoreFacade {
    private static PicasaStoreFacade sInstance;
    private final Uri baseUri;

    private PicasaStoreFacade(Context context) {
        baseUri = Uri.parse("content://" + context.getPackageName() + ".picasastore");
    }

    public static synchronized PicasaStoreFacade get(Context context) {
        if (sInstance == null) sInstance = new PicasaStoreFacade(context.getApplicationContext());
        return sInstance;
    }

    /** The fingerprints of media; force computes missing ones, cacheOnly reads only stored ones. */
    public Uri getFingerprintUri(boolean force, boolean cacheOnly) {
        return baseUri.buildUpon().appendPath("fingerprint")
                .appendQueryParameter("force", String.valueOf(force))
                .appendQueryParameter("cache_only", String.valueOf(cacheOnly)).build();
    }
}
