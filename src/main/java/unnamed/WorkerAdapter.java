package unnamed;

import androidx.work.WorkerParameters;

/** The work of a background worker, which the worker that the system starts hands on to. */
public interface WorkerAdapter {
    /** Does the work; the future ends with it. */
    ListenableFuture doWork(WorkerParameters parameters);

    /** What the worker shows while it runs in the foreground. */
    ListenableFuture getForegroundInfo(WorkerParameters parameters);
}
