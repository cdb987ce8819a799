package unnamed;

/**
 * The upload body's read callback (PendingTask's Runnable role, kind 2): run on the request's
 * executor each time another chunk of the body has gone out, it tells the request's progress
 * listener, which hears of the bytes sent through applyOptions.
 */
public final class UploadProgressTick implements Runnable {
    private final CircleServiceDescriptors listener;
    private final int kind;

    public UploadProgressTick(CircleServiceDescriptors listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No task is handed on with a tick; the listener reads what it needs on completion.
        listener.applyOptions(null);
    }
}
