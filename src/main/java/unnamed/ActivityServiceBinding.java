package unnamed;

import android.app.Activity;

/** Hands the parts of a squares screen, through its registry, the activity they serve. */
public final class ActivityServiceBinding implements Attachable {
    private final Activity activity;

    public ActivityServiceBinding(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    public Activity getActivity() {
        return activity;
    }
}
