package unnamed;

import android.app.Activity;

/**
 * The photo actions of a screen (as its config allows them), bound for the screen's fragments;
 * it lives as long as the screen.
 */
public final class PhotoActionController implements Attachable {
    private final Activity activity;
    private final DefaultPhotoActionConfig config;

    public PhotoActionController(Activity activity, ComponentRegistrar3 lifecycle,
            DefaultPhotoActionConfig config) {
        this.activity = activity;
        this.config = config;
        lifecycle.register(this);
    }

    public boolean isActionAllowed(int actionId) {
        return !activity.isFinishing() && config.isActionAllowed(actionId);
    }
}
