package unnamed;

import android.app.Activity;

/**
 * The service of one activity, bound once in its registry (ModuleFactory2's default case reuses a
 * bound one): the activity, and the coordinator that it works with, if any.
 */
public final class ActivityService {
    public final Activity activity;
    public final Coordinator coordinator;

    public ActivityService(Activity activity, Coordinator coordinator) {
        this.activity = activity;
        this.coordinator = coordinator;
    }

    public ActivityService(Activity activity) {
        this(activity, null);
    }
}
