/*
 * One-shot pre-draw listener: on the first pre-draw of its view it removes itself and posts event
 * tasks 8 (queue front) and 9 (queue back) to the main thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ActivityLifecycleTracker tracker;
    private final AtomicReference viewRef;

    public PreDrawListener(ActivityLifecycleTracker activityLifecycleTracker, View view) {
        this.tracker = activityLifecycleTracker;
        this.viewRef = new AtomicReference(view);
    }

    @Override
    public final boolean onPreDraw() {
        View andSet = (View) viewRef.getAndSet(null);
        if (andSet != null) {
            try {
                andSet.getViewTreeObserver().removeOnPreDrawListener(this);
                ActivityUtil.getMainHandler().postAtFrontOfQueue(new ActivityEventTask(tracker, 8));
                ActivityUtil.postMain(new ActivityEventTask(tracker, 9));
            } catch (RuntimeException e) {
            }
        }
        // Returning true lets the frame draw; false would cancel it.
        return true;
    }
}
