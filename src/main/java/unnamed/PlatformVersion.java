package unnamed;

import android.os.Build;

/** What the device's platform version offers. */
public final class PlatformVersion {

    private PlatformVersion() {
    }

    /** Property animation (View.animate, Animator) came with API level 11. */
    public static boolean supportsPropertyAnimation() {
        return Build.VERSION.SDK_INT >= 11;
    }
}
