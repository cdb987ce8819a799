package unnamed;

import android.app.Activity;

/** Holds the composer's activity, to which ListenerAdapter kind 0 sends the sharelet event. */
public final class ActivityHolder2 {
    public final Activity activity;

    public ActivityHolder2(Activity activity) {
        this.activity = activity;
    }
}
