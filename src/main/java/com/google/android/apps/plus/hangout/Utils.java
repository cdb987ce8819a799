package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helpers of the hangout screens.
 */
public final class Utils {

    private Utils() {
    }

    /** Whether the app of the package is installed on the device. */
    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
