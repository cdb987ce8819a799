package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs background work: the workers running in the foreground and those queued, by work id, under
 * one lock; the wake lock held while any runs in the foreground.
 */
public final class WorkProcessor {
    public final Context context;
    public final Object lock = new Object();
    public final Map activeWorkers = new HashMap();
    public final Map queuedWorkers = new HashMap();
    public PowerManager.WakeLock foregroundLock;

    public WorkProcessor(Context context) {
        this.context = context;
    }
}
