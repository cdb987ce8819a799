package unnamed;

import android.app.Activity;

/**
 * A presenter of one activity; its BackPressHandler (kind 1) finishes that activity.
 */
public class ActivityPresenter {
    public final Activity activity;

    public ActivityPresenter(Activity activity) {
        this.activity = activity;
    }
}
