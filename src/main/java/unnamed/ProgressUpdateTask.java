package unnamed;

/**
 * Tells a ProgressThrottle's listener the bytes counted so far (the total is not known to the
 * throttle, so it is given as -1), and lets the throttle schedule the next update.
 */
public final class ProgressUpdateTask implements Runnable {
    private final ProgressThrottle throttle;

    public ProgressUpdateTask(ProgressThrottle throttle) {
        this.throttle = throttle;
    }

    @Override
    public void run() {
        throttle.scheduled = false;
        throttle.listener.onProgress(throttle.pendingBytes.get(), -1);
    }
}
