// Stand-in for android.support.v4.app.NavUtils (Android support library, not fetched): hands on
// to the framework Activity's own up navigation.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class NavUtils {
    private NavUtils() {
    }

    /** Whether going up to targetIntent must rebuild the task (as when in another task). */
    public static boolean shouldUpRecreateTask(Activity sourceActivity, Intent targetIntent) {
        return sourceActivity.shouldUpRecreateTask(targetIntent);
    }
}
