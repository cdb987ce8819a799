package unnamed;

import android.app.Activity;

/** Recreates activities, as the framework does on a configuration change. */
public final class ActivityRecreator {
    private ActivityRecreator() {
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
