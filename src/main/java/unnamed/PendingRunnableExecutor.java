package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread, once: a task handed in before the last one ran replaces it
 * (ActionRunnable kind 7 runs the pending one).
 */
public final class PendingRunnableExecutor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingRunnable;

    public void execute(Runnable runnable) {
        boolean post = pendingRunnable == null;
        pendingRunnable = runnable;
        if (post) {
            handler.post(new ActionRunnable(this, 7));
        }
    }
}
