package com.google.android.apps.plus.util;

import android.os.Build;

/**
 * Which view animation features the device's platform offers.
 */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /** View.animate() and the alpha, translation and rotation properties came with API 12. */
    public static boolean canUseViewPropertyAnimator() {
        return Build.VERSION.SDK_INT >= 12;
    }

    /** ViewPropertyAnimator.withLayer() came with API 16. */
    public static boolean canUseWithLayer() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
