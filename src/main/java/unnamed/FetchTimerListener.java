package unnamed;

/** Stops the duration timer of a fetch's metrics sender when a stage of the fetch is done. */
public final class FetchTimerListener implements Runnable {
    private final TimedSender sender;

    public FetchTimerListener(TimedSender sender) {
        this.sender = sender;
    }

    @Override
    public final void run() {
        this.sender.stopDurationTimer();
    }
}
