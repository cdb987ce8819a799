package unnamed;

import android.os.Build;

/** What the device's Android version supports. */
public final class ApiLevel {
    private ApiLevel() {
    }

    /** Whether views have ViewPropertyAnimator (API 12). */
    public static boolean supportsViewAnimator() {
        return Build.VERSION.SDK_INT >= 12;
    }

    /** Whether ViewPropertyAnimator has withLayer (API 16). */
    public static boolean supportsWithLayer() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
