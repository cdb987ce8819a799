package unnamed;

import android.app.Activity;

/**
 * The profile screen's helper for the circles of the person shown, bound on the screen for its
 * page to look up; it lives as long as the screen.
 */
public final class ProfileCirclesHelper {
    private final Activity activity;

    public ProfileCirclesHelper(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
    }
}
