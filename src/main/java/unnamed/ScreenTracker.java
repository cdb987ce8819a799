package unnamed;

import android.util.Log;

/**
 * Stand-in for the analytics service's screen views: there is no analytics service on this
 * machine, so each screen that is shown goes to the Android log (with whether it was restored
 * from saved state); nothing is sent.
 */
public final class ScreenTracker {
    private static final String TAG = "ScreenTracker";

    public void track(Object screen, boolean restored) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "screen shown: " + screen.getClass().getSimpleName() + (restored ? " (restored)" : ""));
        }
    }
}
