package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * Asks a worker marked important for its foreground details and has the updater move it to the
 * foreground; future completes once that is done.
 */
public final class ForegroundWorkRunnable {
    public final ResultFuture future = ResultFuture.create();
    public final Context context;
    public final WorkSpecRecord workSpec;
    public final ForegroundWorker worker;
    public final ForegroundStateUpdater foregroundUpdater;

    public ForegroundWorkRunnable(Context context, WorkSpecRecord workSpec, ForegroundWorker worker, ForegroundStateUpdater foregroundUpdater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
    }

    /** A worker that can run in the foreground: its id and the future of its foreground details. */
    public interface ForegroundWorker {
        UUID getId();

        ListenableFuture foregroundInfoFuture();
    }
}
