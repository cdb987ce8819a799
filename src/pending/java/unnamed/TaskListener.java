package unnamed;

/** Told when a PendingTask completes. */
public interface TaskListener {
    void onComplete(PendingTask task);
}
