package com.google.android.apps.plus.util;

import android.os.Build;
import android.view.View;

/**
 * Which view animation features the platform that the app runs on offers.
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    /** View.animate() came with Honeycomb MR1 (API 12). */
    public static boolean canUseViewPropertyAnimator() {
        return Build.VERSION.SDK_INT >= 12;
    }

    /** ViewPropertyAnimator.withLayer() came with Jelly Bean (API 16). */
    public static boolean canAnimateWithLayer() {
        return Build.VERSION.SDK_INT >= 16;
    }

    /** Sets the view's alpha where the platform has View.setAlpha (API 11); else does nothing. */
    public static void setAlphaIfSupported(View view, float alpha) {
        if (Build.VERSION.SDK_INT >= 11) {
            view.setAlpha(alpha);
        }
    }
}
