/*
 * Captures first-frame timing. A one-shot draw listener posts event tasks to the main thread, and
 * the static record methods stamp the first pre-draw and draw times into the tracker's shared
 * state.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    final ActivityLifecycleTracker tracker;
    /**
     * Holds the root view until the first onDraw; getAndSet(null) lets only one callback proceed,
     * even if draws race.
     */
    private final AtomicReference viewRef;

    public FirstDrawListener(ActivityLifecycleTracker tracker, View root, ViewUtils2 viewUtils) {
        this.tracker = tracker;
        this.viewRef = new AtomicReference(root);
    }

    public static void recordPreDraw(ActivityLifecycleTracker tracker) {
        ActivityUtil.checkMainThread();
        // Zero means not yet recorded, so only the first call per state sets the time and later
        // calls return early.
        if (tracker.state.firstPreDrawTime != 0L) {
            return;
        }
        tracker.state.firstPreDrawTime = SystemClock.elapsedRealtime();
        tracker.state.flags.preDrawComplete = true;
    }

    public static void recordDraw(ActivityLifecycleTracker tracker) {
        ActivityUtil.checkMainThread();
        if (tracker.state.firstDrawTime != 0L) {
            return;
        }
        tracker.state.firstDrawTime = SystemClock.elapsedRealtime();
        tracker.state.flags.drawComplete = true;
        long longValue = tracker.state.firstDrawTime;
        // Trace.setCounter exists from API 29. The counter is set to the time since process start
        // and then reset to 0, so a trace shows a single spike.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter("Primes-ttfdd-end-and-length-ms", (long) (longValue - android.os.Process.getStartElapsedRealtime()));
            Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0L);
        }
        // Stops lifecycle callbacks after the first draw, so later activities are not tracked.
        tracker.application.unregisterActivityLifecycleCallbacks(tracker);
    }

    @Override
    public void onDraw() {
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return;
        }
        try {
            // The task with code 6 jumps to the front of the main queue and code 7 goes to the
            // back. Listener removal is posted because ViewTreeObserver rejects removing an
            // OnDrawListener while dispatching onDraw.
            ActivityUtil.getMainHandler().postAtFrontOfQueue(new ActivityEventTask(this.tracker, 6));
            ActivityUtil.postMain(new ActivityEventTask(this.tracker, 7));
            ActivityUtil.postMain(() -> view.getViewTreeObserver().removeOnDrawListener(this));
        } catch (RuntimeException e) {
        }
    }
}
