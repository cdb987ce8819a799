// Stand-in for the platform's com.google.android.picasasync.PicasaFacade (outside code): the
// authority and content URIs of the photo sync provider. Of that provider only the fingerprints
// are answered here (FingerprintProvider); queries on the other URIs find nothing.
package com.google.android.picasasync;

import android.content.Context;
import android.net.Uri;

public final class PicasaFacade {
    private static PicasaFacade sInstance;
    private final String authority;
    private final Uri baseUri;

    private PicasaFacade(Context context) {
        authority = context.getPackageName() + ".picasasync";
        baseUri = Uri.parse("content://" + authority);
    }

    public static synchronized PicasaFacade get(Context context) {
        if (sInstance == null) sInstance = new PicasaFacade(context.getApplicationContext());
        return sInstance;
    }

    public String getAuthority() {
        return authority;
    }

    /** The fingerprints of media; the media's uri is given as the query's projection. */
    public Uri getFingerprintUri() {
        return Uri.withAppendedPath(baseUri, "fingerprint");
    }

    /** The state of uploading all media, which can also be cancelled through it. */
    public Uri getUploadAllUri() {
        return Uri.withAppendedPath(baseUri, "upload_all");
    }

    public Uri getSettingsUri() {
        return Uri.withAppendedPath(baseUri, "settings");
    }
}
