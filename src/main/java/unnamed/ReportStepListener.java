package unnamed;

/**
 * Tells its callback that a report step is complete (TaskRunnable case 13).
 */
public final class ReportStepListener {
    /** Told when the step is complete. */
    public interface Callback {
        void onComplete();
    }

    public final Callback callback;

    public ReportStepListener(Callback callback) {
        this.callback = callback;
    }
}
