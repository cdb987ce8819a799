package unnamed;

import android.app.Activity;

/**
 * The profile screen's helper for the actions on the person shown, bound on the screen for its
 * page to look up; it lives as long as the screen.
 */
public final class ProfileActionsHelper {
    private final Activity activity;

    public ProfileActionsHelper(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
    }
}
