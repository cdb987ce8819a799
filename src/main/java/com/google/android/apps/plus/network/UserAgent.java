package com.google.android.apps.plus.network;

import android.content.Context;
import android.os.Build;

/**
 * The User-Agent header of the app's requests: the package and version, then the platform.
 */
public final class UserAgent {

    private static String sUserAgent;

    private UserAgent() {
    }

    public static synchronized String from(Context context) {
        if (sUserAgent == null) {
            sUserAgent = context.getPackageName() + "/" + ClientVersion.from(context)
                    + " (Linux; U; Android " + Build.VERSION.RELEASE + "; "
                    + Build.MODEL + "; " + Build.ID + ")";
        }
        return sUserAgent;
    }
}
