package com.google.android.apps.plus.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * A helper class that returns the version of the currently running Google+ client.
 */
public final class ClientVersion {
    /**
     * Computed once per process. Later calls return the cached value even if the first lookup
     * failed and gave 0.
     */
    private static Integer sCachedValue = null;

    public static synchronized int from(Context context) {
        if (sCachedValue == null) {
            sCachedValue = getVersionCode(context);
        }
        return sCachedValue;
    }

    /**
     * Extracts the version code from the package manager.
     *
     * @return the version code, or 0 if the package could not be read
     */
    private static int getVersionCode(Context context) {
        try {
            final PackageManager pm = context.getPackageManager();
            final String packageName = context.getPackageName();
            // Flags 0 requests only basic package info, which is enough for versionCode.
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            return 0;
        }
    }
}
