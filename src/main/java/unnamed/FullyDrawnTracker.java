package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Tells the system that an activity is fully drawn once every part that draws late has said it is
 * done (ActionRunnable kind 8 checks, after the frame).
 */
public final class FullyDrawnTracker {
    private final Activity activity;
    private final ArrayList<Object> pending = new ArrayList<>();
    private boolean reported;

    public FullyDrawnTracker(Activity activity) {
        this.activity = activity;
    }

    public synchronized void addReporter(Object reporter) {
        pending.add(reporter);
    }

    public synchronized void removeReporter(Object reporter) {
        pending.remove(reporter);
        if (pending.isEmpty()) {
            activity.getWindow().getDecorView().post(new ActionRunnable(this, 8));
        }
    }

    /** Reports the activity fully drawn, once, when no part is still drawing. */
    public static void reportIfReady(FullyDrawnTracker tracker) {
        synchronized (tracker) {
            if (tracker.reported || !tracker.pending.isEmpty()) {
                return;
            }
            tracker.reported = true;
        }
        tracker.activity.reportFullyDrawn();
    }
}
