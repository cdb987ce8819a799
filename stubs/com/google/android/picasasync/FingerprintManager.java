// Stand-in for the picasasync library's com.google.android.picasasync.FingerprintManager (outside
// code): the content fingerprints of media, by content URI, kept once computed.
package com.google.android.picasasync;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.gallery3d.common.Fingerprint;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FingerprintManager {
    private final Context mContext;
    private final Map<String, Fingerprint> mCache = new HashMap<String, Fingerprint>();

    FingerprintManager(Context context) {
        mContext = context;
    }

    /** The fingerprint computed before for the media, or null. */
    public synchronized Fingerprint getCachedFingerprint(String contentUri) {
        return mCache.get(contentUri);
    }

    /**
     * The media's fingerprint, read from its content when it is not known yet and {@code compute}
     * is set; null when it cannot be read.
     */
    public Fingerprint getFingerprint(String contentUri, boolean compute) {
        Fingerprint fingerprint = getCachedFingerprint(contentUri);
        if (fingerprint != null || !compute) {
            return fingerprint;
        }
        try {
            InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(contentUri));
            if (in == null) {
                return null;
            }
            fingerprint = Fingerprint.fromInputStream(in, null);
        } catch (IOException e) {
            Log.w("FingerprintManager", "cannot read " + contentUri, e);
            return null;
        }
        synchronized (this) {
            mCache.put(contentUri, fingerprint);
        }
        return fingerprint;
    }
}
