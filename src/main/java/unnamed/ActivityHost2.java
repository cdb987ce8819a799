package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The activities of the process, as ActivityTracker sees them created and started, so that all of
 * them can be recreated once none is started, after a change that asked for it.
 */
public final class ActivityHost2 {
    public final Set<Activity> createdActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    public final Set<Activity> startedActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /** Set while the activities are being recreated. */
    public boolean recreating;
    private boolean recreateRequested;

    /** Asks that every activity be recreated when the app is next in the background. */
    public final void requestRecreate() {
        recreateRequested = true;
    }

    public final boolean isRecreatable() {
        return recreateRequested;
    }

    final void onRecreateStarted() {
        recreateRequested = false;
    }

    final void onRecreateFinished() {
        recreating = false;
    }
}
