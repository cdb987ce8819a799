package unnamed;

/** Told when a PendingTask completes. */
public interface PendingTaskListener {
    void onComplete(PendingTask task);
}
