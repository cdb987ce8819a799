package unnamed;

import android.os.Build;

/**
 * Whether the platform takes the app's optional parts (ServiceModules binds the null-element
 * holders only then): from Android 5.0 (API 21) on.
 */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
