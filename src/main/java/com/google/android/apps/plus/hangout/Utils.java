package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helpers of the hangout screens.
 */
public final class Utils {

    private Utils() {
    }

    /** Whether the caller runs on the main thread of the context's app. */
    public static boolean isOnMainThread(Context context) {
        return context.getMainLooper().getThread() == Thread.currentThread();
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

    /** Width over height. */
    public static double getAspectRatio(int width, int height) {
        return (double) width / height;
    }

    /** The largest size of the aspect ratio (width over height) that fits in the container. */
    public static RectangleDimensions fitContentInContainer(double contentAspectRatio,
            int containerWidth, int containerHeight) {
        if (containerWidth >= containerHeight * contentAspectRatio) {
            return new RectangleDimensions((int) (containerHeight * contentAspectRatio),
                    containerHeight);
        }
        return new RectangleDimensions(containerWidth, (int) (containerWidth / contentAspectRatio));
    }
}
