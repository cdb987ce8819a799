package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Sets the status of a fetch's metrics sender from how the fetch ended: 2 done, 3 failed, 4
 * cancelled (the sender's statuses count from 1).
 */
public final class FetchStatusListener implements Runnable {
    static final int STATUS_DONE = 2;
    static final int STATUS_FAILED = 3;
    static final int STATUS_CANCELLED = 4;

    private final TimedSender sender;
    private final ListenableFuture fetch;

    public FetchStatusListener(TimedSender sender, ListenableFuture fetch) {
        this.sender = sender;
        this.fetch = fetch;
    }

    @Override
    public final void run() {
        int status;
        try {
            FutureUtils2.getDone(this.fetch);
            status = STATUS_DONE;
        } catch (ExecutionException e) {
            status = STATUS_FAILED;
        } catch (CancellationException e) {
            status = STATUS_CANCELLED;
        }
        this.sender.setStatus(status);
    }
}
