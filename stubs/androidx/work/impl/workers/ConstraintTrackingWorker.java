// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (AndroidX WorkManager, not
// fetched): the type of the worker that WorkManager runs in place of a worker with constraints;
// the app's files name its class and cast to it.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    /** The lock of the worker's state (f), whether its constraints went unmet (g), and its result (i). */
    public final Object f = new Object();
    public volatile boolean g;
    public final unnamed.ResultFuture i = unnamed.ResultFuture.create();
}
