// Stand-in for the picasasync library's com.google.android.picasasync.UploadsManager (outside
// code): the process-wide upload manager; here only its fingerprint cache.
package com.google.android.picasasync;

import android.content.Context;

public class UploadsManager {
    private static UploadsManager sInstance;

    private final FingerprintManager mFingerprintManager;

    private UploadsManager(Context context) {
        mFingerprintManager = new FingerprintManager(context);
    }

    public static synchronized UploadsManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UploadsManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public FingerprintManager getFingerprintManager() {
        return mFingerprintManager;
    }
}
