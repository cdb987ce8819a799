package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs a task once, just before the view is next drawn. */
public final class ViewTaskScheduler {
    private ViewTaskScheduler() {
    }

    public static void schedule(final View view, final Runnable task) {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The observer may have been replaced since (the view moved to another window).
                ViewTreeObserver current = observer.isAlive() ? observer : view.getViewTreeObserver();
                current.removeOnPreDrawListener(this);
                task.run();
                return true;
            }
        });
    }
}
